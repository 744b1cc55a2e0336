/*
 * Wraps a MultiLayoutBinding, handing its root view to the superclass. The cast assumes the root
 * is a ConstraintLayout. The context is null-checked but never stored.
 */
package app.onboarding;

import L1.i0_2;

import runtime.TypeChecks;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.MultiLayoutBinding;

public final class OnboardingViewHolder extends i0_2 {
    public final MultiLayoutBinding binding;

    public OnboardingViewHolder (Context context, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.rootView);
        TypeChecks.checkParameter(context, "context");
        this.binding = binding;
    }
}
