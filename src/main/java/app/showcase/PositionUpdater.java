/*
 * Sets the card's top margin from the ShowCase's focus centre when run, then reapplies the params
 * so the card moves.
 */
package app.showcase;

import runtime.TypeChecks;

import params.CardLayoutParams;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import showcaseview.ShowCase;

/* Places the card below (variant 0) or above (other variants) the focused view. */
public final class PositionUpdater implements Runnable {
    /**
     * Picks the formula used in run: 0 for the placement below the focus, any other value for the
     * placement above it.
     */
    public final int variant;
    public final TextView card;
    public final CardLayoutParams params;
    public final ShowCase finalShowCase;
    public final View focusView;

    public PositionUpdater(CardLayoutParams cardLayoutParams, ShowCase showCase, View view, TextView textView, int variant) {
        this.variant = variant;
        this.params = cardLayoutParams;
        this.finalShowCase = showCase;
        this.focusView = view;
        this.card = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ViewGroup.MarginLayoutParams marginLayoutParams = this.params;
                TypeChecks.checkNotNull(marginLayoutParams, "$params");
                ShowCase showCase = this.finalShowCase;
                TypeChecks.checkNotNull(showCase, "$finalShowCase");
                View view = this.focusView;
                TypeChecks.checkNotNull(view, "$focusView");
                View view2 = this.card;
                TypeChecks.checkNotNull(view2, "$card");
                // The card's top sits 26 px below the focused view's bottom edge; e.g. focus
                // centre 400 and view height 100 give 400 + 50 + 26 = 476.
                marginLayoutParams.topMargin = (view.getHeight() / 2) + showCase.getFocusCenterY() + 26;
                // Reassigning the params is what makes the view lay out again with the new margin.
                view2.setLayoutParams(marginLayoutParams);
                return;
            default:
                ViewGroup.MarginLayoutParams marginLayoutParams2 = this.params;
                TypeChecks.checkNotNull(marginLayoutParams2, "$params");
                ShowCase showCase2 = this.finalShowCase;
                TypeChecks.checkNotNull(showCase2, "$finalShowCase");
                View view3 = this.focusView;
                TypeChecks.checkNotNull(view3, "$focusView");
                View view4 = this.card;
                TypeChecks.checkNotNull(view4, "$card");
                // The card's bottom sits 26 px above the focused view's top edge; e.g. centre 400,
                // view height 100 and card height 80 give 400 - 50 - 80 - 26 = 244.
                marginLayoutParams2.topMargin = (showCase2.getFocusCenterY() - (view3.getHeight() / 2)) - view4.getHeight() - 26;
                view4.setLayoutParams(marginLayoutParams2);
                return;
        }
    }
}
