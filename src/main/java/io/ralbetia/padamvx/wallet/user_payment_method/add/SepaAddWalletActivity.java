/*
 * Sets up the screen for adding a SEPA payment method on the same layout the card screen uses. The
 * input field's visibility is changed rather than given a hint, and a SepaFormView fills the
 * options area. The title, button text and button listener are set before a PaymentInfoBlock is
 * added. Stripe activity results go to the controller that AppInstance holds.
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

import app.payment.stripe.StripePaymentController;

import infoblock.PaymentInfoBlock;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.padamvx.App;

import app.billing.AppInstance;

import sepaform.SepaFormView;

import app.payment.ui.ViewClickListener;

public final class SepaAddWalletActivity extends BaseActivity {
    /**
     * Null before onCreate; set there before any view is read from it.
     */
    public PhoneNumberBinding binding;
    public SepaFormView formView;
    public final String screenName;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public SepaAddWalletActivity() {
        super(3, false);
        this.screenName = "Activity_ADD_SEPA";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhoneNumberBinding listItemWithIconBinding = PhoneNumberBinding.inflate(getLayoutInflater());
        this.binding = listItemWithIconBinding;
        setContentView((ConstraintLayout) listItemWithIconBinding.rootView);
        Context appContext = App.appContext;
        AppInstance.getInstance().register(this);
        ((EditText) this.binding.inputField).setVisibility(8);
        // Built inside the options layout. The button's ViewClickListener that follows gets the
        // int 20, where the card screen passes 19.
        this.formView = new SepaFormView(this, (LinearLayout) this.binding.optionsLayout);
        ((TextView) this.binding.titleText).setText(getString(2131886434));
        ((PUIButtonPrimary) this.binding.primaryButton).setText(getString(2131886224));
        ((PUIButtonPrimary) this.binding.primaryButton).setOnClickListener(new ViewClickListener(20, this));
        // Built on the container with no reference kept.
        new PaymentInfoBlock((Context) this, (ViewGroup) (ConstraintLayout) this.binding.container);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first. The controller is read on each call, and if none is set the result is
        // dropped.
        super.onActivityResult(requestCode, resultCode, intent);
        Context appContext = App.appContext;
        StripePaymentController stripePaymentController = AppInstance.getInstance().paymentController;
        if (stripePaymentController != null) {
            stripePaymentController.handleActivityResult(intent, requestCode);
        }
    }
}
