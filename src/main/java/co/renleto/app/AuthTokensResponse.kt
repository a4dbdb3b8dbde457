package co.renleto.app

import unnamed.vi2

// Access and refresh token pair.
data class AuthTokensResponse(
    @vi2("accessToken") val accessToken: String,
    @vi2("refreshToken") val refreshToken: String
)
