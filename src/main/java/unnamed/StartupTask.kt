/*
 * Registers the install with the backend until one attempt succeeds: a flag in a private
 * preferences file ends later runs early. A random UUID made on the first run is stored and reused
 * as the install id for every attempt. The request describes the device by UI mode, app version,
 * SDK level, model and locale country.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import co.renleto.app.AppInstallRequest
import java.util.Locale
import java.util.UUID

/** What the app registers at start: this install, once, under an id kept on the device. */
class StartupTask(private val context: Context) {
    suspend fun run() {
        val prefs = context.getSharedPreferences("renleto_install", Context.MODE_PRIVATE)
        if (prefs.getBoolean("install_registered", false)) {
            return
        }
        val installId = prefs.getString("install_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit { putString("install_id", it) } }
        // Masks the UI mode down to its type bits, so other flags in it, such as night mode, do
        // not change the comparison.
        val isTelevision = (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
            Configuration.UI_MODE_TYPE_TELEVISION
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // An empty locale country goes out as null, and a missing version name as an empty string.
        val request = AppInstallRequest(
            installId = installId,
            platform = "android",
            deviceType = if (isTelevision) "tv" else "mobile",
            appVersion = packageInfo.versionName ?: "",
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt(),
            osApi = Build.VERSION.SDK_INT,
            model = Build.MODEL,
            country = Locale.getDefault().country.ifEmpty { null },
        )
        try {
            // A failed registration is tried again at the next start.
            if (ApiClient.api.registerInstall(request).isSuccessful) {
                prefs.edit { putBoolean("install_registered", true) }
            }
        } catch (_: Exception) {
        }
    }
}
