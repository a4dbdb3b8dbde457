/*
 * Wraps a LatestTransformer with a collector: run() applies transform to the collector and the
 * held value, while collectLatest() collects the upstream flow through a ScopedCollector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class BackgroundTaskRunner(
    val transformer: LatestTransformer,
    val collector: FlowCollector<Any?>,
    var value: Any?
) {
    constructor(transformer: LatestTransformer, collector: FlowCollector<Any?>) : this(transformer, collector, null)

    suspend fun run() {
        transformer.transform.invoke(
            collector,
            value
        )
    }

    suspend fun collectLatest(scope: CoroutineScope) {
        // The Ref starts as null and is shared by reference with the ScopedCollector, so the
        // collector can replace the job it holds.
        val previousJob = Ref.ObjectRef<Job?>()
        transformer.upstream.collect(ScopedCollector(previousJob, scope, transformer, collector, 0))
    }
}
