/*
 * Reacts to layout changes in a way chosen by kind, casting target to the matching type. Kinds 1
 * and 2 act once and detach; kind 2 moves secureIcon into the layout's first child, and the last
 * case sizes and offsets a SearchView's drop-down.
 */
package app.ui.layout

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import com.google.android.material.bottomappbar.BottomAppBar
import com.stripe.android.view.CardBrandView
import com.stripe.android.view.CardNumberTextInputLayout

class LayoutChangeListener(
    val kind: Int,
    val target: Any
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            0 -> {
                target as BottomAppBar.Behavior
                throw NullPointerException()
            }
            1 -> {
                // Removing the listener before acting makes this run only on the first layout
                // change after registration.
                view.removeOnLayoutChangeListener(this)
                CardBrandView.a(target as CardBrandView)
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                val cardNumberLayout = target as CardNumberTextInputLayout
                val secureIcon = cardNumberLayout.O0
                // Detach the icon from its current parent before moving it into the first child
                (secureIcon.parent as? ViewGroup)?.removeView(secureIcon)
                // first() throws NoSuchElementException if the layout has no children, and the
                // cast fails unless that child is a FrameLayout.
                cardNumberLayout.children.first().let { firstChild ->
                    val frameLayout = firstChild as FrameLayout
                    frameLayout.addView(secureIcon)
                    val layoutParams = secureIcon.layoutParams as FrameLayout.LayoutParams
                    // With an 800 px frame and a 60 px dimension, the start margin is 740.
                    layoutParams.marginStart = frameLayout.width - cardNumberLayout.getResources().getDimensionPixelSize(2131100526)
                    layoutParams.topMargin = cardNumberLayout.getResources().getDimensionPixelSize(2131100527)
                    secureIcon.layoutParams = layoutParams
                }
            }
            else -> {
                val searchView = target as SearchView
                val searchSrcTextView = searchView.I
                // Nothing changes while the text view is 0 or 1 px wide; the listener stays
                // attached for later passes.
                if (searchSrcTextView.width > 1) {
                    val resources = searchView.getContext().getResources()
                    val paddingLeft = searchView.C.getPaddingLeft()
                    val tempRect = Rect()
                    val isLayoutRtl = searchView.getLayoutDirection() == 1
                    // When b0 is true the extra start space is the icon width plus text padding,
                    // else 0.
                    val paddingIconStart = if (searchView.b0) resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) else 0
                    searchView.A.getDropDownBackground().getPadding(tempRect)
                    // With paddingLeft 16, background left padding 8 and icon space 40, LTR gives
                    // 16 - 48 = -32, while RTL gives -8.
                    searchView.A.setDropDownHorizontalOffset(if (isLayoutRtl) -tempRect.left else paddingLeft - (tempRect.left + paddingIconStart))
                    // A 300 px field with side paddings 8 and 8, icon space 40 and paddingLeft 16
                    // gives 340.
                    searchView.A.setDropDownWidth(searchSrcTextView.getWidth() + tempRect.left + tempRect.right + paddingIconStart - paddingLeft)
                }
            }
        }
    }
}
