package co.renleto.app

import unnamed.vi2

// Payload for deleting the backend account.
data class DeleteAccountRequest(
    @vi2("password") val password: String
)
