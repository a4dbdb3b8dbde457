package co.renleto.app

import unnamed.vi2

// Channel model from the backend.
data class Channel(
    @vi2("id") val id: String,
    @vi2("name") val name: String,
    @vi2("country") val country: String?,
    @vi2("streamUrl") val streamUrl: String?,
    @vi2("isLive") val isLive: Boolean
)
