package co.renleto.app

import com.google.gson.annotations.SerializedName

// Payload for deleting the backend account.
data class DeleteAccountRequest(
    @SerializedName("password") val password: String
)
