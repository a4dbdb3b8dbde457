// Bridge: Updater.set (a value-class member, mangled for Java) under the shrunk name AppUtils uses.
@file:JvmName("ls1")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> v(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)
