package co.renleto.app

import unnamed.vi2

// Payload carrying the refresh token for a token refresh.
data class RefreshTokenRequest(
    @vi2("refreshToken") val refreshToken: String
)
