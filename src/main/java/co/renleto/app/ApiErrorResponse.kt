package co.renleto.app

import unnamed.vi2

// Shape of the JSON error body returned by the backend.
data class ApiErrorResponse(@vi2("error") val error: String? = null)
