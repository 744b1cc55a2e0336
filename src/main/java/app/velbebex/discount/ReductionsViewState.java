/*
 * A holder that passes the binding's rowLayout to its i0_2 superclass and keeps the context,
 * binding, reduction list and listener in fields.
 */
package app.velbebex.discount;

import L1.i0_2;

import app.ui.binding.TwoTextBinding;

import runtime.TypeChecks;

import listeners.RequirementListener;

import android.content.Context;

import java.util.List;

public final class ReductionsViewState extends i0_2 {
    public final Context context;
    public final TwoTextBinding config;
    public final List reductionsInfo;
    public final RequirementListener listener;

    public ReductionsViewState(Context context, TwoTextBinding twoTextBinding, List list, RequirementListener requirementListener) {
        // super runs first, so a null binding fails with NullPointerException on rowLayout before
        // the other arguments are checked.
        super(twoTextBinding.rowLayout);
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(list, "reductionsInfo");
        TypeChecks.checkNotNullParameter(requirementListener, "listener");
        this.context = context;
        this.config = twoTextBinding;
        this.reductionsInfo = list;
        this.listener = requirementListener;
    }
}
