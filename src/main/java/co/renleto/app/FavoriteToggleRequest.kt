package co.renleto.app

import unnamed.vi2

// Payload for toggling a single favorite channel.
data class FavoriteToggleRequest(
    @vi2("channelId") val channelId: String
)
