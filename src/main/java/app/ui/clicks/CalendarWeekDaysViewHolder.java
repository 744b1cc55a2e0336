/*
 * Holds a row whose root goes to the base holder, and keeps the binding's header LinearLayout as
 * weekDaysLayout for direct access by callers.
 */
package app.ui.clicks;

import android.widget.LinearLayout;

import app.sampling.BaseViewHolder;
import app.ui.binding.DualLinearLayoutBinding;

import runtime.TypeChecks;

public final class CalendarWeekDaysViewHolder extends BaseViewHolder {
    public final LinearLayout weekDaysLayout;

    public CalendarWeekDaysViewHolder(DualLinearLayoutBinding binding) {
        super(7, binding.rootView);
        LinearLayout constraintLayout = binding.rootView;
        TypeChecks.checkExpression(constraintLayout, "getRoot(...)");
        LinearLayout linearLayout = binding.llHeaderContainer;
        TypeChecks.checkExpression(linearLayout, "blockCalendarWeekDays");
        this.weekDaysLayout = linearLayout;
    }
}
