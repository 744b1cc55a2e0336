/*
 * Converts dp to pixels with the display density and sets them as a view's height or padding.
 */
package app.extensions

import android.view.View

/**
 * Truncates: 10 dp at density 2.625 gives 26 px.
 */
private fun View.dp(value: Float) = (value * resources.displayMetrics.density).toInt()

/** Sets the view's height to [size] dp. */
fun View.applySize(size: Float) {
    layoutParams = layoutParams.apply { height = dp(size) }
}

/** Sets the view's padding, in dp. */
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(dp(left.toFloat()), dp(top.toFloat()), dp(right.toFloat()), dp(bottom.toFloat()))
}
