/*
 * The email field's TextWatcher copies the text into formModel.email after every edit, so the
 * model holds the field's latest text. The two buttons share one listener class, told apart by its
 * second argument.
 */
package io.ralbetia.padamvx.userinfo.signin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.auth2.EmailFormModel;
import app.auth2.ForgotPasswordClickListener;
import app.navigation.BaseActivity;

import io.ralbetia.padamvx.R;

/**
 * Forgotten password screen: the email the reset link goes to, kept in its form model as it is
 * typed, with a send and a close button (ForgotPasswordClickListener kinds 0 and 1).
 */
public final class ForgotPasswordActivity extends BaseActivity {
    public static final int initMarker = 0;

    public final String screenName = "Activity_FORGOT_PASSWORD";
    public EmailFormModel formModel;

    public ForgotPasswordActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_forgot_password);
        // The model is created before the watcher is attached, so the first edit already has a
        // model to write to.
        formModel = new EmailFormModel(this);
        ((EditText) findViewById(R.id.etForgotPasswordEmail)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Only afterTextChanged is used, because it receives the whole text after the
                // change, while the other two hooks see it mid-edit.
                formModel.email = text.toString();
            }
        });
        findViewById(R.id.btnForgotPasswordSend).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        findViewById(R.id.btnForgotPasswordClose).setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }
}
