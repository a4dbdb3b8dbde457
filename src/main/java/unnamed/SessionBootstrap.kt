package unnamed

import android.content.SharedPreferences
import co.renleto.app.AppConfig
import co.renleto.app.BackendUser
import co.renleto.app.FavoriteToggleRequest

/**
 * stateA, stateB and stateC mean different things per method: favorites() reads them as the
 * favorite set, the item id and the preferences, while refresh() reads them as three guest state
 * holders.
 */
class SessionBootstrap(
    val stateHolder: EncryptedPrefs,
    val caseId: MutableValue,
    val label: MutableValue,
    val input: MutableValue,
    val owner: MutableValue,
    val dispatcher: MutableValue,
    val prefsHolder: MutableValue,
    val stateA: Any?,
    val stateB: Any?,
    val stateC: Any?
) {
    constructor(
        favoriteIds: Set<*>,
        itemId: String,
        stateHolder: EncryptedPrefs,
        caseId: MutableValue,
        label: MutableValue,
        input: MutableValue,
        owner: MutableValue,
        preferences: SharedPreferences?,
        dispatcher: MutableValue,
        prefsHolder: MutableValue
    ) : this(
        stateHolder,
        caseId,
        label,
        input,
        owner,
        dispatcher,
        prefsHolder,
        favoriteIds,
        itemId,
        preferences
    )

    suspend fun favorites() {
        // The set is read before the request so that every failure path below can put it back
        // unchanged.
        val favoriteIds = stateA as Set<*>
        val session = SessionActions.refreshSession(
            stateHolder,
            caseId,
            label,
            input,
            owner,
            stateC as SharedPreferences?,
            dispatcher,
            prefsHolder
        )

        // Without a token the previous favorites are restored.
        if (session.isNullOrBlank()) {
            SessionActions.setFavoriteSet(dispatcher, favoriteIds)
            return
        }

        try {
            val body = FavoriteToggleRequest(stateB as String)
            val response = ApiClient.api.toggleFavorite(
                "Bearer $session",
                body
            )

            val envelope = response.raw()
            // A response that is not successful is treated like a thrown exception, so the earlier
            // favorites come back.
            if (!envelope.isSuccessful) {
                SessionActions.setFavoriteSet(dispatcher, favoriteIds)
            }
        } catch (e: Exception) {
            SessionActions.setFavoriteSet(dispatcher, favoriteIds)
        }
    }

    suspend fun refresh() {
        val guestStartedState = stateA as MutableValue
        val guestExpiredState = stateB as MutableValue
        val guestReadyState = stateC as MutableValue

        try {
            val response = ApiClient.api.fetchConfig()
            if (response.raw().isSuccessful) {
                val config: AppConfig? = response.body()
                // A disabled app shows the server message and stops here.
                if (config != null && !config.enabled) {
                    caseId.value = true
                    label.value = config.message
                    input.value = true
                    return
                }
            }
        } catch (e: Exception) {
            // A failed config check falls back to the stored session.
        }

        // If any one of these four values is missing, a guest session is used, even when the other
        // three are stored.
        val prefs = stateHolder.sharedPreferences
        val accessToken = prefs.getString("access_token", null)
        val refreshToken = prefs.getString("refresh_token", null)
        val userId = prefs.getString("user_id", null)
        val userEmail = prefs.getString("user_email", null)

        var signedIn = false
        val session = if (accessToken != null && refreshToken != null && userId != null && userEmail != null) {
            signedIn = true
            owner.value = userEmail
            Session(true, accessToken, refreshToken, BackendUser(userId, userEmail))
        } else {
            Session()
        }
        dispatcher.value = session
        // This is only set after the session has been published to dispatcher.
        prefsHolder.value = true

        if (signedIn) {
            SessionActions.clearGuestAccess(stateHolder, guestStartedState, guestExpiredState, guestReadyState)
            input.value = true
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
            guestReadyState.value = true
            // input becomes true on every path that gets past the config check, so it marks that
            // startup has finished.
            input.value = true
        }
    }
}
