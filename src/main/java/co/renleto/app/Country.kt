package co.renleto.app

import com.google.gson.annotations.SerializedName

// Country model from the backend.
data class Country(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("flag") val flag: String?
)
