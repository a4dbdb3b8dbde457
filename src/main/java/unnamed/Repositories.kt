package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import co.renleto.app.Channel
import co.renleto.app.Country
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import java.io.IOException

/** mainContent's countries: what CountryListLoader loads with its cache, or its error thrown. */
class CountryRepository(context: Context) {
    private val store = CountryStore(context)

    suspend fun loadCountries(): List<Country> {
        // The loader writes into Compose state holders. These are local, so only what they hold
        // once load returns matters.
        val countries = mutableStateListOf<Any?>()
        val error = mutableStateOf<String?>(null)
        CountryListLoader(store, countries, error, mutableStateOf(false), mutableStateOf(0)).load()
        // An error left by the loader is thrown even if it also put some countries in the list.
        error.value?.let { throw IOException(it) }
        // An item that is not a Country fails here with ClassCastException.
        return countries.map { it as Country }
    }
}

/** mainContent's channels of a country: what ChannelListLoader loads with its cache. */
class ChannelRepository(context: Context) {
    private val store = ChannelStore(context)

    /**
     * coroutineScope gives the loader a scope to launch into and returns only after every child it
     * started has finished.
     */
    suspend fun loadChannels(country: String): List<Channel> = coroutineScope {
        val channels = mutableStateListOf<Any?>()
        val error = mutableStateOf<String?>(null)
        ChannelListLoader(
            country, store, channels, mutableStateListOf(), mutableStateOf<Job?>(null), error,
            mutableStateOf(false), mutableStateOf(0),
        ).load(this)
        error.value?.let { throw IOException(it) }
        channels.map { it as Channel }
    }

    /** The channels with these ids in the countries' cached lists, sorted as those lists are; ids cached nowhere are left out. */
    fun cachedChannels(ids: Set<String>): List<Channel> =
        store.prefs.all.filterKeys { it.startsWith("channels_json_") }.values
            .flatMap { runCatching { store.gson.fromJson<List<Channel>?>(it as String, ChannelListTypeToken().type) }.getOrNull().orEmpty() }
            .filter { it.id in ids }.distinctBy { it.id }
            .sortedWith(ThenByChannelKey(ThenByChannelKey(ByChannelKey(11), 2), 3))
}
