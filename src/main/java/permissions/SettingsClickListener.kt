/*
 * A dialog button handler that opens the system's application details settings for this app's own
 * package. It does the same whichever dialog or button triggered it.
 */
package permissions

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The answer to a screen's prompt after a refused location permission: it opens the app's
 * settings page, where the permission can be given. kind is the prompt's number at its call site.
 */
class SettingsClickListener(val kind: Int, val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Uri.fromParts("package", name, null) builds the package:name URI that the
        // details-settings action uses to pick the app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
