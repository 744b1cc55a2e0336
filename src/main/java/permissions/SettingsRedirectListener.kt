/*
 * The same settings redirect as a dialog click handler, started from a Context rather than an
 * Activity.
 */
package permissions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The button of a denied-permission dialog that sends the user to the app's system settings (kind
 * 2), where the permission can still be given.
 */
class SettingsRedirectListener(val kind: Int, private val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The package URI is built from the context's own package name, which points the
        // details-settings action at this app whatever button was pressed.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
