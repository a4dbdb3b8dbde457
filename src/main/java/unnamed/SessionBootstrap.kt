package unnamed

import android.content.SharedPreferences
import co.renleto.app.AppConfig
import co.renleto.app.BackendUser
import co.renleto.app.FavoriteToggleRequest

/**
 * stateA, stateB and stateC mean different things per method: toggleFavorite() reads them as the
 * favorite set, the channel id and the preferences, while start() reads them as three guest state
 * holders. The other states are named for both of their meanings, toggleFavorite()'s first; the
 * second constructor names them for toggleFavorite() alone.
 */
class SessionBootstrap(
    val encryptedPrefs: EncryptedPrefs,
    val sessionOrUnavailable: MutableValue,
    val alertOrReason: MutableValue,
    val guestStartedOrStartupComplete: MutableValue,
    val guestExpiredOrEmailInput: MutableValue,
    val favoritesOrSession: MutableValue,
    val guestResolvedOrSyncing: MutableValue,
    val stateA: Any?,
    val stateB: Any?,
    val stateC: Any?
) {
    constructor(
        favoriteIds: Set<*>,
        channelId: String,
        encryptedPrefs: EncryptedPrefs,
        sessionState: MutableValue,
        alertState: MutableValue,
        guestStartedState: MutableValue,
        guestExpiredState: MutableValue,
        favoritesPreferences: SharedPreferences?,
        favoritesState: MutableValue,
        guestResolvedState: MutableValue
    ) : this(
        encryptedPrefs,
        sessionState,
        alertState,
        guestStartedState,
        guestExpiredState,
        favoritesState,
        guestResolvedState,
        favoriteIds,
        channelId,
        favoritesPreferences
    )

    suspend fun toggleFavorite() {
        // The set is read before the request so that every failure path below can put it back
        // unchanged.
        val favoriteIds = stateA as Set<*>
        val accessToken = SessionActions.refreshSession(
            encryptedPrefs,
            sessionOrUnavailable,
            alertOrReason,
            guestStartedOrStartupComplete,
            guestExpiredOrEmailInput,
            stateC as SharedPreferences?,
            favoritesOrSession,
            guestResolvedOrSyncing
        )

        // Without a token the previous favorites are restored.
        if (accessToken.isNullOrBlank()) {
            SessionActions.setFavoriteSet(favoritesOrSession, favoriteIds)
            return
        }

        try {
            val body = FavoriteToggleRequest(stateB as String)
            val response = ApiClient.api.toggleFavorite(
                "Bearer $accessToken",
                body
            )

            val rawResponse = response.raw()
            // A response that is not successful is treated like a thrown exception, so the earlier
            // favorites come back.
            if (!rawResponse.isSuccessful) {
                SessionActions.setFavoriteSet(favoritesOrSession, favoriteIds)
            }
        } catch (e: Exception) {
            SessionActions.setFavoriteSet(favoritesOrSession, favoriteIds)
        }
    }

    suspend fun start() {
        val guestStartedState = stateA as MutableValue
        val guestExpiredState = stateB as MutableValue
        val guestResolvedState = stateC as MutableValue

        try {
            val response = ApiClient.api.fetchConfig()
            if (response.raw().isSuccessful) {
                val config: AppConfig? = response.body()
                // A disabled app shows the server message and stops here.
                if (config != null && !config.enabled) {
                    sessionOrUnavailable.value = true
                    alertOrReason.value = config.message
                    guestStartedOrStartupComplete.value = true
                    return
                }
            }
        } catch (e: Exception) {
            // A failed config check falls back to the stored session.
        }

        // If any one of these four values is missing, a guest session is used, even when the other
        // three are stored.
        val prefs = encryptedPrefs.sharedPreferences
        val accessToken = prefs.getString("access_token", null)
        val refreshToken = prefs.getString("refresh_token", null)
        val userId = prefs.getString("user_id", null)
        val userEmail = prefs.getString("user_email", null)

        var signedIn = false
        val session = if (accessToken != null && refreshToken != null && userId != null && userEmail != null) {
            signedIn = true
            guestExpiredOrEmailInput.value = userEmail
            Session(true, accessToken, refreshToken, BackendUser(userId, userEmail))
        } else {
            Session()
        }
        favoritesOrSession.value = session
        // This is only set after the session has been published to favoritesOrSession.
        guestResolvedOrSyncing.value = true

        if (signedIn) {
            SessionActions.clearGuestAccess(encryptedPrefs, guestStartedState, guestExpiredState, guestResolvedState)
            guestStartedOrStartupComplete.value = true
        } else {
            val now = System.currentTimeMillis()
            var startedAt = prefs.getLong("guest_access_started_at", 0L)
            // A stored start of zero or less means guest access never began, so the first call
            // records now and later calls measure from that moment.
            if (startedAt <= 0L) {
                val editor = prefs.edit()
                editor.putLong("guest_access_started_at", now)
                editor.apply()
                startedAt = now
            }
            // Guest access lasts ten minutes from its first start.
            val expired = prefs.getBoolean("guest_access_expired", false) || now - startedAt >= 600000L
            // Once expired, the flag is stored so access stays expired even if the clock moves
            // back. For example, a start of 1,000,000 and a now of 1,600,000 give exactly 600,000,
            // which counts as expired.
            if (expired && !prefs.getBoolean("guest_access_expired", false)) {
                val editor = prefs.edit()
                editor.putBoolean("guest_access_expired", true)
                editor.apply()
            }
            guestStartedState.value = startedAt
            SessionActions.setGuestExpired(guestExpiredState, expired)
            guestResolvedState.value = true
            // guestStartedOrStartupComplete becomes true on every path that gets past the config
            // check, so it marks that startup has finished.
            guestStartedOrStartupComplete.value = true
        }
    }
}
