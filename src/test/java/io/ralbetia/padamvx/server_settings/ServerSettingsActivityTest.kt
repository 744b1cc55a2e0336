/*
 * Tests the server list screen, and the debug screen that opens it, using a second TestBackend as
 * the server to add. add and test are extensions on the screen: add fills the add dialog's name
 * and address and presses Add, and test expands a row and checks the server at its address. Only a
 * passing check enables switching on. Switching on replaces the service locator's server URL and
 * starts the main screen.
 */
package io.ralbetia.padamvx.server_settings

import android.view.View
import android.widget.EditText
import app.di3.ServiceLocator
import app.territory.TerritoryManager
import backend.TestBackend
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.debug_settings.DebugSettingsActivity
import io.ralbetia.padamvx.find
import io.ralbetia.padamvx.press
import io.ralbetia.padamvx.row
import io.ralbetia.padamvx.shownDialog
import io.ralbetia.padamvx.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server settings (list, add, test, switch) and the debug settings that open them. */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsActivityTest {
    private val app = AppHarness()
    /**
     * A second backend gives the added server an address that answers, and stopping it gives one
     * that does not.
     */
    private val other = TestBackend()

    @After
    fun stop() {
        app.stop()
        // Wrapped so that stopping a backend a test has already stopped cannot fail the teardown.
        runCatching { other.stop() }
    }

    /** Adds a server through the add button's dialog; the dialog is left as the form left it. */
    private fun ServerSettingsActivity.add(name: String, url: String) {
        press(R.id.fabServerSettingsAdd)
        (bindingAddServer.secondaryView as EditText).setText(name)
        (bindingAddServer.cardView as EditText).setText(url)
        // The dialog is not dismissed here, so after a refused entry its field errors can still be
        // read.
        shownDialog()!!.press("Add")
        app.settle()
    }

    /** Row [position] opened, its test run. */
    private fun ServerSettingsActivity.test(position: Int): View = row(R.id.recyclerviewServerSettings, position).also {
        it.find<View>(R.id.blockServerSettingsHeader).performClick()
        it.find<View>(R.id.btnServerTest).performClick()
        app.settle()
    }

    @Test
    fun aServerAddedIsTestedThenSwitchedOn() {
        val screen = app.open(ServerSettingsActivity::class.java)
        screen.add("Staging", other.address)
        assertTrue("2 servers" in screen.window.decorView.texts())
        val staging = screen.test(1)
        // A passing check shows OK on the test button and enables switching on.
        assertEquals(listOf("Staging", other.address, "OK", "SWITCH ON"), staging.texts())
        assertTrue(staging.find<View>(R.id.btnServerSwitchOn).isEnabled)
        staging.find<View>(R.id.btnServerSwitchOn).performClick()
        // Switching on first asks for confirmation, naming the address.
        assertEquals(listOf("Switch on ${other.address} ?", "Cancel", "Confirm"), shownDialog()!!.texts())
        shownDialog()!!.press("Confirm")
        app.settle()
        assertEquals(other.address, ServiceLocator.instance.serverUrl)
        assertEquals(MainActivity::class.java.name, app.started(screen))
    }

    @Test
    fun aServerWithoutANameOrAWebAddressIsNotAdded() {
        val screen = app.open(ServerSettingsActivity::class.java)
        screen.add("", other.address)
        assertEquals("You need to enter a server name !", (screen.bindingAddServer.secondaryView as EditText).error)
        screen.add("Staging", "not an address")
        assertEquals("This is not a valid web URL", (screen.bindingAddServer.cardView as EditText).error)
        // Neither entry was added, so the list still counts only its first server.
        assertTrue("1 servers" in screen.window.decorView.texts())
    }

    @Test
    fun aServerThatDoesNotAnswerFailsItsTestAndCannotBeSwitchedOn() {
        val screen = app.open(ServerSettingsActivity::class.java)
        // Stopped before being added, so the address is well formed but nothing answers there: the
        // check shows KO and switching on stays disabled.
        other.stop()
        screen.add("Gone", other.address)
        val gone = screen.test(1)
        assertEquals("KO", gone.find<android.widget.TextView>(R.id.btnServerTest).text.toString())
        assertFalse(gone.find<View>(R.id.btnServerSwitchOn).isEnabled)
    }

    @Test
    fun theDebugSettingsChooseThePaymentTunnelAndOpenTheServerSettings() {
        app.signIn()
        val debug = app.open(DebugSettingsActivity::class.java)
        // The free ride button's first OK turns payment off for the current territory, and the
        // second OK starts the splash screen.
        debug.press(R.id.btnDebugFreeRide)
        shownDialog()!!.press("OK")
        app.settle()
        assertFalse(TerritoryManager.currentTerritory.payment.enabled)
        shownDialog()!!.press("OK")
        app.settle()
        assertEquals(io.ralbetia.padamvx.SplashActivity::class.java.name, app.started(debug))
        debug.press(R.id.btnDebugServerSettings)
        assertEquals(ServerSettingsActivity::class.java.name, app.started(debug))
    }
}
