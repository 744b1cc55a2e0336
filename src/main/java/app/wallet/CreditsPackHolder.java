/*
 * Holds one row of the credits shop list. The card taken from the binding's secondaryView is
 * passed to the i0_2 constructor, and the binding, the shop screen and a currency label are kept
 * for later use. The currency is read from TerritoryManager once, at construction, so a later
 * territory change leaves existing holders with the old label.
 */
package app.wallet;

import android.content.Context;

import androidx.cardview.widget.CardView;

import L1.i0_2;

import app.territory.TerritoryManager;
import app.ui.binding.ListItemBinding;

import creditsshop.CreditsShopView;

/**
 * A credits pack's row of the credits shop (the card, which its binding keeps as secondaryView):
 * its credits, price and bonus (binding), priced in the current territory's currency (currency),
 * for the shop screen (listener).
 */
public final class CreditsPackHolder extends i0_2 {
    public final Context context;
    public final ListItemBinding binding;
    public final CreditsShopView listener;
    public final String currency;

    public CreditsPackHolder(Context context, ListItemBinding binding, CreditsShopView listener) {
        super((CardView) binding.secondaryView);
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.currency = TerritoryManager.getCurrentTerritoryLabel();
    }

    /** The shop screen (listener), as a pack's click reads it. */
    public final CreditsShopView getActivity() {
        return listener;
    }
}
