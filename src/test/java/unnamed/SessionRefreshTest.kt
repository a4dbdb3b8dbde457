package unnamed

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In a JVM of its own: after MainActivityTest's other cases in the same JVM, this refresh was not
// seen to happen (still to be found out why).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land")
class SessionRefreshTest : AppHost() {
    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        server.setAccessTokenLifetimeMillis(0)
        signedIn("late@example.com")
        server.setAccessTokenLifetimeMillis(600_000)
        launch()
        waitFor("late@example.com")
        compose.waitUntil(30_000) { server.hits("/auth/refresh") == 1 }
        waitFor("Logout")
    }
}
