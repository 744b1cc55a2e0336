/*
 * Wraps the app's shared preferences file, opened lazily on the first access to instance, and
 * records acceptance as true under "refund_policy_accepted".
 */
package preferences

import android.content.SharedPreferences
import io.ralbetia.padamvx.App

/** Whether the user has accepted the refund policy, kept in the app's shared preferences. */
class RefundPolicyPreferences(val preferences: SharedPreferences) {

    companion object {
        @JvmStatic
        val instance: RefundPolicyPreferences by lazy {
            // Mode 0 is MODE_PRIVATE. The lazy block runs once, so App.appContext must already be
            // set at the first access.
            RefundPolicyPreferences(App.appContext.getSharedPreferences("io.ralbetia.padamvx.SharedPreferences", 0))
        }

        /** Records that the refund policy was accepted. */
        @JvmStatic
        fun markAccepted(policy: RefundPolicyPreferences) {
            policy.preferences.edit().putBoolean("refund_policy_accepted", true).apply()
        }
    }
}
