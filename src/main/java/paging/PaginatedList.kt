/*
 * The two constructors leave different fields in use. The paging constructor leaves binding null,
 * while the view constructor leaves source null and fills binding with the inflated field.
 */
package paging

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.InputFieldBinding

/**
 * A list loaded page by page from its source: the pages loaded so far and the total count the
 * source last reported. reload() drops the loaded pages so the next read starts again from page 0.
 * Built from a context and a block, it is the comment box of a cancel or rating form instead: a
 * text field ([binding], an InputFieldBinding whose etBirthDate is the comment) put in the block
 * in place of what it showed.
 */
class PaginatedList(@JvmField var source: Any?) {
    @JvmField
    var total: Int = 0
    @JvmField
    val items: MutableList<Any?> = mutableListOf()
    @JvmField
    var binding: Any? = null

    constructor(context: Context, block: ViewGroup) : this(null) {
        // Clearing first matters: the field is inflated with attachToParent true, so afterwards
        // the block holds only that field.
        block.removeAllViews()
        val field = InputFieldBinding.inflate(LayoutInflater.from(context), block, true)
        field.tvInputFieldLabel.setText(io.ralbetia.padamvx.R.string.ride_rating_comment)
        binding = field
    }

    fun reload() {
        // Only items are emptied; total and source keep their values.
        items.clear()
    }
}
