/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, and exposes a single lazily built
 * client for them. Each access to ApiClient.api checks the current base URL from Settings. The
 * cached client is reused while that URL stays the same, and a new one is built when it changes.
 * Responses are parsed as JSON with Gson.
 */
package unnamed

import co.renleto.app.AppConfig
import co.renleto.app.AppInstallRequest
import co.renleto.app.AuthCredentialsRequest
import co.renleto.app.AuthTokensResponse
import co.renleto.app.BackendUser
import co.renleto.app.Channel
import co.renleto.app.Country
import co.renleto.app.DeleteAccountRequest
import co.renleto.app.FavoriteSetRequest
import co.renleto.app.FavoriteToggleRequest
import co.renleto.app.LogoutRequest
import co.renleto.app.RefreshTokenRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The backend's endpoints, one name each. Signed-in calls take "Bearer <access token>". */
interface BackendApi {
    /**
     * Register and login send the same credentials body and both return a token pair.
     */
    @POST("auth/register")
    suspend fun register(@Body body: AuthCredentialsRequest): Response<AuthTokensResponse>

    @POST("auth/login")
    suspend fun login(@Body body: AuthCredentialsRequest): Response<AuthTokensResponse>

    /**
     * Exchanges a refresh token for a new token pair, without any Authorization header.
     */
    @POST("auth/refresh")
    suspend fun refresh(@Body body: RefreshTokenRequest): Response<AuthTokensResponse>

    @POST("auth/logout")
    suspend fun logout(@Body body: LogoutRequest): Response<Unit>

    @GET("me")
    suspend fun getCurrentUser(@Header("Authorization") bearer: String): Response<BackendUser>

    @HTTP(method = "DELETE", path = "me", hasBody = true)
    suspend fun deleteAccount(@Header("Authorization") bearer: String, @Body body: DeleteAccountRequest): Response<Unit>

    @GET("favorites")
    suspend fun getFavorites(@Header("Authorization") bearer: String): Response<List<String>>

    @PUT("favorites")
    suspend fun setFavorites(@Header("Authorization") bearer: String, @Body body: FavoriteSetRequest): Response<List<String>>

    @POST("favorites/toggle")
    suspend fun toggleFavorite(@Header("Authorization") bearer: String, @Body body: FavoriteToggleRequest): Response<List<String>>

    /**
     * Config and install registration are the only suspend calls here that send no Authorization
     * header.
     */
    @GET("config")
    suspend fun fetchConfig(): Response<AppConfig>

    @POST("installs")
    suspend fun registerInstall(@Body body: AppInstallRequest): Response<Unit>

    /**
     * These two return a Call rather than suspending, so the caller must execute or enqueue them
     * itself.
     */
    @GET("countries")
    fun fetchCountries(): Call<List<Country>>

    /**
     * Retrofit substitutes the region into the path and URL-encodes it.
     */
    @GET("countries/{code}/channels")
    fun fetchChannels(@Path("code") region: String): Call<List<Channel>>
}

/** The one Retrofit client, built for the base URL that Settings gives. */
object ApiClient {
    private var builtFor: String? = null
    private var built: BackendApi? = null

    val api: BackendApi
        /**
         * The getter is synchronized, so checking the cache and rebuilding the client happen
         * together and two threads cannot each build their own client.
         */
        @Synchronized get() {
            // The base URL is read on every access, so a change in Settings takes effect at the
            // next call and not before.
            val baseUrl = Settings.baseUrl
            val current = built
            if (current != null && builtFor == baseUrl) {
                return current
            }
            // Retrofit requires the base URL to end in "/". The relative paths above resolve
            // against it, so a base ending in "/v1/" sends "me" to ".../v1/me".
            val created = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BackendApi::class.java)
            builtFor = baseUrl
            built = created
            return created
        }
}
