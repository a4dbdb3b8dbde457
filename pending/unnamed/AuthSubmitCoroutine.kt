package unnamed

import android.content.SharedPreferences
import co.renleto.app.AuthCredentialsRequest
import co.renleto.app.AuthTokensResponse
import kotlinx.coroutines.flow.MutableStateFlow

// Registers or logs in depending on the current mode, then loads the account
// from the returned tokens. The loading flag is always cleared at the end.
suspend fun submitAuth(
    email: String,
    password: String,
    loading: MutableStateFlow<Boolean>,
    message: MutableStateFlow<String?>,
    mode: MutableStateFlow<String>,
    prototypeRepository: PrototypeRepository,
    prototypePreferences: SharedPreferences,
    authToken: MutableStateFlow<String?>,
    authUser: MutableStateFlow<AuthUserDto?>,
    sessionMessage: MutableStateFlow<String?>,
    publicProfile: MutableStateFlow<PublicProfileDto?>,
    publicStats: MutableStateFlow<ProfileStatsDto?>,
    follows: MutableStateFlow<List<PublicProfileDto>?>,
    requests: MutableStateFlow<List<ProfileRequestDto>?>,
    profileImportResponse: MutableStateFlow<AuthSessionImportResponseDto?>,
    accountMessage: MutableStateFlow<String?>
) {
    // Set before any network call so the flag is already up while the request suspends; the
    // finally block always lowers it, including on early returns.
    loading.value = true
    message.value = null
    try {
        // The mode is read again after the await, so a mode change made mid-request can change the
        // failure and success texts.
        val registering = mode.value == "register"
        val response = if (registering) {
            ApiClient.service().register(
                AuthCredentialsRequest(
                    email = email,
                    password = password,
                )
            )
        } else {
            ApiClient.service().login(
                AuthCredentialsRequest(
                    email = email,
                    password = password,
                )
            )
        }
        if (response.a.d()) {
            val payload: AuthTokensResponse? = response.b
            // A successful status with no body still counts as a failure, shown with the mode's
            // generic text.
            if (payload == null) {
                message.value = if (mode.value == "register") "Register failed" else "Login failed"
                return
            }

            val successMessage = if (mode.value == "register") {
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
        val fallback = if (mode.value == "register") "Register failed" else "Login failed"
        // The error body is handed to the parser along with a mode-specific fallback for bodies it
        // cannot read.
        message.value = parseErrorMessage(rawBody = response.c?.j(), fallback = fallback)
        return
    } catch (error: Exception) {
        // Any exception, including one thrown while loading the account, ends up as this single
        // network message.
        message.value = "Network error — please try again"
    } finally {
        loading.value = false
    }
}
