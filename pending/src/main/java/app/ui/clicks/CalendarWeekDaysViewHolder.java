package app.ui.clicks;

import android.widget.LinearLayout;

import app.sampling.BaseViewHolder;
import app.ui.binding.DualLinearLayoutBinding;

import checks.TypeChecks;

public final class CalendarWeekDaysViewHolder extends BaseViewHolder {
    public final LinearLayout weekDaysLayout;

    public CalendarWeekDaysViewHolder(DualLinearLayoutBinding binding) {
        // The base holder receives the first layout as its root, while only the inner second
        // layout is kept for the week days.
        super(7, binding.firstLayout);
        LinearLayout constraintLayout = binding.firstLayout;
        TypeChecks.checkExpression(constraintLayout, "getRoot(...)");
        LinearLayout linearLayout = binding.secondLayout;
        TypeChecks.checkExpression(linearLayout, "blockCalendarWeekDays");
        this.weekDaysLayout = linearLayout;
    }
}
