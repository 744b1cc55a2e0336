/*
 * Holds the wallet layout's root scroll view and its three block containers, and is made only
 * through bind, which looks each block up under the root. The fields are final, so a binding
 * always refers to the views of the one inflation it was built from; WalletFragment calls bind
 * again each time it creates its view.
 */
package app.wallet;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralbetia.padamvx.R;

/**
 * The wallet screen's views: the credit balance block (cardView), the SEPA block (primaryView)
 * and the card block (secondaryView), each filled once the wallet has loaded.
 */
public final class WalletBinding implements ViewBinding {
    public final NestedScrollView root;
    public final ConstraintLayout cardView;
    public final ConstraintLayout primaryView;
    public final ConstraintLayout secondaryView;

    public WalletBinding(NestedScrollView root, ConstraintLayout cardView, ConstraintLayout primaryView, ConstraintLayout secondaryView) {
        this.root = root;
        this.cardView = cardView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Binds the wallet layout; the first of its blocks that is missing is named in the exception. */
    public static WalletBinding bind(View view) {
        // missingId is moved forward before each lookup, so when the chain stops it names the
        // first block not found. For example, with the credits and SEPA blocks present but no card
        // block, it holds wallet_card_block.
        int missingId = R.id.wallet_credits_block;
        ConstraintLayout credits = ViewBindings.findChildViewById(view, R.id.wallet_credits_block);
        if (credits != null) {
            missingId = R.id.wallet_sepa_block;
            ConstraintLayout sepa = ViewBindings.findChildViewById(view, R.id.wallet_sepa_block);
            if (sepa != null) {
                missingId = R.id.wallet_card_block;
                ConstraintLayout card = ViewBindings.findChildViewById(view, R.id.wallet_card_block);
                if (card != null) {
                    // The view is cast to NestedScrollView without a check, so bind must receive
                    // the layout's root view, not one of its children.
                    return new WalletBinding((NestedScrollView) view, credits, sepa, card);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
