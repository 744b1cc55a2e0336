/*
 * Abstract list bases built around single selection. OptionAdapter stores one selected row and an
 * Int listener. SingleSelectAdapter leaves select to subclasses, and OptionViewHolder types their
 * rows.
 */
package adapters

import L1.H_2
import L1.i0_2
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of options (time slots) of which one row is selected ([selectedPosition], NO_POSITION
 * before any); the click dispatcher's kind 3 moves the selection and tells
 * [onTimeSlotChangeListener]. Nothing in the build lists options this way yet.
 */
abstract class OptionAdapter(val onTimeSlotChangeListener: (Int) -> Unit) : H_2() {
    /**
     * Starts at NO_POSITION, so no row counts as selected until the first change.
     */
    var selectedPosition = RecyclerView.NO_POSITION
}

/** A list whose tapped row becomes its one selected row (the click dispatcher's kind 5). */
abstract class SingleSelectAdapter : H_2() {
    abstract fun select(position: Int)
}

/** A row of a [SingleSelectAdapter]. */
abstract class OptionViewHolder(view: View) : i0_2(view)
