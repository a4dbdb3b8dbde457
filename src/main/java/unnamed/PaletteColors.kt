/*
 * Each value reinterprets a Palette long's bits as the ULong that a Compose Color wraps, so it
 * equals the Color the long was made from. All of them are built once, when the file's class
 * loads.
 */
package unnamed

import androidx.compose.ui.graphics.Color

// The names AppScreensKt.kt gives the palette's colours, as Compose Colors.
val BackgroundColor = Color(Palette.background.toULong())
val LoadingTextColor = Color(Palette.textSecondary.toULong())
val ProgressTrackColor = Color(Palette.surfaceFocused.toULong())
val ProgressTextColor = Color(Palette.text.toULong())
val ChipBackground = Color(Palette.surface.toULong())
val ChipBorder = Color(Palette.highlight.toULong())
val AlertChipBackground = Color(Palette.alertSurface.toULong())
val AlertChipBorder = Color(Palette.statusDown.toULong())
