/*
 * Tests the two coroutines that colour the system bars of a real activity window. bars starts from
 * the light status and light navigation bar flags, so the tests can see those flags cleared. The
 * status bar colour takes the alpha in effect when the coroutine runs, and the navigation bar gets
 * a default scrim with contrast enforced.
 */
package app.bottomsheet

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.mutableStateOf
import graphics.ColorValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import systemui.SystemBarsState

@RunWith(RobolectricTestRunner::class)
class SystemBarColorTest {
    private fun bars(): SystemBarsState {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        return SystemBarsState(window)
    }

    @Test
    fun statusBarTakesTheColourWithTheAlphaReadWhenItRuns() = runBlocking<Unit> {
        val state = bars()
        val alpha = mutableStateOf(1f)
        val coroutine = SetStatusBarColorCoroutine(state, ColorValue.fromArgb(Color.RED), alpha, null)
        // The alpha changes after construction but before invoke, so an alpha of 128 in the result
        // shows the state is read at run time, not captured when the coroutine was built.
        alpha.value = 0.5f
        coroutine.invoke(this, null)
        assertEquals(Color.argb(128, 255, 0, 0), state.window.statusBarColor)
        // For this red, the light status bar flag ends up cleared.
        assertEquals(0, state.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    @Test
    fun navigationBarTakesTheDefaultScrimWithContrastEnforced() = runBlocking<Unit> {
        val state = bars()
        // With no colour given, the navigation bar must end with the scrim colour asserted below.
        SetNavigationBarColorCoroutine(state, null).invoke(this, null)
        assertEquals(0x801b1b1b.toInt(), state.window.navigationBarColor)
        assertTrue(state.window.isNavigationBarContrastEnforced)
        assertEquals(0, state.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    }
}
