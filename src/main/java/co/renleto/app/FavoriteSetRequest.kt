package co.renleto.app

import unnamed.vi2

// Payload for setting full favorites list.
data class FavoriteSetRequest(
    @vi2("ids") val ids: List<String>
)
