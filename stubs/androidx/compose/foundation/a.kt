// Bridge: background and clickable under the shrunk name the app's files use (their JVM names are
// mangled for the Color and Role value classes, so Java can't call them).
@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** clickable with the library's default mask: bit 1 leaves enabled at true, bit 2 the label at null. */
fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        onClick = onClick,
    )
