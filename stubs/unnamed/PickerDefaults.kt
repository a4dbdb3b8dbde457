// Bridges for ChannelPickerContent and ComposeContentLambda: material3's outlined field colours,
// button colours and circular progress indicator, foundation's grid precondition message,
// for the Java callers (Java can't reach them: Color, Dp and StrokeCap are value classes),
// and a Row's weight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

private fun color(value: Long) = Color(value.toULong())

object FieldColorDefaults {
    @JvmStatic
    @Composable
    fun outlined(
        focusedText: Long, unfocusedText: Long, disabledText: Long, focusedContainer: Long, unfocusedContainer: Long,
        disabledContainer: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long, focusedLabel: Long,
        unfocusedLabel: Long,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = color(focusedText), unfocusedTextColor = color(unfocusedText),
        disabledTextColor = color(disabledText), focusedContainerColor = color(focusedContainer),
        unfocusedContainerColor = color(unfocusedContainer), disabledContainerColor = color(disabledContainer),
        cursorColor = color(cursor), focusedBorderColor = color(focusedBorder),
        unfocusedBorderColor = color(unfocusedBorder), focusedLabelColor = color(focusedLabel),
        unfocusedLabelColor = color(unfocusedLabel),
    )
}

object ButtonStyles {
    /** ButtonDefaults.buttonColors(container, content, disabled container, disabled content). */
    @JvmStatic
    @Composable
    fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
        ButtonDefaults.buttonColors(color(container), color(content), color(disabledContainer), color(disabledContent))
}

object ProgressIndicators {
    /** CircularProgressIndicator; a stroke cap below 0 is the library's default, else Butt, Round, Square. */
    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier? = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = -1,
    ) = CircularProgressIndicator(
        modifier ?: Modifier, color(color), strokeWidth.dp, color(trackColor),
        if (strokeCap < 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
    )
}

object Preconditions {
    @JvmStatic
    fun fail(vararg parts: String): Nothing = throw IllegalArgumentException(parts.joinToString(""))
}

object Dimensions {
    /** A dp value as Dp prints it. */
    @JvmStatic
    fun describe(value: Float): String = value.dp.toString()
}

object RowContentScope {
    /** Modifier.weight(1f) in a Row (RowScopeInstance, the library's own RowScope, is internal). */
    @JvmStatic
    fun weighted(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(1f) }
}
