/*
 * An abstract holder over i0_2 that adds only the Listener given at construction; subclasses
 * decide when to call onPhoneClicked with a number and its label.
 */
package places

import L1.i0_2
import android.view.View

/**
 * A place's row that shows its phone number; a tap on the number tells [listener] (the click
 * dispatcher's kind 19). Nothing in the build lists places this way yet.
 */
abstract class PlaceViewHolder(view: View, val listener: Listener) : i0_2(view) {
    interface Listener {
        fun onPhoneClicked(phoneNumber: String, label: String)
    }
}
