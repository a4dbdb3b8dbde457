package co.renleto.app

import com.google.gson.annotations.SerializedName

// Channel model from the backend.
data class Channel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("country") val country: String?,
    @SerializedName("streamUrl") val streamUrl: String?,
    @SerializedName("isLive") val isLive: Boolean
)
