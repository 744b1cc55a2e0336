// Stand-in for Matomo's Matomo (the SDK of a context, get): the shared preferences it keeps its
// settings in (preferences, "org.matomo.sdk").
package storage

import android.content.Context
import android.content.SharedPreferences

class AppStorage private constructor(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE)

    companion object {
        @JvmStatic
        fun get(context: Context): AppStorage = AppStorage(context)
    }
}
