// Bridge: rememberSaveable under the shrunk name AppUtils uses. The library has two overloads with
// the same Java parameters, so Java can't pick one; the shrunk call drops the key, which stays
// null here.
@file:JvmName("j03")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun <T : Any> u(inputs: Array<out Any?>, saver: Saver<T, out Any> = autoSaver(), init: () -> T): T =
    rememberSaveable(*inputs, saver = saver, init = init)
