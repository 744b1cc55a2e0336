/*
 * Tests how web view content is loaded: WebViewAwaiter attaches a WebViewHost to the web view held
 * in a State and loads each string URL emitted on the host's events, while WebViewReadyCheck loads
 * a ViewFactory's content and every later change of it. Both end at once when the State holds no
 * web view at launch. Coroutines run on Dispatchers.Unconfined so each launch starts in the test's
 * thread, and the main looper is idled to run work posted to the main thread.
 */
package app.webview

import android.os.Looper
import android.webkit.WebView
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The state holding the web view, as a composable would hand it on. */
private class WebViewState(override var value: WebView?) : State<WebView?>

@RunWith(RobolectricTestRunner::class)
class WebViewHostTest {
    /**
     * Unconfined starts each launch immediately, so an awaiter is already collecting when the next
     * line emits; the scope is cancelled after each test to end collectors still running.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val webView = WebView(RuntimeEnvironment.getApplication())

    @After
    fun stop() = scope.cancel()

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun urlsSentToTheHostLoadInItsWebViewOnTheMainThread() {
        val host = WebViewHost(scope)
        // Stays active while it collects events, which the last assertion checks.
        val attached = scope.launch { WebViewAwaiter(host, WebViewState(webView)).invoke(this) }
        idleMain()

        scope.launch { host.events.emit("https://example.org/rides") }
        idleMain()

        assertEquals("https://example.org/rides", shadowOf(webView).lastLoadedUrl)
        assertTrue("the host keeps listening", attached.isActive)
    }

    @Test
    fun otherEventsAndEventsSentBeforeAttachingAreNotLoaded() {
        val host = WebViewHost(scope)
        // Emitted before any collector is attached, so the awaiter launched afterwards never
        // receives it.
        scope.launch { host.events.emit("https://example.org/early") }
        scope.launch { WebViewAwaiter(host, WebViewState(webView)).invoke(this) }
        idleMain()
        // An event that is not a string is ignored.
        scope.launch { host.events.emit(42) }
        idleMain()

        assertNull(shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun withoutAWebViewTheAwaiterEndsAtOnce() {
        val awaiting: Job = scope.launch { WebViewAwaiter(WebViewHost(scope), WebViewState(null)).invoke(this) }
        // With a null web view the job has already completed when launch returns, since Unconfined
        // runs it right away.
        assertTrue(awaiting.isCompleted)
    }

    @Test
    fun theWebViewLoadsItsContentAndEachChangeOfIt() {
        val content = ViewFactory()
        content.content.value = "https://example.org/a"
        scope.launch { WebViewReadyCheck(WebViewState(webView), content).invoke(this) }
        // The content is loaded during launch itself, with no looper idling.
        assertEquals("https://example.org/a", shadowOf(webView).lastLoadedUrl)

        content.content.value = "https://example.org/b"
        assertEquals("https://example.org/b", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun withoutAWebViewAtLaunchContentIsNeverLoaded() {
        val content = ViewFactory()
        val state = WebViewState(null)
        val check: Job = scope.launch { WebViewReadyCheck(state, content).invoke(this) }
        // Setting the web view after launch has no effect because the check has already ended.
        state.value = webView
        content.content.value = "https://example.org/a"

        assertTrue(check.isCompleted)
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
