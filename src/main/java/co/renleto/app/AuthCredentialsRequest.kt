package co.renleto.app

import com.google.gson.annotations.SerializedName

// Email+password credentials payload.
data class AuthCredentialsRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
