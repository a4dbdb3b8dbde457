// Bridge: the shrunk name `androidx.compose.ui.input.key.a` that PlayerUtils calls, handing on to
// Compose's onPreviewKeyEvent modifier.
@file:JvmName("a")

package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** onPreviewKeyEvent(onPreviewKeyEvent). */
fun b(modifier: Modifier, onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onPreviewKeyEvent(onPreviewKeyEvent)
