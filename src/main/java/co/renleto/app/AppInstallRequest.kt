package co.renleto.app

import unnamed.vi2

// Payload for registering app install with backend.
data class AppInstallRequest(
    @vi2("installId") val installId: String,
    @vi2("platform") val platform: String,
    @vi2("deviceType") val deviceType: String,
    @vi2("appVersion") val appVersion: String,
    @vi2("versionCode") val versionCode: Int,
    @vi2("osApi") val osApi: Int,
    @vi2("model") val model: String,
    @vi2("country") val country: String?
)
