/*
 * Checks whether the device has an active network that uses Wi-Fi, cellular or Ethernet transport,
 * using the connectivity service of a weakly held context. Two message strings are also read from
 * that context once, when the object is built.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.lang.ref.WeakReference

class NetworkStatusChecker(val contextRef: WeakReference<Context>) {
    val errorCode: Int
    var noInternetMessage: String?
    var offlineMessage: String? = null
    init {
        errorCode = -6661
        // Both messages stay null if the context has already been collected when the object is
        // built.
        noInternetMessage = contextRef.get()?.getString(2131886981)
        offlineMessage = contextRef.get()?.getString(2131886982)
    }

    fun isNetworkAvailable(): Boolean {
        val context = contextRef.get()
        // When the context has been collected there is no manager to ask, so this
        // reports unavailable.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // A network whose capabilities list none of these three transports counts as unavailable.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
