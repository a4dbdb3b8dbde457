/*
 * Starts the app: on creation it sets the Compose content to mainContent inside a Material 3 theme
 * built from the default dark colour scheme, with an empty Modifier.
 */
package co.renleto.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.Modifier
import unnamed.mainContent

/** The app's start: its root composable in the app's (dark) theme. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                mainContent(Modifier)
            }
        }
    }
}
