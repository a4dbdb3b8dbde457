// Bridge: the shrunk name `androidx.compose.ui.focus.a` that PlayerUtils calls, handing on to
// Compose's focusRequester and onFocusChanged modifiers.
@file:JvmName("a")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** focusRequester(requester). */
fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

/** onFocusChanged(onFocusChanged). */
fun b(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
