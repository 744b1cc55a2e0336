/*
 * A one-argument callback, built on Kotlin's Lambda with arity 1. It ignores its argument,
 * dismisses the dialog and returns Unit.
 */
package app.home

import app.alerts.PopupDialog
import kotlin.jvm.internal.Lambda

/**
 * The success callback of the sign-in that follows a sign-up (kind 2 from the form dialog, 3 from
 * the sign-up screen): the loading dialog goes once the customer is signed in.
 */
class SuccessHandler(@JvmField val dialog: PopupDialog, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(customer: Any?): Any? {
        dialog.dismiss()
        // Unit fills the Any? result that Function1 requires.
        return Unit
    }
}
