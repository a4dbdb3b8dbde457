package co.renleto.app

import unnamed.vi2

// Payload carrying the refresh token on logout.
data class LogoutRequest(
    @vi2("refreshToken") val refreshToken: String
)
