package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Bridge: sets a layout node's property while composing, handing on to Compose's
 * Updater.set (Java can't call it: Updater is a value class).
 */
object NodeUpdates {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)
}
