package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import co.renleto.app.Channel
import co.renleto.app.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class CatalogLoadersTest {
    private lateinit var server: BackendServer
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Starts with an empty list, no error, loading off and force at 0. A nonzero force before load
     * makes the loader refetch even when the store's copy is fresh, as the first test shows.
     */
    private class Countries(val store: CountryStore) {
        val list = mutableStateListOf<Any?>()
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(false)
        val force = mutableStateOf(0)
        fun load() = runBlocking { CountryListLoader(store, list, error, loading, force).load() }
    }

    /**
     * Region may be null, and the loader then clears the list without an error. The loader is
     * built once so a test can run it from its own coroutine, as the concurrency test does.
     * filtered and the Job state are passed in but never checked here.
     */
    private class Channels(val store: ChannelStore, val region: String?) {
        val list = mutableStateListOf<Any?>()
        val filtered = mutableStateListOf<Any?>()
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(false)
        val force = mutableStateOf(0)
        val loader = ChannelListLoader(region, store, list, filtered, mutableStateOf<Job?>(null), error, loading, force)
        /**
         * Passes the runBlocking scope to the loader, and runBlocking waits for every child it
         * launches, so any work the loader starts there ends before load returns.
         */
        fun load() = runBlocking { loader.load(this) }
    }

    @Before
    fun startBackend() {
        // The URL is published before any loader is built, so every fetch in the test reaches this
        // server, whose hit counts the assertions read.
        server = BackendServer(0, Paths.get("stubs/backend/catalog.json"))
        server.start()
        System.setProperty("renleto.backend.url", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
    }

    @Test
    fun countriesLoadFillsAndCachesAndAFreshCacheIsRefetchedOnlyWhenForced() {
        val store = CountryStore(context)
        val first = Countries(store).apply { load() }
        assertEquals(6, first.list.size)
        assertEquals("AR", (first.list[0] as Country).code)
        assertNull(first.error.value)
        assertEquals(false, first.loading.value)
        assertTrue(store.prefs.getLong("countries_cached_at", 0L) > 0)
        assertEquals(1, server.hits("/countries"))

        val cached = Countries(store).apply { load() }
        assertEquals(first.list.toList(), cached.list.toList())
        assertEquals(1, server.hits("/countries"))

        Countries(store).apply { force.value = 1; load() }
        assertEquals(2, server.hits("/countries"))
    }

    @Test
    fun aFailedFetchShowsItsErrorOnlyWithoutACache() {
        val store = CountryStore(context)
        Countries(store).load()
        server.stop()

        val withCache = Countries(store).apply { force.value = 1; load() }
        assertEquals(6, withCache.list.size)
        assertNull(withCache.error.value)

        store.prefs.edit().clear().commit()
        val withoutCache = Countries(store).apply { load() }
        assertTrue(withoutCache.list.isEmpty())
        assertEquals("Failed to load countries", withoutCache.error.value)
        assertEquals(false, withoutCache.loading.value)

        val channels = Channels(ChannelStore(context), "fr").apply { load() }
        assertEquals("Failed to load channels", channels.error.value)
    }

    @Test
    fun channelsComeBackLiveFirstThenByNameFromTheServerAndTheCache() {
        val store = ChannelStore(context)
        val fetched = Channels(store, "AR").apply { load() }
        val names = fetched.list.map { (it as Channel).name }
        assertEquals(listOf("Cine Pampa", "Noticias Sur", "deportes Uno"), names)
        assertTrue((fetched.list[0] as Channel).streamUrl!!.startsWith(server.baseUrl() + "streams/"))

        // The cache key ignores the region's case, and the cached rows keep the same order.
        val cached = Channels(store, "ar").apply { load() }
        assertEquals(names, cached.list.map { (it as Channel).name })
        // Summing both spellings counts the single fetch whatever case the request path used, so
        // the assertion doesn't depend on how the loader writes the region into the URL.
        assertEquals(1, server.hits("/countries/AR/channels") + server.hits("/countries/ar/channels"))

        // A region the stub catalog doesn't hold ends in an error rather than in an empty success.
        val unknown = Channels(store, "zz").apply { load() }
        assertNotNull(unknown.error.value)

        // A null region clears a list that already held a row, and it sets no error.
        val none = Channels(store, null).apply { list.add(fetched.list[0]); load() }
        assertTrue(none.list.isEmpty())
        assertNull(none.error.value)
    }

    @Test
    fun noMoreThanTwoCatalogueRequestsRunAtOnce() = runBlocking {
        server.setLatencyMillis(300)
        val store = ChannelStore(context)
        val loads = listOf("ar", "br", "ca", "fr", "de").map { Channels(store, it) }
        loads.map { async(Dispatchers.IO) { it.loader.load(this) } }.awaitAll()
        assertTrue(loads.all { it.list.isNotEmpty() && it.error.value == null })
        assertEquals(2, server.peakInFlight())
    }
}
