package signup;

import android.content.Context;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import phone.FormHolder;

/**
 * The sign-up form: its context, its root view and binding, the screen it reports to, the e-mail
 * and password it starts with, its phone field and the captcha it shows. The errors the server
 * gave for the form are kept by handleErrors; firstError reads a field's first one.
 */
public final class SignUpPresenter {
    public final Context context;
    public final View layout;
    public final Object view;
    public final String email;
    public final String password;
    public Object binding;
    public FormHolder phoneNumberView;
    public Object captcha;
    public JSONObject errors;

    public SignUpPresenter(Context context, View layout, Object view, String email, String password) {
        this.context = context;
        this.layout = layout;
        this.view = view;
        this.email = email;
        this.password = password;
    }

    /** The first error the server gave for the field, or null when it gave none. */
    public static String firstError(String field, JSONObject errors) {
        JSONArray messages = errors.optJSONArray(field);
        return messages != null && messages.length() > 0 ? messages.optString(0) : null;
    }

    public final void handleErrors(JSONObject errors) {
        this.errors = errors;
    }

    /** Lays the form out again, e.g. once a new captcha shows. */
    public final void refresh() {
        layout.requestLayout();
    }

    /** Lets go of the captcha and the errors once the screen goes. */
    public final void dispose() {
        captcha = null;
        errors = null;
    }
}
