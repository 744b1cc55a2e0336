/*
 * Builds the note in the constructor: a fresh TextView with the online-payment text replaces every
 * child of container, so the block shows only that note afterwards.
 */
package payment

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralbetia.padamvx.R

/** The checkout's note, in place of what [container] held, that the ride is paid online on booking. */
class PaymentInfoBlock(context: Context, container: ConstraintLayout) {
    init {
        val note = TextView(context)
        note.text = context.getString(R.string.payment_info_online)
        container.removeAllViews()
        container.addView(note)
    }
}
