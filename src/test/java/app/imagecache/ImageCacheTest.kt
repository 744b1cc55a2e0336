/*
 * These tests treat PowerSaveUtil as a two-level image cache. A loopback HTTP server on a port the
 * system picks serves one generated 40 x 30 PNG for any /images/ path, returns 404 otherwise, and
 * counts requests. process fetches a URL, decodes it, and keeps the bitmap both in memory and in a
 * file under the cache folder. load checks memory first, then the file, and never makes a request.
 * The process and load helpers turn the callback-taking static calls into suspend calls whose
 * outcome becomes a Result. Other tests cover file naming by extension, the sizing rules of
 * BitmapLruCache and the decoder's sample-size arithmetic.
 */
package app.imagecache

import android.graphics.Bitmap
import app.cache.SizedEntry
import app.rating.RideRatingForm
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageCacheTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: HttpServer
    /**
     * The PNG is built once and reused, so every response carries the same bytes.
     */
    private val png: ByteArray by lazy { pngOf(40, 30) }
    private var requests = 0

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which url reads back from server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests++
            val found = exchange.requestURI.path.startsWith("/images/")
            // For a 404 the length -1 tells HttpServer that no body follows.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) png.size.toLong() else -1L)
            exchange.responseBody.use { if (found) it.write(png) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun url(path: String) = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}$path"

    private fun pngOf(width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /**
     * suspendCoroutineUninterceptedOrReturn passes the continuation as the last argument, the way
     * a suspend function is called from Java. The call either returns its value at once or
     * suspends and resumes later. Either way, asResult turns what comes back into a Result.
     */
    private suspend fun process(cache: PowerSaveUtil, url: String, width: Int = 0, height: Int = 0): Result<Any?> =
        asResult(suspendCoroutineUninterceptedOrReturn { PowerSaveUtil.process(cache, url, width, height, it) })

    private suspend fun load(cache: PowerSaveUtil, key: String): Result<Any?> =
        asResult(suspendCoroutineUninterceptedOrReturn { PowerSaveUtil.load(cache, key, it) })

    @Test
    fun fetchedImageIsSavedToDiskAndMemory() = runBlocking {
        val cache = PowerSaveUtil(folder.root, 1024)
        val image = url("/images/logo.png")
        val bitmap = process(cache, image).getOrThrow() as Bitmap
        assertEquals(40, bitmap.width)
        assertSame(bitmap, cache.cached(image))
        assertTrue(cache.fileFor(image).isFile)

        // Once in memory the image is served without a request, and after memory is cleared it is
        // read back from its file.
        assertSame(bitmap, load(cache, image).getOrThrow())
        // evictAll clears only the memory level and the file stays, so the next load has to read
        // the file.
        cache.memory.evictAll()
        val reread = load(cache, image).getOrThrow() as Bitmap
        assertEquals(30, reread.height)
        assertSame(reread, cache.cached(image))
        // Only the first process made a request, because both loads were served from memory or
        // disk.
        assertEquals(1, requests)
    }

    @Test
    fun fetchIsSampledDownToTheSizeAsked() = runBlocking {
        val cache = PowerSaveUtil(folder.root, 1024)
        // The 40 x 30 image asked at 20 x 15 comes back at half its width.
        val bitmap = process(cache, url("/images/big.png"), 20, 15).getOrThrow() as Bitmap
        assertEquals(20, bitmap.width)
    }

    @Test
    fun failedFetchIsAFailedResultAndSavesNothing() = runBlocking {
        val cache = PowerSaveUtil(folder.root, 1024)
        val missing = url("/other/logo.png")
        val error = process(cache, missing).exceptionOrNull()
        assertTrue(error is IOException)
        // The message holds both the status code and the URL that failed.
        assertEquals("HTTP 404 for $missing", error!!.message)
        assertFalse(cache.fileFor(missing).exists())
        assertNull(cache.cached(missing))
        // Nothing was saved, so load finds no file and fails rather than fetching.
        assertTrue(load(cache, missing).exceptionOrNull() is FileNotFoundException)
    }

    @Test
    fun lookUpTellsAKeptImageFromAMissingOne() = runBlocking {
        val cache = PowerSaveUtil(folder.root, 1024)
        val image = url("/images/logo.png")
        // fetchResult only looks up and never fetches. Before processing it reports
        // EmptyState.EMPTY. After memory is cleared it reads the file and puts the bitmap back in
        // memory, as cached shows.
        assertSame(EmptyState.EMPTY, asResult(cache.fetchResult(image)).getOrThrow())
        process(cache, image)
        cache.memory.evictAll()
        val found = asResult(cache.fetchResult(image)).getOrThrow() as LoadedImage
        assertEquals(40, found.bitmap.width)
        assertSame(found.bitmap, cache.cached(image))
    }

    @Test
    fun filesAreNamedByKeyInTheFormatOfItsExtension() {
        val cache = PowerSaveUtil(folder.root, 1024)
        // The format comes from the path's extension in any case, ignoring the query and fragment.
        // A path with no extension gets PNG.
        assertEquals(ImageFormat.JPEG, PowerSaveUtil.formatOf("https://host/a/photo.JPG?size=2#top"))
        assertEquals(ImageFormat.WEBP, PowerSaveUtil.formatOf("https://host/a.webp"))
        assertEquals(ImageFormat.PNG, PowerSaveUtil.formatOf("https://host.example/logo"))
        val jpeg = cache.fileFor("https://host/a/photo.jpeg")
        assertTrue(jpeg.name.endsWith(".jpeg"))
        // Files sit directly in the cache folder rather than in subfolders.
        assertEquals(File(folder.root, jpeg.name), jpeg)
        // The file name depends on the whole key, so two photo.jpeg files under different paths do
        // not clash.
        assertFalse(jpeg == cache.fileFor("https://host/b/photo.jpeg"))
    }

    @Test
    fun memoryCacheSizesEachKindInKilobytes() {
        val small = Bitmap.createBitmap(15, 15, Bitmap.Config.ARGB_8888)
        val oneKb = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        // The second argument picks how entries are sized. With 0, a bitmap counts in whole
        // kilobytes: 15 x 15 x 4 = 900 bytes counts as 0, and 16 x 16 x 4 = 1024 bytes counts as
        // 1.
        val bitmaps = BitmapLruCache(2, 0)
        // 900 bytes round down to 0 KB, 1024 bytes count as 1 KB.
        bitmaps.put("a", oneKb)
        bitmaps.put("b", oneKb)
        bitmaps.put("small", small)
        // a and b reach the maximum of 2, and small adds 0, so three entries fit in a size of 2.
        assertEquals(2, bitmaps.size())
        assertEquals(3, bitmaps.snapshot().size)
        // c raises the size to 3, over the maximum of 2. Only the least recently used entry, a, is
        // evicted before the size is back to 2, so small survives.
        bitmaps.put("c", oneKb)
        assertNull(bitmaps.get("a"))
        assertSame(small, bitmaps.get("small"))

        val rows = BitmapLruCache(1000, 3)
        rows.put("image", Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888))
        // This bitmap is 100 x 300 x 4 = 120000 bytes, and 120000 / 1024 = 117.2 counts as 117.
        assertEquals(117, rows.size())
        val entries = BitmapLruCache(10, 1)
        entries.put("entry", SizedEntry("value", 7))
        // With 1, the size is the SizedEntry's own 7.
        assertEquals(7, entries.size())
    }

    @Test
    fun onlyTheClassNameCacheCreatesOnAMiss() {
        // Only the cache built with 4 creates a value on a miss: a Class key yields its name. The
        // cache built with 0 returns null for a missing key.
        assertEquals("java.lang.String", BitmapLruCache(10, 4).get(String::class.java))
        assertNull(BitmapLruCache(10, 0).get("absent"))
    }

    @Test
    fun decodingKeepsTheImageAtLeastAsLargeAsAsked() = runBlocking {
        // The sample size halves while both sides stay at least as large as asked. 4000 x 3000
        // becomes 1000 x 750 at 4, which still covers 1000 x 700, and at 8 the width of 500 is too
        // small. A side asked as 0 is not limited: 800 / 8 = 100 still covers the width, so 8 is
        // kept. With both sides 0 the result is 1.
        assertEquals(4, RideRatingForm.sampleSize(4000, 3000, 1000, 700))
        assertEquals(8, RideRatingForm.sampleSize(800, 100, 100, 0))
        assertEquals(1, RideRatingForm.sampleSize(800, 100, 0, 0))

        val file = folder.newFile("photo.png").apply { writeBytes(pngOf(40, 30)) }
        val decoder = RideRatingForm()
        val decoded = decoder.decode(file.path, 20, 10) as Bitmap
        // Sampled by 2 to 20 x 15, then scaled to the height asked.
        assertEquals(10, decoded.height)
        // Scaling 20 x 15 to height 10 keeps the aspect ratio: 20 x 10 / 15 = 13.3, kept as 13.
        assertEquals(13, decoded.width)
    }
}
