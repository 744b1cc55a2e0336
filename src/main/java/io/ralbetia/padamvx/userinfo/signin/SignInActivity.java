package io.ralbetia.padamvx.userinfo.signin;

import android.os.Bundle;
import android.widget.EditText;

import app.billing.ActivityNavigator;
import app.di3.ServiceLocator;
import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import contact.SignInType;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import kotlin.Unit;

import java.util.HashMap;

/**
 * Sign-in screen: an email and a password checked by the server, and links to the forgotten
 * password and sign-up screens (the latter given what was typed). Once signed in, the main screen
 * opens and this one closes; an empty field or a refused sign-in is told in an alert.
 */
public final class SignInActivity extends BaseActivity {
    public final String screenName = "Activity_SIGN_IN";
    public EditText emailInput;
    public EditText passwordInput;

    public SignInActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sign_in);
        emailInput = findViewById(R.id.etSignInEmail);
        passwordInput = findViewById(R.id.etSignInPassword);
        ((PUIButtonPrimary) findViewById(R.id.btnSignIn)).setOnClickListener(view -> signIn());
        findViewById(R.id.tvSignInForgotPassword).setOnClickListener(view -> android.support.v4.media.session.b_2.S(ScreenRegistry.forgotPassword, this, null));
        findViewById(R.id.tvSignInSignUp).setOnClickListener(view -> android.support.v4.media.session.b_2.S(ScreenRegistry.signUp, this, typed()));
    }

    /** What was typed here, which the sign-up screen starts its form with (it needs both). */
    private HashMap<String, Object> typed() {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra-email", emailInput.getText().toString().trim());
        extras.put("extra-password", passwordInput.getText().toString());
        return extras;
    }

    public final void signIn() {
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            showError(getString(R.string.sign_in_empty_fields));
            return;
        }
        ServiceLocator.getApi().signIn(SignInType.EMAIL, email, password, result -> {
            android.support.v4.media.session.b_2.Q(this, ScreenRegistry.main, null, true);
            return Unit.INSTANCE;
        }, (message, code, details) -> {
            showError(String.valueOf(message));
            return Unit.INSTANCE;
        });
    }

    private void showError(String message) {
        ActivityNavigator.showDialog(this, message, null, getString(R.string.alert_ok), null, null, 236);
    }
}
