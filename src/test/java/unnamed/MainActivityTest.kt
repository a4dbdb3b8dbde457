package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import co.renleto.app.MainActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class MainActivityTest {
    private val server = BackendServer(0, Paths.get("stubs/backend/catalog.json"))
    private val backend = object : ExternalResource() {
        override fun before() {
            server.start()
            System.setProperty("renleto.backend.url", server.baseUrl())
            AndroidKeyStoreStandIn.install()
        }
        override fun after() = server.stop()
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test
    fun splashGivesWayToTheCountryBrowser() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Argentina").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Argentina").assertExists()
    }
}
