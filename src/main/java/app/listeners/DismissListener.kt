/*
 * Answers a dialog's dismissal with an empty body; onDismiss reads neither kind nor owner.
 */
package app.listeners

import android.content.DialogInterface

/**
 * Told that a sheet went away (kind 1: the sign-up sheet). What the sheet does then is not known
 * to the build, so it does nothing.
 */
class DismissListener(val kind: Int, val owner: Any?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
