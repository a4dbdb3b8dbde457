package co.renleto.app

import com.google.gson.annotations.SerializedName

// Payload for registering app install with backend.
data class AppInstallRequest(
    @SerializedName("installId") val installId: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("versionCode") val versionCode: Int,
    @SerializedName("osApi") val osApi: Int,
    @SerializedName("model") val model: String,
    @SerializedName("country") val country: String?
)
