package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class BackgroundTaskRunner(
    val caseId: LatestTransformer,
    val label: FlowCollector<Any?>,
    var body: Any?
) {
    constructor(caseId: LatestTransformer, label: FlowCollector<Any?>) : this(caseId, label, null)

    suspend fun run() {
        caseId.transform.invoke(
            label,
            body
        )
    }

    suspend fun collectLatest(scope: CoroutineScope) {
        val previousJob = Ref.ObjectRef<Job?>()
        // A single box is shared by every emission that this upstream collection produces.
        caseId.upstream.collect(ScopedCollector(previousJob, scope, caseId, label, 0))
    }
}
