package co.renleto.app

import com.google.gson.annotations.SerializedName

// Payload for setting full favorites list.
data class FavoriteSetRequest(
    @SerializedName("ids") val ids: List<String>
)
