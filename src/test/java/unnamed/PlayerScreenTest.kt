/*
 * Runs PlayerUtils.PlayerScreen on streams fetched through a local HTTP proxy that forwards to
 * BackendServer, and also checks PlayerUtils' status-line, protocol and duration helpers. The
 * proxy holds every request on a latch, so the screen is seen loading before the stream is
 * released. The screen test ends by removing the composable and waiting for the player's playback
 * thread to exit.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import co.renleto.app.Channel
import com.sun.net.httpserver.HttpServer
import okhttp3.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ProtocolException
import java.net.URL
import java.nio.file.Paths
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Port 0 lets the server take a free port, and baseUrl then gives the address the proxy
     * forwards to.
     */
    private val server = BackendServer(0, Paths.get("stubs/backend/catalog.json")).apply { start() }

    @After
    fun stop() {
        // The latch is opened here as well, so handler threads still waiting after a failed test
        // can return before the servers stop.
        gate.countDown()
        proxy.stop(0)
        server.stop()
    }

    // Serves the stand-in's stream only once the gate opens, so the screen is seen loading first.
    private val gate = CountDownLatch(1)
    private val proxy = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            gate.await()
            // The leading slash is dropped from the path before appending it to the base URL. The
            // body is read whole so its length can be sent as a fixed Content-Length.
            val bytes = URL(server.baseUrl() + exchange.requestURI.path.drop(1)).readBytes()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // A cached pool gives each held request its own thread, so a request blocked on the latch
        // does not stall the others.
        executor = Executors.newCachedThreadPool()
        start()
    }

    /**
     * Counts live threads with the player's playback thread name and tells whether a player is
     * still running.
     */
    private fun playbackThreads() = Thread.getAllStackTraces().keys.count { it.name == "ExoPlayer:Playback" && it.isAlive }

    @OptIn(ExperimentalTestApi::class)
    @Config(qualifiers = "w900dp-h600dp")
    @Test
    fun theStreamLoadsChoosingAChannelSelectsItBackLeavesAndThePlayerIsReleased() {
        val channels = listOf("fr-info", "fr-culture").mapIndexed { i, id ->
            Channel(id, "Channel $i", "France", "http://localhost:${proxy.address.port}/streams/$id.wav", true)
        }
        val selected = mutableListOf<Int>()
        var backs = 0
        var shown by mutableStateOf(true)
        rule.setContent {
            if (shown) {
                PlayerUtils.PlayerScreen("Channel 0", channels[0].streamUrl, channels, 0, { selected.add(it as Int) }, { backs++ }, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Loading").assertExists()
        gate.countDown()
        // Waits up to 10 seconds after the gate opens for the playing state to appear.
        rule.waitUntilAtLeastOneExists(hasText("Playing"), 10_000)
        rule.onNodeWithText("More from France").assertExists()
        // The channel list's card, then the more row's.
        rule.onAllNodesWithText("Channel 1").apply { get(0).performClick(); get(1).performClick() }
        // The list card and the more-row card both report index 1 to the selection callback.
        assertEquals(listOf(1, 1), selected)
        rule.onNodeWithText("Back").performClick()
        assertEquals(1, backs)
        // One playback thread exists while the screen is shown, and removing the composable must
        // bring the count to zero within 5 seconds.
        assertEquals(1, playbackThreads())
        shown = false
        rule.waitForIdle()
        rule.waitUntil(5_000) { playbackThreads() == 0 }
    }

    @Test
    fun statusLinesProtocolsAndDurations() {
        // Turns each parsed result into a triple so that one assertion compares code, protocol and
        // message.
        fun line(text: String) = PlayerUtils.parseStatusLine(text).let { Triple(it.code, it.protocol, it.message) }
        assertEquals(Triple(200, Protocol.HTTP_1_1, "OK"), line("HTTP/1.1 200 OK"))
        assertEquals(Triple(404, Protocol.HTTP_1_0, "Not Found"), line("HTTP/1.0 404 Not Found"))
        // An ICY status line is accepted and reported as HTTP/1.0, and a line with no reason
        // phrase gives an empty message.
        assertEquals(Triple(200, Protocol.HTTP_1_0, "OK"), line("ICY 200 OK"))
        assertEquals(Triple(204, Protocol.HTTP_1_1, ""), line("HTTP/1.1 204"))
        // Each line must throw ProtocolException. The cases are a lowercase scheme, an unknown
        // version, a two-digit or non-numeric code, text joined to the code, a missing space
        // before the code, and a foreign scheme.
        for (bad in listOf("http/1.1 200", "HTTP/1.2 200", "HTTP/1.1 20", "HTTP/1.1 abc", "HTTP/1.1 200OK", "HTTP/1.1200", "SIP 200")) {
            assertThrows(bad, ProtocolException::class.java) { PlayerUtils.parseStatusLine(bad) }
        }
        // parseProtocol accepts the lowercase names http/1.1 and h2 and throws IOException for the
        // uppercase form.
        assertEquals(Protocol.HTTP_1_1, PlayerUtils.parseProtocol("http/1.1"))
        assertEquals(Protocol.HTTP_2, PlayerUtils.parseProtocol("h2"))
        assertThrows(IOException::class.java) { PlayerUtils.parseProtocol("HTTP/1.1") }
        // Values are read as nanoseconds and rounded to the nearest unit: 1,500,000 gives 2 ms,
        // -1,500,000,000 gives -2 s, and 500 rounds up to 1 µs. The number is right-aligned in
        // three characters and the unit left-aligned in two.
        assertEquals("  2 ms", PlayerUtils.formatDuration(1_500_000))
        assertEquals(" -2 s ", PlayerUtils.formatDuration(-1_500_000_000))
        assertEquals("  1 \u00b5s", PlayerUtils.formatDuration(500))
    }
}
