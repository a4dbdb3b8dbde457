package co.renleto.app

import com.google.gson.annotations.SerializedName

// Payload for toggling a single favorite channel.
data class FavoriteToggleRequest(
    @SerializedName("channelId") val channelId: String
)
