package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for kotlinx.coroutines' internal ChannelFlowTransformLatest (what transformLatest
 * builds): the upstream flow and the transform run on its latest value.
 */
class LatestTransformer(
    val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    val upstream: Flow<Any?>,
)

/** Stand-in for kotlinx.coroutines' internal ChildCancelledException: cancels the previous child. */
class ScopedCancellationException(message: String, val kind: Int) : CancellationException(message)
