package co.renleto.app

import com.google.gson.annotations.SerializedName

// Payload carrying the refresh token for a token refresh.
data class RefreshTokenRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
