/*
 * Two account screens with no logic of their own. One is a password dialog whose field and confirm
 * button lock while a check runs. The other is a centred gate shown once guest access ends,
 * offering login or registration. All input, loading and error state lives with the caller, and
 * every action is passed back through the callbacks.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.renleto.app.R

/**
 * The account dialog: the account's password field, its error, and a confirm that checks the
 * session (the caller refreshes it and closes the dialog while a token remains).
 */
@Composable
fun AccountDialog(
    input: String,
    loading: Boolean,
    error: String?,
    onInputChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Tapping outside the dialog or pressing Back calls the same onDismiss as Close.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Account") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The field is controlled. It shows only what the caller passes back through
                // input, and it is disabled while loading so the password cannot change in the
                // middle of a check.
                OutlinedTextField(
                    value = input,
                    onValueChange = onInputChange,
                    label = { Text("Password") },
                    visualTransformation = PasswordVisualTransformation(),
                    enabled = !loading,
                    singleLine = true,
                )
                // A null error hides the line completely rather than leaving an empty gap.
                if (error != null) {
                    Text(error, color = AlertChipBorder)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !loading) { Text(if (loading) "Checking..." else "Confirm") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Close") }
        },
    )
}

/** The gate after the guest period: log in or register to go on. */
@Composable
fun GuestAccessExpiredScreen(onLogin: () -> Unit, onRegister: () -> Unit, modifier: Modifier) {
    // The caller's modifier sets the screen's size, and the content column is centred within it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is decorative, so it has a null content description and screen readers skip
            // it.
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "Guest access has ended",
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Log in or create an account to keep watching.",
                color = LoadingTextColor,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Login is the filled button, Register is the outlined one, and the two sit 12 dp
            // apart.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = onLogin) { Text("Login") }
                OutlinedButton(onClick = onRegister) { Text("Register") }
            }
        }
    }
}
