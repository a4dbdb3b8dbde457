package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import backend.BackendServer
import co.renleto.app.MainActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`; the normal test run leaves it out):
 * starts the backend stand-in, runs MainActivity in Robolectric against it, and after the splash
 * writes what the screen holds to target/start/ (screen.png and screen.txt) and prints the text.
 * `-Dstart.qualifiers=...` picks another screen (default: a 1280x720 dp landscape screen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class StartApp {
    /**
     * Port 0 picks a free port; the server starts only in the outer rule.
     */
    private val server = BackendServer(0, Paths.get("stubs/backend/catalog.json"))
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            server.start()
            // Set before the activity launches so the address is in place at startup.
            System.setProperty("renleto.backend.url", server.baseUrl())
            AndroidKeyStoreStandIn.install()
        }

        override fun after() = server.stop()
    }).around(compose)

    @Test
    fun start() {
        // "Argentina" appearing marks that the splash is over and the catalog has loaded. This
        // allows up to 20 s.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Argentina").fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        val out = File("target/start").apply { mkdirs() }
        val view = compose.activity.window.decorView
        // The bitmap matches the decor view's size. NATIVE graphics mode lets drawing produce real
        // pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = StringBuilder()
        // Depth-first, one line per text, in semantics tree order.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { text.appendLine(it.text) }
            node.children.forEach(::collect)
        }
        // The unmerged tree keeps each text on its own node instead of merged into parents.
        collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        File(out, "screen.txt").writeText(text.toString())
        println("Screen text (also in target/start/screen.txt, picture in target/start/screen.png):\n$text")
    }
}
