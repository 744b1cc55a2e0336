/*
 * Runs the app's start from the launcher to the first screen that starts nothing further, and
 * reports on that screen. start chooses a server, then walks the chain of started intents one
 * screen at a time. Each screen is made visible and given time by settle for its requests. At the
 * end, start prints the texts that texts collects from the last screen's view tree and, when
 * asked, draws that screen to a PNG.
 */
package io.ralbetia.padamvx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.UrlConfig
import app.dispatch.TaskLambda
import backend.BackendServer
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as a user meets it, run by Robolectric (the start, not a test: it asserts
 * nothing; surefire runs it only when asked, `mvn -q test -Dtest=AppStart -Dpicture=start.png`).
 * It starts the backend stand-in server, or takes the address of one already running
 * (`-Dbackend=http://host:port`), chooses it in the app's server settings, launches the launcher
 * intent and follows the screens it opens until one opens no other, then prints that screen's class
 * and the texts it shows and saves a picture of it to the file `-Dpicture` names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val given = System.getProperty("backend")
        // A server is built only when no address was given, so the stop at the end touches only a
        // server started here.
        val server = if (given == null) BackendServer(null) else null
        val address = given ?: server!!.start(0)
        val settings = Robolectric.buildActivity(ServerSettingsActivity::class.java).setup().get()
        TaskLambda(UrlConfig("Local", address), 5, settings).invoke()

        var intent: Intent? = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // visible() attaches and lays out the window, which gives the decor view the width and
            // height the picture is drawn at.
            screen = Robolectric.buildActivity(type, intent).setup().visible().get()
            settle()
            // The app's next screen; a system screen (a permission asked) ends the run, as does the screen opening itself again.
            intent = shadowOf(screen).nextStartedActivity?.takeIf { it.component != null && it.component!!.className != type.name }
        }
        val root = screen!!.window.decorView
        println("Screen: ${screen.javaClass.name}")
        texts(root).forEach { println("  $it") }
        System.getProperty("picture")?.let { path ->
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File(path).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${File(path).absolutePath}")
        }
        server?.stop()
    }

    /** Runs the main looper while the requests the screen sent are answered on other threads. */
    private fun settle() {
        // A fixed 40 rounds of 25 ms, about a second, with no check of the network; slower answers
        // are not waited for.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // A blank text falls back to its hint in brackets, so an empty field hinted Email prints
        // as [Email]. A view with neither adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.ifBlank { null } ?: view.hint?.toString()?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
