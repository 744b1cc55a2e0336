/*
 * Gives the form its container, this activity as the FormCallbacks, and the screen name, then
 * reacts to the form through three callbacks. submit puts the typed email and password in a map
 * under "extra-email" and "extra-password" for ScreenRegistry.signUp, and its label argument is
 * not read. onCancel only calls finish(). onTerminate targets ScreenRegistry.main.
 */
package io.ralbetia.padamvx.userinfo.signin;

import android.os.Bundle;
import android.view.ViewGroup;

import app.auth2.FormCallbacks;
import app.dialog.DialogOwner;
import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import io.ralbetia.padamvx.R;

import java.util.HashMap;

/**
 * Sign-in screen: the app's sign-in form (app.dialog.DialogOwner, whose button signs in through
 * the server and reads the customer's profile), with the forgotten password link. Once signed in,
 * the main screen opens and this one closes; the form's sign-up link opens the sign-up screen with
 * what was typed.
 */
public final class SignInActivity extends BaseActivity implements FormCallbacks {
    public final String screenName = "Activity_SIGN_IN";
    public DialogOwner form;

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
        // The form is built after setContentView, because it needs R.id.signInForm from the
        // inflated layout, and findViewById returns null before that.
        form = new DialogOwner(this, (ViewGroup) findViewById(R.id.signInForm), this, screenName);
        // The forgotten password link passes no extras.
        findViewById(R.id.tvSignInForgotPassword).setOnClickListener(view -> android.support.v4.media.session.b_2.S(ScreenRegistry.forgotPassword, this, null));
    }

    @Override
    public void submit(String label, String email, String password) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra-email", email);
        extras.put("extra-password", password);
        android.support.v4.media.session.b_2.S(ScreenRegistry.signUp, this, extras);
    }

    @Override
    public void onCancel() {
        // Closes this screen without opening another.
        finish();
    }

    @Override
    public void onTerminate() {
        android.support.v4.media.session.b_2.Q(this, ScreenRegistry.main, null, true);
    }
}
