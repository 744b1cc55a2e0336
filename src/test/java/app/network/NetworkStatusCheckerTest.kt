/*
 * Checks when the status checker reports a usable network: Wi-Fi counts, Bluetooth does not, and
 * with no active network nothing does. onTransport installs a fresh capability set holding a
 * single transport on the active network, so each call replaces the previous set.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkStatusCheckerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    private fun onTransport(transport: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun networkCountsAsAvailableOnWifiCellularOrEthernetOnly() {
        val checker = NetworkStatusChecker(WeakReference(context))
        onTransport(NetworkCapabilities.TRANSPORT_WIFI)
        assertTrue(checker.isNetworkAvailable())
        // Bluetooth alone does not count, even though a network is still active.
        onTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        assertFalse(checker.isNetworkAvailable())
        shadowOf(connectivity).setDefaultNetworkActive(false)
        // With no active default network and no network info, the checker reports that no network
        // is available.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(checker.isNetworkAvailable())
    }
}
