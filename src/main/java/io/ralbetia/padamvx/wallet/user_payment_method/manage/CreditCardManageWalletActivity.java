/*
 * Uses the shared manage-wallet layout through SavedMethodsList.setUp, with the card texts and the
 * add-card route. The card list is reloaded in onResume rather than in onCreate, so it is fetched
 * again each time the screen comes back to the front.
 */
package io.ralbetia.padamvx.wallet.user_payment_method.manage;

import android.os.Bundle;

import app.model.PaymentMethodType;
import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;
import app.payment.ui.ViewClickListener;

import io.ralbetia.padamvx.R;

/**
 * Screen of the wallet's saved cards (SavedMethodsList), listed each time it shows; its add
 * button opens the screen that adds one, its close button goes back.
 */
public final class CreditCardManageWalletActivity extends BaseActivity {
    public final String screenName = "Activity_MANAGE_CB";

    public CreditCardManageWalletActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setUp has to run here, before onResume's load, because load looks up the list view that
        // setUp's setContentView inflates.
        SavedMethodsList.setUp(this, R.string.manage_wallet_cards_title, R.string.add_card_title, ScreenRegistry.addCreditCard, new ViewClickListener(21, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SavedMethodsList.load(this, PaymentMethodType.CARD);
    }
}
