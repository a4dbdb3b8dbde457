package co.renleto.app

import com.google.gson.annotations.SerializedName

// Minimal account details of a backend user.
data class BackendUser(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String
)
