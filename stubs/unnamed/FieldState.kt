package unnamed

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession

/**
 * Stand-ins for Compose foundation's internal text field pieces: LegacyTextFieldState (focus, edit
 * buffer, input session), TextFieldSelectionManager (value and offset mapping), and CoreTextField's
 * private startInputSession / endInputSession.
 */
class FieldState(
    val onValueChange: (TextFieldValue) -> Unit,
    val onImeAction: (ImeAction) -> Unit = {},
) {
    var focused = false
    val processor = EditProcessor()
    var inputSession: TextInputSession? = null

    fun hasFocus() = focused
}

class FieldController(var value: TextFieldValue, val mapping: OffsetMapping) {
    fun currentValue() = value
}

/**
 * The mapping argument is ignored here, while CoreTextField's own startInputSession also uses it
 * to report the focused text rectangle to the input service.
 */
@Suppress("DEPRECATION")
fun startInputSession(
    service: TextInputService,
    state: FieldState,
    value: TextFieldValue,
    options: ImeOptions,
    mapping: OffsetMapping,
) {
    state.processor.reset(value, null)
    state.inputSession = service.startInput(
        value,
        options,
        { commands -> state.onValueChange(state.processor.apply(commands)) },
        state.onImeAction,
    )
}

@Suppress("DEPRECATION")
fun endInputSession(state: FieldState) {
    state.inputSession?.dispose()
    state.inputSession = null
}
