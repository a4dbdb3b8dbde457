package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import co.renleto.app.AuthTokensResponse
import co.renleto.app.FavoriteSetRequest

/**
 * The account side of sign-in in the form submitAuth calls: mainContent's syncFavorites, with the
 * states it reads and writes handed in (email and password inputs, session, favourites, auth mode,
 * login dialog and guest timer).
 */
@Suppress("UNCHECKED_CAST")
class PrototypeRepository(private val prefs: EncryptedPrefs) {
    // Signs the user in with fresh tokens and merges local favorites into the account.
    suspend fun syncFavorites(
        preferences: SharedPreferences,
        cachedToken: MutableState<String?>,
        cachedUser: MutableState<Session?>,
        cachedSessionMessage: MutableState<String?>,
        cachedPublicProfile: MutableState<FavoriteSet?>,
        cachedMode: MutableState<String>,
        cachedPublicStats: MutableState<Boolean?>,
        cachedFollows: MutableState<Long?>,
        cachedRequests: MutableState<Boolean?>,
        cachedProfileImportResponse: MutableState<Boolean?>,
        payload: AuthTokensResponse,
    ): Boolean {
        var emailInput by cachedToken
        var session by cachedUser
        var passwordInput by cachedSessionMessage
        var authState by cachedMode
        var showLogin by cachedPublicStats
        val tokens = payload
        fun setFavoriteSet(ids: Set<String>) = SessionActions.setFavoriteSet(cachedPublicProfile as MutableValue, ids)
        fun clearGuestAccess() = SessionActions.loadSignedInState(
            prefs, cachedFollows as MutableValue, cachedRequests as MutableValue, cachedProfileImportResponse as MutableValue,
        )
        val userResponse = ApiClient.api.getCurrentUser("Bearer " + tokens.accessToken)
        if (!userResponse.isSuccessful) {
            return false
        }
        val user = userResponse.body() ?: return false
        // A failed favorites fetch is treated as an empty remote set. Local favorites are then
        // pushed as the whole account set.
        val favoritesResponse = ApiClient.api.getFavorites("Bearer " + tokens.accessToken)
        var remoteIds: Set<String> = emptySet()
        if (favoritesResponse.isSuccessful) {
            favoritesResponse.body()?.let { remoteIds = it.toSet() }
        }
        val mergedIds = remoteIds + loadFavoriteIds(preferences)
        if (mergedIds != remoteIds) {
            val saveResponse = ApiClient.api.setFavorites(
                "Bearer " + tokens.accessToken,
                FavoriteSetRequest(mergedIds.toList()),
            )
            // The merged set is kept even when the save call fails. The server's reply replaces it
            // only on success with a body.
            remoteIds = mergedIds
            if (saveResponse.isSuccessful) {
                saveResponse.body()?.let { remoteIds = it.toSet() }
            }
        }
        // Tokens are persisted only after the user lookup succeeded. A failed lookup returns false
        // and leaves the stored session untouched.
        prefs.sharedPreferences.edit {
            putString("access_token", tokens.accessToken)
            putString("refresh_token", tokens.refreshToken)
        }
        prefs.saveUser(user)
        // Signing in wipes the guest timer, so the guest gate cannot reappear for this account.
        clearGuestAccess()
        session = Session(true, tokens.accessToken, tokens.refreshToken, user)
        authState = "login"
        emailInput = user.email
        setFavoriteSet(remoteIds)
        passwordInput = ""
        showLogin = false
        return true
    }
}
