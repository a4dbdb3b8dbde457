package co.renleto.app

import com.google.gson.annotations.SerializedName

// Shape of the JSON error body returned by the backend.
data class ApiErrorResponse(@SerializedName("error") val error: String? = null)
