package co.renleto.app

import com.google.gson.annotations.SerializedName

// Access and refresh token pair.
data class AuthTokensResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String
)
