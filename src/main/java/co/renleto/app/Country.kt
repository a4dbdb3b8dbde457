package co.renleto.app

import unnamed.vi2

// Country model from the backend.
data class Country(
    @vi2("name") val name: String,
    @vi2("code") val code: String,
    @vi2("flag") val flag: String?
)
