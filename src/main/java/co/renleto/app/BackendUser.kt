package co.renleto.app

import unnamed.vi2

// Minimal account details of a backend user.
data class BackendUser(
    @vi2("id") val id: String,
    @vi2("email") val email: String
)
