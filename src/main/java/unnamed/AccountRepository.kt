/*
 * Finishes a sign-in once a token pair is in hand. It fetches the account, merges this device's
 * favourites into the account's list, stores the tokens and user, and only then writes the
 * handed-in Compose states. If the user fetch fails or has no body it returns false before
 * anything is stored or changed. On success, guest access is cleared and the login dialog is
 * closed.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import co.renleto.app.AuthTokensResponse
import co.renleto.app.FavoriteSetRequest

/**
 * The account side of sign-in in the form submitAuth calls: mainContent's login, with the
 * states it reads and writes handed in (email and password inputs, session, favourites, auth mode,
 * login dialog and guest timer).
 */
@Suppress("UNCHECKED_CAST")
class AccountRepository(private val prefs: EncryptedPrefs) {
    // Signs the user in with fresh tokens and merges local favorites into the account.
    suspend fun signIn(
        favoritesPreferences: SharedPreferences,
        emailInputState: MutableState<String?>,
        sessionState: MutableState<Session?>,
        passwordInputState: MutableState<String?>,
        favoritesState: MutableState<FavoriteSet?>,
        authStateState: MutableState<String>,
        showLoginState: MutableState<Boolean?>,
        guestStartedState: MutableState<Long?>,
        guestExpiredState: MutableState<Boolean?>,
        guestResolvedState: MutableState<Boolean?>,
        tokens: AuthTokensResponse,
    ): Boolean {
        // Property delegation on the caller's MutableState objects, so a plain assignment below
        // writes straight into the caller's state and recomposes its readers.
        var emailInput by emailInputState
        var session by sessionState
        var passwordInput by passwordInputState
        var authState by authStateState
        var showLogin by showLoginState
        fun setFavoriteSet(ids: Set<String>) = SessionActions.setFavoriteSet(favoritesState as MutableValue, ids)
        fun clearGuestAccess() = SessionActions.clearGuestAccess(
            prefs, guestStartedState as MutableValue, guestExpiredState as MutableValue, guestResolvedState as MutableValue,
        )
        // A network exception from this call is not caught here, so it reaches submitAuth's
        // caller.
        val userResponse = ApiClient.api.getCurrentUser("Bearer " + tokens.accessToken)
        if (!userResponse.isSuccessful) {
            return false
        }
        val user = userResponse.body() ?: return false
        val favoritesResponse = ApiClient.api.getFavorites("Bearer " + tokens.accessToken)
        // A failed or empty favourites fetch counts as an empty remote set, so the merge below
        // then uses the local ids alone.
        var remoteIds: Set<String> = emptySet()
        if (favoritesResponse.isSuccessful) {
            favoritesResponse.body()?.let { remoteIds = it.toSet() }
        }
        // Set union. For example, remote {a, b} and local {b, c} give {a, b, c}; that differs from
        // remote, so the merged list is sent with a PUT.
        val mergedIds = remoteIds + loadFavoriteIds(favoritesPreferences)
        if (mergedIds != remoteIds) {
            val saveResponse = ApiClient.api.setFavorites(
                "Bearer " + tokens.accessToken,
                FavoriteSetRequest(mergedIds.toList()),
            )
            // If the PUT fails or has no body, the merged set is kept locally; if it succeeds, the
            // server's returned list replaces it.
            remoteIds = mergedIds
            if (saveResponse.isSuccessful) {
                saveResponse.body()?.let { remoteIds = it.toSet() }
            }
        }
        // Tokens and user are persisted before any UI state changes, so a restart after this point
        // finds the signed-in account.
        prefs.sharedPreferences.edit {
            putString("access_token", tokens.accessToken)
            putString("refresh_token", tokens.refreshToken)
        }
        prefs.saveUser(user)
        clearGuestAccess()
        session = Session(true, tokens.accessToken, tokens.refreshToken, user)
        authState = "login"
        // The email field takes the server's form of the address, not what was typed.
        emailInput = user.email
        setFavoriteSet(remoteIds)
        passwordInput = ""
        showLogin = false
        return true
    }
}
