// Bridge: the shrunk name `androidx.compose.ui.focus.a` that the files call, handing on to ui's
// onFocusChanged modifier.
@file:JvmName("a")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** onFocusChanged(onFocusChanged). */
fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
