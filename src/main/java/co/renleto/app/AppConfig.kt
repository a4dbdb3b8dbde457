package co.renleto.app

import unnamed.vi2

// App config payload (enabled flag + optional message).
data class AppConfig(
    @vi2("enabled") val enabled: Boolean = true,
    @vi2("message") val message: String? = null
)
