package app.onboarding;

import lists.RecyclerViewHolder;

import runtime.TypeChecks;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.MultiLayoutBinding;

/**
 * Recycler view holder that keeps the binding so its child views can be reached later.
 */
public final class OnboardingViewHolder extends RecyclerViewHolder {
    public final MultiLayoutBinding binding;

    public OnboardingViewHolder (Context context, MultiLayoutBinding binding) {
        // The binding's root view must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) binding.rootView);
        TypeChecks.checkParameter(context, "context");
        this.binding = binding;
    }
}
