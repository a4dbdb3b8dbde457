// Bridge: rememberSaveable for the Java callers. The library has two overloads with the same Java
// parameters, so Java can't pick one; this one takes no key, which stays null.
@file:JvmName("Saveables")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

@Composable
fun <T : Any> rememberSaveable(inputs: Array<out Any?>, saver: Saver<T, out Any> = autoSaver(), init: () -> T): T =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, init = init)
