package unnamed

class DelayedAction(
    private val target: suspend DensityGate.(PointerPosition) -> Unit,
    private val controller: DensityGate,
    private val source: PointerChange,
    private val kind: Int,
) {
    /**
     * Hands the pointer position of the captured change to the target, run with the gate as
     * receiver.
     */
    suspend operator fun invoke() {
        val position = source.position
        target.invoke(controller, PointerPosition(position))
    }
}
