package unnamed

import android.content.SharedPreferences
import co.renleto.app.AuthCredentialsRequest
import co.renleto.app.AuthTokensResponse
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

// Registers or logs in depending on the current mode, then loads the account
// from the returned tokens. The loading flag is always cleared at the end.
suspend fun submitAuth(
    email: String,
    password: String,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    mode: MutableState<String>,
    accountRepository: AccountRepository,
    favoritesPreferences: SharedPreferences,
    emailInput: MutableState<String?>,
    session: MutableState<Session?>,
    passwordInput: MutableState<String?>,
    favorites: MutableState<FavoriteSet?>,
    showLogin: MutableState<Boolean?>,
    guestAccessStartedAt: MutableState<Long?>,
    guestAccessExpired: MutableState<Boolean?>,
    guestStatusResolved: MutableState<Boolean?>,
    statusMessage: MutableState<String?>
) {
    // Set before any network call so the flag is already up while the request suspends; the
    // finally block always lowers it, including on early returns.
    loading.value = true
    message.value = null
    try {
        // The texts follow the endpoint called, even if the mode changes mid-request.
        val registering = mode.value == "register"
        val response = if (registering) {
            ApiClient.api.register(
                AuthCredentialsRequest(
                    email = email,
                    password = password,
                )
            )
        } else {
            ApiClient.api.login(
                AuthCredentialsRequest(
                    email = email,
                    password = password,
                )
            )
        }
        if (response.raw().isSuccessful) {
            val tokens: AuthTokensResponse? = response.body()
            // A successful status with no body still counts as a failure, shown with the mode's
            // generic text.
            if (tokens == null) {
                message.value = if (registering) "Register failed" else "Login failed"
                return
            }

            val successMessage = if (registering) {
                "Account created successfully"
            } else {
                "Logged in successfully"
            }

            // Success is reported on the status message only when the repository confirms the
            // account loaded from the tokens.
            val accountLoaded = accountRepository.signIn(favoritesPreferences = favoritesPreferences, emailInputState = emailInput, sessionState = session, passwordInputState = passwordInput, favoritesState = favorites, authStateState = mode, showLoginState = showLogin, guestStartedState = guestAccessStartedAt, guestExpiredState = guestAccessExpired, guestResolvedState = guestStatusResolved, tokens = tokens)
            if (accountLoaded) {
                statusMessage.value = successMessage
                return
            }

            message.value = "Failed to load account"
            return
        }
        val fallback = if (registering) "Register failed" else "Login failed"
        // The error body is handed to the parser along with a mode-specific fallback for bodies it
        // cannot read.
        message.value = parseErrorMessage(body = response.errorBody()?.string().orEmpty(), fallback = fallback)
        return
    } catch (cancelled: CancellationException) {
        // A cancelled caller's request ends here, with no message.
        throw cancelled
    } catch (error: Exception) {
        // Any other exception, including one thrown while loading the account, ends up as this
        // single network message.
        message.value = "Network error — please try again"
    } finally {
        loading.value = false
    }
}
