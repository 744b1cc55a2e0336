package io.ralbetia.padamvx.wallet.user_payment_method.manage;

import android.os.Bundle;
import android.widget.TextView;

import app.navigation.BaseActivity;
import app.payment.ui.ViewClickListener;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Screen of a saved card of the wallet: it shows the payment method given under
 * "extra-payment-method" and closes with its button.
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
        setContentView(R.layout.activity_manage_wallet);
        ((TextView) findViewById(R.id.tvManageWalletTitle)).setText(getString(R.string.manage_wallet_title));
        Serializable extras = getIntent().getSerializableExtra("extra-hashmap");
        Object method = extras instanceof HashMap ? ((HashMap) extras).get("extra-payment-method") : null;
        ((TextView) findViewById(R.id.tvManageWalletMethod)).setText(method != null ? method.toString() : "");
        PUIButtonPrimary close = findViewById(R.id.btnManageWalletClose);
        close.setText(getString(R.string.manage_wallet_close));
        close.setOnClickListener(new ViewClickListener(21, this));
    }
}
