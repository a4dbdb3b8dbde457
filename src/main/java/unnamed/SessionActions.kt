/*
 * Lets code that holds mainContent's states only as untyped MutableState values read and write
 * them, casting each one to its real type and using it through property delegation. The two guest
 * helpers keep the preferences and the states in step: they write or remove both guest keys before
 * setting the three states. refreshSession checks the access token against the current-user
 * endpoint. Only on 401 or 403 does it refresh the token, or fall back to a guest session with the
 * locally stored favorites and an alert.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import co.renleto.app.BackendUser
import co.renleto.app.RefreshTokenRequest
import kotlin.coroutines.cancellation.CancellationException

/** A state whose type its holders don't fix: mainContent's states as its helper classes take them. */
typealias MutableValue = MutableState<Any?>

/**
 * mainContent's session functions in the form its helper classes (SessionBootstrap,
 * AccountRepository) call, each taking the states it reads and writes; mainContent's own local
 * functions hand on to these.
 */
@Suppress("UNCHECKED_CAST")
object SessionActions {
    // Replaces only the ids in the current FavoriteSet through copy, so its other fields carry
    // over; the cast of ids is unchecked and does not look at the elements.
    fun setFavoriteSet(favoritesState: MutableValue, ids: Set<*>) {
        var favorites by favoritesState as MutableState<FavoriteSet>
        val ids = ids as Set<String>
        favorites = favorites.copy(ids = ids)
    }

    fun setGuestExpired(guestExpiredState: MutableValue, expired: Boolean) {
        guestExpiredState.value = expired
    }

    // Removes both guest keys and resets the states to not started (0L) and not expired. Like
    // startGuestAccess, it ends with the status resolved, so after either call the guest state
    // counts as known.
    fun clearGuestAccess(prefs: EncryptedPrefs, startedState: MutableValue, expiredState: MutableValue, resolvedState: MutableValue) {
        var guestAccessStartedAt by startedState as MutableState<Long>
        var guestAccessExpired by expiredState as MutableState<Boolean>
        var guestStatusResolved by resolvedState as MutableState<Boolean>
        prefs.sharedPreferences.edit {
            remove("guest_access_started_at")
            remove("guest_access_expired")
        }
        guestAccessStartedAt = 0L
        guestAccessExpired = false
        guestStatusResolved = true
    }

    fun startGuestAccess(prefs: EncryptedPrefs, startedState: MutableValue, expiredState: MutableValue, resolvedState: MutableValue) {
        var guestAccessStartedAt by startedState as MutableState<Long>
        var guestAccessExpired by expiredState as MutableState<Boolean>
        var guestStatusResolved by resolvedState as MutableState<Boolean>
        val startedAt = System.currentTimeMillis()
        prefs.sharedPreferences.edit {
            putLong("guest_access_started_at", startedAt)
            putBoolean("guest_access_expired", false)
        }
        guestAccessStartedAt = startedAt
        guestAccessExpired = false
        guestStatusResolved = true
    }

    // Returns a usable access token, refreshing it when the server rejects the current one.
    suspend fun refreshSession(
        prefs: EncryptedPrefs,
        sessionState: MutableValue,
        alertState: MutableValue,
        startedState: MutableValue,
        expiredState: MutableValue,
        favoritesPreferencesOrNull: SharedPreferences?,
        favoritesState: MutableValue,
        resolvedState: MutableValue,
    ): String? {
        // Each read of session goes through the state, so current below takes the value at that
        // moment, and the rebuilt Session keeps its tokens while swapping in the user.
        var session by sessionState as MutableState<Session>
        var alertMessage by alertState as MutableState<String?>
        // Throws IllegalStateException when the favorites preferences are null, before even the
        // token check.
        val favoritesPreferences = checkNotNull(favoritesPreferencesOrNull)
        fun setFavoriteSet(ids: Set<String>) = SessionActions.setFavoriteSet(favoritesState, ids)
        fun clearGuestAccess() = SessionActions.clearGuestAccess(prefs, startedState, expiredState, resolvedState)
        fun startGuestAccess() = SessionActions.startGuestAccess(prefs, startedState, expiredState, resolvedState)
        val accessToken = session.accessToken
        val refreshToken = session.refreshToken
        // With no usable access token, nothing is called and no state changes.
        if (accessToken == null || accessToken.isBlank()) {
            return null
        }
        try {
            val userResponse = ApiClient.api.getCurrentUser("Bearer $accessToken")
            // Any success keeps the token. A body with a user also stores it and rebuilds the
            // session; an empty body leaves the session as it was.
            if (userResponse.isSuccessful) {
                val user = userResponse.body()
                if (user != null) {
                    prefs.saveUser(user)
                    val current = session
                    session = Session(true, current.accessToken, current.refreshToken, user)
                }
                return accessToken
            }
            val code = userResponse.code()
            // Only 401 and 403 lead on to the refresh; any other failing code, such as 500, keeps
            // the current token.
            if (code != 401 && code != 403) {
                return accessToken
            }
        } catch (cancelled: CancellationException) {
            // A restarted sync effect cancels this call; it must not end as a kept token.
            throw cancelled
        } catch (_: Exception) {
            return accessToken
        }
        // Without a refresh token the rejection ends the login: stored data is cleared, a new
        // guest period starts, the session is emptied, favorites reload from the favorites
        // preferences and the alert is set. startGuestAccess runs after prefs.clear(), so its keys
        // are written after whatever the clear removes.
        if (refreshToken == null || refreshToken.isBlank()) {
            prefs.clear()
            startGuestAccess()
            session = Session()
            setFavoriteSet(loadFavoriteIds(favoritesPreferences))
            alertMessage = "Session expired \u2014 please log in"
            return null
        }
        try {
            val refreshResponse = ApiClient.api.refresh(RefreshTokenRequest(refreshToken))
            if (!refreshResponse.isSuccessful) {
                val code = refreshResponse.code()
                // A rejected refresh token ends the session the same way as a missing one; other
                // failing codes keep the old access token.
                if (code == 401 || code == 403) {
                    prefs.clear()
                    startGuestAccess()
                    session = Session()
                    setFavoriteSet(loadFavoriteIds(favoritesPreferences))
                    alertMessage = "Session expired \u2014 please log in"
                    return null
                }
                return accessToken
            }
            val tokens = refreshResponse.body() ?: return accessToken
            val userResponse = ApiClient.api.getCurrentUser("Bearer " + tokens.accessToken)
            // The user is fetched with the new token; if that call fails, the session's previous
            // user is kept, which may be null.
            val user: BackendUser? = if (userResponse.isSuccessful) userResponse.body() else session.user
            // The new tokens are stored before the guest keys are cleared and the session is
            // rebuilt, so the preferences hold them before the session state changes.
            prefs.sharedPreferences.edit {
                putString("access_token", tokens.accessToken)
                putString("refresh_token", tokens.refreshToken)
            }
            if (user != null) {
                prefs.saveUser(user)
            }
            clearGuestAccess()
            session = Session(true, tokens.accessToken, tokens.refreshToken, user)
            return tokens.accessToken
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            return accessToken
        }
    }
}

/** A state of mainContent's as the MutableValue (or other state type) that its helper classes take. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableState<*>.asValue(): MutableState<T> = this as MutableState<T>
