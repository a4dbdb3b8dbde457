/*
 * Loads a region's channel list into Compose snapshot state in two stages: first cache, then
 * network. It clears both lists and shows any channels cached in shared preferences. It then
 * fetches from the catalog API unless that cache is under twenty minutes old and no forced refresh
 * is pending. A successful fetch replaces the list, sorted with the same comparator chain as the
 * cached list, and stores both the JSON and a timestamp under keys built from the lowercased
 * region. Errors, whether returned or thrown, reach errorMessage only when no cached list was
 * shown.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ChannelListLoader(
    private val region: String?,
    private val storage: ChannelStore,
    private val channels: SnapshotStateList<Any?>,
    private val filteredChannels: SnapshotStateList<Any?>,
    private val loadJob: MutableState<Job?>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val forceRefresh: MutableState<Int>,
) {
    private var hasCachedList = false

    suspend fun load(scope: CoroutineScope) {
        // A null region resets all state, cancelling any job held in loadJob, and returns without
        // touching the cache.
        if (region == null) {
            loadJob.value?.cancel()
            loadJob.value = null
            channels.clear()
            filteredChannels.clear()
            errorMessage.value = null
            isLoading.value = false
            return
        }

        errorMessage.value = null
        loadJob.value?.cancel()
        loadJob.value = null
        channels.clear()
        filteredChannels.clear()

        val cachedJson = storage.prefs.getString(
            "channels_json_${region.lowercase()}",
            null
        )
        // Missing or unparseable JSON falls back to an empty list, which counts as having no
        // cache.
        val cached: List<Any?> = cachedJson?.let { json ->
            try {
                storage.gson.fromJson<List<Any?>?>(json, ChannelListTypeToken().type)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()

        hasCachedList = cached.isNotEmpty()
        if (cached.isNotEmpty()) {
            channels.clear()
            channels.addAll(cached.sortedWith(ThenByChannelKey(ThenByChannelKey(ByChannelKey(11), 2), 3)))
            isLoading.value = false
        } else {
            isLoading.value = true
        }

        val shouldForce = forceRefresh.value > 0
        // Example: a list cached 600,000 ms ago is fresh because that is under 1,200,000 ms. A
        // stored timestamp of 0, or a forceRefresh above 0, always leads to a refetch.
        val cacheIsFresh =
            hasCachedList &&
                storage.prefs.getLong(
                    "channels_cached_at_${region.lowercase()}",
                    0L
                ).let { it > 0 && System.currentTimeMillis() - it < 1_200_000 } &&
                !shouldForce
        if (cacheIsFresh) return

        try {
            val result = CatalogApi.fetchChannels(region)
            val fresh = result.items
            val error = result.error
            if (error != null) {
                if (!hasCachedList) {
                    errorMessage.value = error
                }
                isLoading.value = false
                return
            }
            channels.clear()
            channels.addAll(fresh.sortedWith(ThenByChannelKey(ThenByChannelKey(ByChannelKey(11), 2), 3)))
            storage.prefs.edit()
                .putString("channels_json_${region.lowercase()}",
                    storage.gson.toJson(fresh))
                .putLong("channels_cached_at_${region.lowercase()}",
                    System.currentTimeMillis())
                .apply()
            isLoading.value = false
        } catch (e: Exception) {
            if (!hasCachedList) {
                errorMessage.value = "Failed to load channels"
            }
            isLoading.value = false
        }
    }
}
