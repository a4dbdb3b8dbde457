package unnamed

import kotlinx.coroutines.sync.Semaphore

/** What a catalogue load gives: its rows, or the error to show. */
class LoadResult(val items: List<Any?>, val error: String?)

/** Which JSON list a catalogue load fetches: the countries, or one region's channels. */
class CatalogRequest(val region: String?)

/**
 * The countries and channels the loaders show. Each fetch runs under a permit of one shared
 * semaphore, so at most two catalogue requests are in flight at once.
 */
object CatalogApi {
    /**
     * Shared by every fetch; each call builds a new CatalogFetch but takes its permit from here.
     */
    private val permits = Semaphore(2)

    suspend fun fetchCountries(): LoadResult = CatalogFetch(ApiClient, CatalogRequest(null), permits, Settings).load()

    suspend fun fetchChannels(region: String): LoadResult =
        CatalogFetch(ApiClient, CatalogRequest(region), permits, Settings).load()
}

/** The blocking request a CatalogFetch runs (kind 7): any failure becomes the result's error. */
class BoundTask(private val kind: Int, private val target: Any?) : () -> Any? {
    /**
     * Only kind 7 exists; any other kind throws.
     */
    override fun invoke(): Any? = when (kind) {
        7 -> {
            val fetch = target as CatalogFetch
            val region = fetch.request.region
            val what = if (region == null) "countries" else "channels"
            try {
                // execute blocks this thread; CatalogFetch runs it inside runInterruptible.
                val response = if (region == null) {
                    fetch.client.api.fetchCountries().execute()
                } else {
                    fetch.client.api.fetchChannels(region).execute()
                }
                val body = response.body()
                // A failed status or a null body gives no rows and an error with the code, e.g.
                // "Failed to load channels (HTTP 404)".
                if (response.isSuccessful && body != null) {
                    LoadResult(body, null)
                } else {
                    LoadResult(emptyList(), "Failed to load $what (HTTP ${response.code()})")
                }
            } catch (e: Exception) {
                // Any exception gives the same message, without a code.
                LoadResult(emptyList(), "Failed to load $what")
            }
        }
        else -> throw IllegalArgumentException("Unknown task kind $kind")
    }
}
