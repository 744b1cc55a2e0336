/*
 * A one-argument callback whose kind picks the work. Kind 22 updates the recomposer held in target
 * while holding that recomposer's lock. Every other kind treats target as a dialog and extra as
 * the account data activity. Both paths return Unit.
 */
package app.callbacks

import android.app.Dialog
import android.support.v4.media.session.b_2
import app.di3.ServiceLocator
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity

/**
 * One-argument callback picked by [kind]. Kind 22 is the end of the recomposer's effect job: under
 * its lock the recomposer keeps the cause (or the cancellation it was closed with), forgets the job
 * and is shut down. Kind 26 is the answer to deleting the customer's account: the dialog closes,
 * the session is signed out and cleared, and the app starts again.
 */
class ListCallback4(private val target: Any?, private val kind: Int, private val extra: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            22 -> {
                val recomposer = target as O.l0_2
                synchronized(recomposer.b) {
                    // A null value falls back to extra, so the stored cause is the one passed in
                    // or, failing that, the one this callback was built with.
                    recomposer.d = (value as Throwable?) ?: extra as Throwable?
                    recomposer.c = null
                    recomposer.o.k(O.g0_2.ShutDown)
                }
            }
            else -> {
                (target as Dialog).dismiss()
                // Every kind other than 22 comes here, not only the account deletion answer.
                // Sign-out runs after the dialog is dismissed and before the activity in extra is
                // handed on.
                ServiceLocator.getLoginRequest().logout(true)
                b_2.d0(extra as ManageUserDataActivity)
            }
        }
        return Unit
    }
}
