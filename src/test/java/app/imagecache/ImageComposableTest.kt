/*
 * Drives the cached image composable through an ImageContentLambda against a local HTTP server.
 * The server serves one PNG at /logo.png and a 404 for every other path. Each test composes
 * repeatedly until the loading text gives way. The tests check the fetched bitmap node, the memory
 * hit a fresh composition gets, and the failure content for a missing image. The cache lives in a
 * temporary folder, so each test starts with no cached files.
 */
package app.imagecache

import Zb.m_2
import android.graphics.Bitmap
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.Composer

@RunWith(RobolectricTestRunner::class)
class ImageComposableTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        val out = ByteArrayOutputStream()
        // A blank 8 by 6 bitmap is encoded to PNG bytes once and served for every request to
        // /logo.png.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        val png = out.toByteArray()
        // Port 0 lets the system pick a free port, which url() reads back through server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val found = exchange.requestURI.path == "/logo.png"
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) png.size.toLong() else -1L)
            // Closing the body ends the exchange, even when nothing is written.
            exchange.responseBody.use { if (found) it.write(png) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun url(path: String) = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}$path"

    /**
     * Each slot emits its own text, so the composer's texts show which content ran.
     */
    private fun slot(text: String): Function3<Any?, Any?, Any?, Any?> = { _, composer, _ -> (composer as Composer).emitText(text) }

    /** Composes content until a node besides the loading text shows, as a recomposition would. */
    private fun composeUntilSettled(composer: Composer, content: ImageContentLambda): List<Any?> {
        // Allows up to 200 compositions 20 ms apart, roughly four seconds, for the effect's fetch
        // to finish.
        repeat(200) {
            composer.compose(content)
            if (composer.texts() != listOf("loading")) {
                return composer.root.children.map { it.value }
            }
            Thread.sleep(20)
        }
        throw AssertionError("the image never settled")
    }

    @Test
    fun imageShowsLoadingThenTheFetchedBitmap() {
        val cache = PowerSaveUtil(folder.root, 1024)
        val content = ImageContentLambda(url("/logo.png"), cache, "Logo", null, null, null, null, slot("loading"), slot("failed"), 0, 0)
        val composer = Composer()
        composer.compose(content)
        // The cache is empty, so the first composition can only show the loading content.
        assertEquals(listOf("loading"), composer.texts())

        val node = composeUntilSettled(composer, content).single() as m_2.ImageNode
        assertEquals(8, node.bitmap.width)
        assertEquals("Logo", node.contentDescription)
        // A new composition finds the bitmap in memory and shows it at once.
        val again = Composer()
        again.compose(content)
        // assertSame passes only if the very same Bitmap instance is taken from memory, not
        // decoded again.
        assertSame(node.bitmap, (again.root.children.single().value as m_2.ImageNode).bitmap)
        // The same composition given another url drops the old bitmap and fetches the new one.
        val other = ImageContentLambda(url("/gone.png"), cache, "Logo", null, null, null, null, slot("loading"), slot("failed"), 0, 0)
        assertEquals(listOf("failed"), composeUntilSettled(composer, other))
    }

    @Test
    fun imageThatCantBeFetchedShowsTheFailureContent() {
        val cache = PowerSaveUtil(folder.root, 1024)
        // This path gets a 404, so the fetch fails.
        val content = ImageContentLambda(url("/gone.png"), cache, null, null, null, null, null, slot("loading"), slot("failed"), 0, 0)
        assertEquals(listOf("failed"), composeUntilSettled(Composer(), content))
        val composer = Composer()
        composer.compose(content)
        // Nothing was kept, so a new composition looks the image up again.
        assertEquals(listOf("loading"), composer.texts())
    }
}
