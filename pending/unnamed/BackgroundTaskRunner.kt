package unnamed

class BackgroundTaskRunner(
    val caseId: LatestTransformer,
    val label: ValueCollector,
    var body: Any?
) {
    constructor(caseId: LatestTransformer, label: ValueCollector) : this(caseId, label, null)

    suspend fun run() {
        caseId.transform.call(
            label,
            body
        )
    }

    suspend fun collectLatest(scope: TaskScope) {
        val previousJob = ObjectBox()
        // A single box is shared by every emission that this upstream collection produces.
        caseId.upstream.collectWith(LatestValueCollector(previousJob, scope, caseId, label, 0))
    }
}
