package co.renleto.app

import com.google.gson.annotations.SerializedName

// App config payload (enabled flag + optional message).
data class AppConfig(
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("message") val message: String? = null
)
