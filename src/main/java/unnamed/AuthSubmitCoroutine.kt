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
    prototypeRepository: PrototypeRepository,
    prototypePreferences: SharedPreferences,
    authToken: MutableState<String?>,
    authUser: MutableState<Session?>,
    sessionMessage: MutableState<String?>,
    publicProfile: MutableState<FavoriteSet?>,
    publicStats: MutableState<Boolean?>,
    follows: MutableState<Long?>,
    requests: MutableState<Boolean?>,
    profileImportResponse: MutableState<Boolean?>,
    accountMessage: MutableState<String?>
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
            val payload: AuthTokensResponse? = response.body()
            // A successful status with no body still counts as a failure, shown with the mode's
            // generic text.
            if (payload == null) {
                message.value = if (registering) "Register failed" else "Login failed"
                return
            }

            val successMessage = if (registering) {
                "Account created successfully"
            } else {
                "Logged in successfully"
            }

            // Success is reported on the account message only when the repository confirms the
            // account loaded from the tokens.
            val importLoaded = prototypeRepository.syncFavorites(preferences = prototypePreferences, cachedToken = authToken, cachedUser = authUser, cachedSessionMessage = sessionMessage, cachedPublicProfile = publicProfile, cachedMode = mode, cachedPublicStats = publicStats, cachedFollows = follows, cachedRequests = requests, cachedProfileImportResponse = profileImportResponse, payload = payload)
            if (importLoaded) {
                accountMessage.value = successMessage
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
