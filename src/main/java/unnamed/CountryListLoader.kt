/*
 * Loads the country list into snapshot state, first from cache, then from the network. Cached JSON
 * from shared preferences is shown first. The fetch is skipped while that cache is under 48 hours
 * old and no refresh is forced. A successful fetch replaces the list unsorted and rewrites both
 * the JSON and its timestamp.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class CountryListLoader(
  private val storage: CountryStore,
  private val countries: SnapshotStateList<Any?>,
  private val errorMessage: MutableState<String?>,
  private val isLoading: MutableState<Boolean>,
  private val forceRefresh: MutableState<Int>,
) {
    suspend fun load() {
        errorMessage.value = null
        val cachedJson = storage.prefs.getString("countries_json", null)
        val cached: List<Any?> = cachedJson?.let { json ->
            try {
                storage.gson.fromJson<List<Any?>?>(json, CountryListTypeToken().type)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()

        // hasCachedCountries is declared at the bottom of the class. It is recomputed on every
        // call and decides whether a fetch error is shown.
        hasCachedCountries = cached.isNotEmpty()
        if (cached.isNotEmpty()) {
            countries.clear()
            countries.addAll(cached)
            isLoading.value = false
        } else {
            isLoading.value = true
        }

        val shouldForce = forceRefresh.value > 0
        val cacheIsFresh =
            hasCachedCountries &&
                storage.prefs.getLong("countries_cached_at", 0L)
                    .let { it > 0 && System.currentTimeMillis() - it < 172_800_000 } &&
                !shouldForce
        if (cacheIsFresh) return

        // An exception from fetchCountries propagates to the caller; only a returned error is
        // handled below.
        val result = CatalogApi.fetchCountries()
        val error = result.error
        if (error != null) {
            if (!hasCachedCountries) {
                errorMessage.value = error
            }
            isLoading.value = false
            return
        }
        val fresh = result.items
        countries.clear()
        countries.addAll(fresh)
        storage.prefs.edit()
            .putString("countries_json", storage.gson.toJson(fresh))
            .putLong("countries_cached_at", System.currentTimeMillis())
            .apply()
        isLoading.value = false
    }

    private var hasCachedCountries = false
}
