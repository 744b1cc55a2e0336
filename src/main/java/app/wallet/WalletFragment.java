/*
 * The wallet screen's fragment. onCreateView inflates fragment_wallet and binds it, A0 drops the
 * binding, and I0 shows a loading dialog and asks the cache store for the payment data with the
 * app's stripeController. The answer goes to a CallbackDispatcher and any failure to an
 * ErrorCallback, and both receive the same dialog and this fragment.
 */
package app.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.auth2.CallbackDispatcher;
import app.billing.AppInstance;
import app.di3.ServiceLocator;
import app.layout.ErrorCallback;
import app.navigation.BaseFragment;
import app.shared.helpers.DialogUtils;
import app.alerts.PopupDialog;

/**
 * The wallet screen of the menu: the credit balance and the saved SEPA and card payment methods,
 * loaded each time the screen shows; a block stays hidden until the wallet says the territory
 * offers it.
 */
public final class WalletFragment extends BaseFragment {
    public WalletBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(io.ralbetia.padamvx.R.layout.fragment_wallet, container, false);
        // bind throws if a block is missing from the layout, so a layout change that drops one
        // fails here, when the view is created.
        this.binding = WalletBinding.bind(view);
        return view;
    }

    @Override
    public void A0() {
        super.A0();
        // Drops the view binding so the destroyed view hierarchy is not retained.
        this.binding = null;
    }

    @Override
    public void I0() {
        super.I0();
        // A new dialog is made on every I0 call. The callbacks get this fragment, whose binding is
        // null once A0 has run, so an answer that arrives after that finds no views.
        PopupDialog dialog = DialogUtils.createLoadingDialog(P0());
        // The balance and the payment methods come back together as one receipt (kind 20); a
        // failure of either shows its message (kind 3).
        ServiceLocator.getCacheStore().loadPaymentData(AppInstance.getInstance().stripeController(),
                new CallbackDispatcher(dialog, 20, this), new ErrorCallback(dialog, 3, this));
    }
}
