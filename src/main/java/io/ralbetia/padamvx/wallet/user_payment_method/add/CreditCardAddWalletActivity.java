/*
 * Sets up the screen for adding a payment card. onCreate inflates the shared form layout,
 * registers with AppInstance, and sets the input hint, title and button text. It then places a
 * CreditCardFormView in the options area, wires the button to a ViewClickListener and adds a
 * PaymentInfoBlock to the container. Stripe activity results are passed to the controller that
 * AppInstance holds.
 */
package io.ralbetia.padamvx.wallet.user_payment_method.add;

import app.ui.binding.PhoneNumberBinding;

import app.navigation.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.ui.ViewClickListener;

import app.payment.stripe.StripePaymentController;

import cardform.CreditCardFormView;

import infoblock.PaymentInfoBlock;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.padamvx.App;

import app.billing.AppInstance;

public final class CreditCardAddWalletActivity extends BaseActivity {
    /** The screen's companion constant, which its callbacks read first. */
    public static final int INITIAL_STATE = 0;
    /**
     * Set in onCreate; the form view and the later setup steps read their views from it.
     */
    public PhoneNumberBinding binding;
    public CreditCardFormView formView;
    public final String screenName;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public CreditCardAddWalletActivity() {
        super(3, false);
        this.screenName = "Activity_ADD_CB";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhoneNumberBinding listItemWithIconBinding = PhoneNumberBinding.inflate(getLayoutInflater());
        this.binding = listItemWithIconBinding;
        setContentView((ConstraintLayout) listItemWithIconBinding.rootView);
        Context appContext = App.appContext;
        AppInstance.getInstance().register(this);
        String string = getString(2131886656);
        ((EditText) this.binding.inputField).setHint(string);
        // Must come after the binding is assigned, since the form is built inside its options
        // layout. The button's ViewClickListener gets the int 19, where the SEPA screen passes 20.
        this.formView = new CreditCardFormView(this, (LinearLayout) this.binding.optionsLayout);
        ((TextView) this.binding.titleText).setText(getString(2131886431));
        ((PUIButtonPrimary) this.binding.primaryButton).setText(getString(2131886224));
        ((PUIButtonPrimary) this.binding.primaryButton).setOnClickListener(new ViewClickListener(19, this));
        // The block is built on the container and no reference to it is kept.
        new PaymentInfoBlock((Context) this, (ViewGroup) (ConstraintLayout) this.binding.container);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // If no controller is set, the result is dropped; resultCode is never forwarded.
        super.onActivityResult(requestCode, resultCode, intent);
        Context appContext = App.appContext;
        StripePaymentController stripePaymentController = AppInstance.getInstance().paymentController;
        if (stripePaymentController != null) {
            stripePaymentController.handleActivityResult(intent, requestCode);
        }
    }
}
