/*
 * Static helpers shared by the manage screens. setUp inflates activity_manage_wallet and wires the
 * title, the list's layout manager and both buttons. load fetches the wallet and sets the list's
 * adapter. setUp must run first, because load finds the RecyclerView by id and relies on the
 * layout manager already being set. A loading dialog stays up from the start of the request until
 * either callback dismisses it.
 */
package io.ralbetia.padamvx.wallet.user_payment_method.manage;

import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.PopupDialog;
import app.billing.AppInstance;
import app.di3.ServiceLocator;
import app.model.PaymentMethodType;
import app.model.Receipt;
import app.navigation.BaseActivity;
import app.navigation.ScreenRoute;
import app.shared.helpers.DialogUtils;
import app.velbebex.ui.TripAdapter;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import kotlin.Unit;

/**
 * The wallet's manage screens (cards, SEPA accounts): their title, add and close buttons, and the
 * list of the saved methods of their type, the default one first (TripAdapter's saved card rows),
 * loaded again each time the screen shows.
 */
final class SavedMethodsList {
    /** TripAdapter's mode for saved payment method rows. */
    static final int SAVED_METHODS = 6;

    private SavedMethodsList() {
    }

    static void setUp(BaseActivity screen, int title, int add, ScreenRoute addRoute, View.OnClickListener close) {
        // This replaces the screen's whole content, so every findViewById below reads this
        // layout's views.
        screen.setContentView(R.layout.activity_manage_wallet);
        ((TextView) screen.findViewById(R.id.tvManageWalletTitle)).setText(screen.getString(title));
        ((RecyclerView) screen.findViewById(R.id.rvManageWalletMethods)).setLayoutManager(new LinearLayoutManager(screen));
        PUIButtonPrimary addButton = screen.findViewById(R.id.btnManageWalletAdd);
        addButton.setText(screen.getString(add));
        // addRoute is captured by the click handler, so each screen's own add route is used.
        addButton.setOnClickListener(view -> b_2.S(addRoute, screen, null));
        PUIButtonPrimary closeButton = screen.findViewById(R.id.btnManageWalletClose);
        closeButton.setText(screen.getString(R.string.manage_wallet_close));
        // The close behaviour comes from the caller, so each screen decides what closing does.
        closeButton.setOnClickListener(close);
    }

    /** Loads the wallet and lists its methods of type; a failure shows its message. */
    static void load(BaseActivity screen, PaymentMethodType type) {
        // The dialog is created before the request starts and dismissed first in both callbacks.
        PopupDialog dialog = DialogUtils.createLoadingDialog(screen);
        ServiceLocator.getCacheStore().loadPaymentData(AppInstance.getInstance().stripeController(), receipt -> {
            dialog.dismiss();
            // The success value is cast to Receipt. SEPA uses getSepaSplit, and every other type,
            // CARD included, uses getCardSplit.
            Receipt wallet = (Receipt) receipt;
            RecyclerView list = screen.findViewById(R.id.rvManageWalletMethods);
            // A new adapter is set on every load, so each onResume replaces the rows instead of
            // adding to them.
            list.setAdapter(new TripAdapter(screen, type == PaymentMethodType.SEPA ? wallet.getSepaSplit() : wallet.getCardSplit(), SAVED_METHODS));
            // Returning Unit.INSTANCE satisfies the Kotlin function types these Java lambdas
            // implement.
            return Unit.INSTANCE;
        }, (message, code) -> {
            dialog.dismiss();
            // The message is cast to String, so it must be a String or null.
            DialogUtils.showErrorDialog(screen, (String) message, null, screen.getString(R.string.generic_error_message), null, null, 236);
            return Unit.INSTANCE;
        });
    }
}
