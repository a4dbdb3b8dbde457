package co.renleto.app

import com.google.gson.annotations.SerializedName

// Payload carrying the refresh token on logout.
data class LogoutRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
