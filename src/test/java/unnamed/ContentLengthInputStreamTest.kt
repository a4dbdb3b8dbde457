/*
 * Tests a stream that reads a response body up to a declared length and reports the end or the
 * failure to OkHttp's event listener. The exchange is put together by hand from OkHttp internals
 * around a call that never connects, and only the listener's two callbacks matter. Each callback
 * appends to events, and since JUnit builds a new instance per test, each test compares its own
 * list in order.
 */
package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.ProtocolException
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Route
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.Exchange
import okhttp3.internal.connection.ExchangeFinder
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RealConnectionPool
import okhttp3.internal.http1.Http1ExchangeCodec
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLengthInputStreamTest {
    /**
     * Holds "end <bytes>" or "failed <message>" entries in the order the listener received them.
     */
    private val events = mutableListOf<String>()

    // A real exchange of a call that never connects; its listener records what the body reports.
    private val exchange = OkHttpClient().let { client ->
        val call = RealCall(client, Request.Builder().url("http://localhost/").build(), false)
        // localhost:80 only satisfies the constructors. The route's socket address is created
        // unresolved, so building it needs no DNS lookup.
        val address = Address("localhost", 80, client.dns, client.socketFactory, null, null, null,
            client.proxyAuthenticator, null, client.protocols, client.connectionSpecs, client.proxySelector)
        val pool = RealConnectionPool(TaskRunner.INSTANCE, 1, 1, TimeUnit.MINUTES)
        val route = Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("localhost", 80))
        val listener = object : EventListener() {
            override fun responseBodyEnd(call: Call, byteCount: Long) { events += "end $byteCount" }
            override fun responseFailed(call: Call, ioe: IOException) { events += "failed ${ioe.message}" }
        }
        // The codec gets empty Buffers. Each stream under test takes its body from the Buffer it
        // is given.
        Exchange(call, listener, ExchangeFinder(pool, address, call, listener),
            Http1ExchangeCodec(client, RealConnection(pool, route), Buffer(), Buffer()))
    }

    @Test
    fun readsTheBodyAndReportsItCompleteOnceAtItsLength() {
        val stream = ContentLengthInputStream(exchange, Buffer().writeUtf8("hello"), 5)
        val sink = Buffer()
        assertEquals(3, stream.read(sink, 3))
        assertEquals(2, stream.read(sink, 10))
        stream.close()
        assertEquals("hello", sink.readUtf8())
        assertEquals(listOf("end 5"), events)
    }

    @Test
    fun readingPastTheLengthOrAfterCloseFails() {
        val short = ContentLengthInputStream(exchange, Buffer().writeUtf8("hello"), 3)
        assertThrows(ProtocolException::class.java) { short.read(Buffer(), 5) }
        assertEquals(0, short.bytesReceived)

        val unlimited = ContentLengthInputStream(exchange, Buffer().writeUtf8("hi"), -1)
        assertEquals(2, unlimited.read(Buffer(), 8))
        unlimited.close()
        assertThrows(IllegalStateException::class.java) { unlimited.read(Buffer(), 8) }
        assertEquals(listOf("failed expected 3 bytes but received 5", "end 2"), events)
    }
}
