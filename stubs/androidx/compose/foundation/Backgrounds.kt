// Bridge: foundation's background modifier for the Java callers (Java can't call it: Color is a
// value class).
@file:JvmName("Backgrounds")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** background(color, shape). */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** background(color), colour first. */
@JvmName("background")
fun background(color: Color, modifier: Modifier): Modifier = modifier.background(color)
