/*
 * Binds one favorite row of PhoneNumberBinding views to an optional Place and its position.
 * Position 0 and every other position get different icon and label resources. A null place shows
 * only the add prompt, while a non-null place shows its address block and hides the prompt. Each
 * bind ends by tinting the options icon and installing a click listener that carries the place,
 * this holder and the position.
 */
package app.favorites;

import L1.i0_2;

import runtime.TypeChecks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Place;

import app.util.ViewExtensions;

import app.ui.adapter.ItemClickListener;

import app.ui.binding.PhoneNumberBinding;

public final class FavoriteViewHolder extends i0_2 {
    public final PhoneNumberBinding binding;
    public final FavoriteListener listener;

    /**
     * Only the listener is passed to TypeChecks.f; the binding's root must be a ConstraintLayout
     * for the cast in the super call.
     */
    public FavoriteViewHolder(PhoneNumberBinding phoneNumberBinding, FavoriteListener favoriteListener) {
        super((ConstraintLayout) phoneNumberBinding.rootView);
        TypeChecks.f(favoriteListener, "listener");
        this.binding = phoneNumberBinding;
        this.listener = favoriteListener;
    }

    /**
     * FavoritesAdapter passes the home place with i 0 and the office place otherwise, and either
     * may be null. The icon is chosen before the null check, so it depends only on i.
     */
    public final void bind(Place place, int i) {
        PhoneNumberBinding phoneNumberBinding = this.binding;
        if (i == 0) {
            ((AppCompatImageView) phoneNumberBinding.primaryButton).setImageDrawable(ViewExtensions.getDrawableCompat(((ConstraintLayout) phoneNumberBinding.rootView).getContext(), 2131165714));
        } else {
            ((AppCompatImageView) phoneNumberBinding.primaryButton).setImageDrawable(ViewExtensions.getDrawableCompat(((ConstraintLayout) phoneNumberBinding.rootView).getContext(), 2131165716));
        }
        // For a null place, the prompt text gets bold 16sp styling and a colour, the favorite
        // block is hidden and the prompt is shown, so a recycled row that held an address switches
        // back fully.
        if (place == null) {
            View root = (ConstraintLayout) phoneNumberBinding.rootView;
            ((TextView) phoneNumberBinding.inputField).setText(root.getContext().getString(2131886377));
            TextView addText = (TextView) phoneNumberBinding.inputField;
            TypeChecks.e(addText, "tvFavoriteToAdd");
            ViewExtensions.setBoldTypeface(addText);
            addText.setTextSize(16.0f);
            Context context3 = root.getContext();
            TypeChecks.e(context3, "getContext(...)");
            addText.setTextColor(context3.getColor(2131034154));
            ConstraintLayout constraintLayout = (ConstraintLayout) phoneNumberBinding.container;
            TypeChecks.e(constraintLayout, "blockFavoriteSet");
            ViewExtensions.makeGone(constraintLayout);
            TextView addText2 = (TextView) phoneNumberBinding.inputField;
            TypeChecks.e(addText2, "tvFavoriteToAdd");
            ViewExtensions.showView(addText2);
        } else {
            // A set place shows a position-dependent label and its address at 16sp, and swaps
            // visibility the opposite way from the null branch.
            if (i == 0) {
                ((TextView) phoneNumberBinding.toggleButton).setText(((ConstraintLayout) phoneNumberBinding.rootView).getContext().getString(2131886451));
            } else {
                ((TextView) phoneNumberBinding.toggleButton).setText(((ConstraintLayout) phoneNumberBinding.rootView).getContext().getString(2131886452));
            }
            ((TextView) phoneNumberBinding.toggleButton).setTextSize(14.0f);
            String str = place.getAddress();
            ((TextView) phoneNumberBinding.titleText).setText(str);
            TextView textView = (TextView) phoneNumberBinding.titleText;
            textView.setTextSize(16.0f);
            Context context4 = ((ConstraintLayout) phoneNumberBinding.rootView).getContext();
            TypeChecks.e(context4, "getContext(...)");
            textView.setTextColor(context4.getColor(2131034154));
            TextView tvFavoriteToAdd = (TextView) phoneNumberBinding.inputField;
            TypeChecks.e(tvFavoriteToAdd, "tvFavoriteToAdd");
            ViewExtensions.makeGone(tvFavoriteToAdd);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) phoneNumberBinding.container;
            TypeChecks.e(constraintLayout2, "blockFavoriteSet");
            ViewExtensions.showView(constraintLayout2);
        }
        // This step is shared by both branches: the options icon and the root click listener are
        // reset on every bind, and setOnClickListener replaces any listener left from a previous
        // bind.
        Context context5 = ((ConstraintLayout) phoneNumberBinding.rootView).getContext();
        TypeChecks.e(context5, "getContext(...)");
        Drawable drawable = context5.getDrawable(2131165635);
        TypeChecks.c(drawable);
        // The drawable is mutated before tinting so that the tint does not spread to other uses of
        // the same resource.
        Drawable mutate = drawable.mutate();
        TypeChecks.c(mutate);
        mutate.setTint(context5.getColor(2131034175));
        ((AppCompatImageView) phoneNumberBinding.optionsLayout).setImageDrawable(drawable);
        ((ConstraintLayout) phoneNumberBinding.rootView).setOnClickListener(new ItemClickListener(place, this, i, 2));
    }
}
