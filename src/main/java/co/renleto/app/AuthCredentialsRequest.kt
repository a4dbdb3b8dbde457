package co.renleto.app

import unnamed.vi2

// Email+password credentials payload.
data class AuthCredentialsRequest(
    @vi2("email") val email: String,
    @vi2("password") val password: String
)
