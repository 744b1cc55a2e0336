/*
 * Wraps a ConstraintBinding and a MarginDelegate and hands the binding's root view to the
 * superclass. It also offers a static helper that gives a ConstraintLayout a density-scaled top
 * margin inside a RecyclerView or LinearLayout.
 */
package app.ui.margin

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import L1.i0_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintBinding

class MarginWrapper : i0_2 {
    @JvmField
    val data:ConstraintBinding
    @JvmField
    val delegate:MarginDelegate

    constructor(binding:ConstraintBinding,delegate:MarginDelegate): super(binding.root) {
        this.data = binding
        this.delegate = delegate
    }

    companion object{
        @JvmStatic
        fun setTopMargin(topMargin:Int, first:Boolean, context:Context, layout: ConstraintLayout){
            // topMargin is in dp; applyDimension scales it by screen density and toInt truncates,
            // so 5 dp at density 1.5 gives 7 px.
            val dip = topMargin.toFloat()
            if (layout.layoutParams is RecyclerView.LayoutParams) {
                (layout.layoutParams as RecyclerView.LayoutParams).apply {
                    // The first item is left as it is; for the others, the left, right and bottom
                    // margins are overwritten with 0, not just the top.
                    if (!first)
                        (layout.layoutParams as RecyclerView.LayoutParams).setMargins(
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                dip,
                                context.resources.displayMetrics
                            ).toInt(), 0, 0
                        )
                }
            }
            // Layout params of any other type are left untouched.
            if (layout.layoutParams is LinearLayout.LayoutParams) {
                (layout.layoutParams as LinearLayout.LayoutParams).apply {
                    if (!first)
                        (layout.layoutParams as LinearLayout.LayoutParams).setMargins(0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                dip,
                                context.resources.displayMetrics
                            ).toInt(),0,0
                        )
                    }
                }
            }
        }
}
