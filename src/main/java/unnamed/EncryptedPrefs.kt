/*
 * Keeps a user's id and email in androidx.security encrypted preferences. saveUser writes both
 * keys in one edit, and clear removes every entry in the file, not only those two.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import co.renleto.app.BackendUser

/** The session's tokens, user and guest timer, kept in androidx.security's encrypted preferences. */
class EncryptedPrefs(context: Context) {
    /**
     * Key names are encrypted with AES256_SIV and values with AES256_GCM, under a master key built
     * for AES256_GCM.
     */
    val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "renleto_secure_prefs",
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    fun saveUser(user: BackendUser) {
        sharedPreferences.edit {
            putString("user_id", user.id)
            putString("user_email", user.email)
        }
    }

    fun clear() {
        sharedPreferences.edit { clear() }
    }
}
