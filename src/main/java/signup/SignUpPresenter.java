/*
 * The constructor inflates form_sign_up into layout, replacing its children. It then wires, in
 * order, the bindings, the phone field, the field watchers, the click listeners and the links,
 * before asking for a first captcha and prefilling the e-mail and password. Captcha requests go
 * through ViewExtensions.getRequest with a ResponseCallback: a failure reaches
 * CaptchaFailureCallback, and a result reaches CallbackDispatcher kind 2 together with the errors
 * passed in. binding, captcha and errors are the state shared with those callbacks and with the
 * click listeners.
 */
package signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.parse.CaptchaConfig;
import app.api.parse.ResponseCallback;
import app.auth2.CallbackDispatcher;
import app.di3.ServiceLocator;
import app.dialog.ConfirmDialog;
import app.engagement.AnalyticsPage;
import app.signup.CaptchaWatcher;
import app.territory.TerritoryManager;
import app.ui.binding.PhoneNumberBinding;
import app.util.ViewExtensions;
import forms.CustomFieldsHelper;
import app.ui.binding.PageContentBinding;
import app.ui.binding.SettingsBinding;
import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCardSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;
import phone.FormHolder;

/**
 * The sign-up form, laid out in the layout it is given: its context, that layout and the form's
 * bindings (binding, the settingsBinding of its title, description, captcha and consent boxes;
 * pageContentBinding, its five fields), the screen it reports to (a sign-up screen, or the
 * sign-up sheet, which dismiss closes), the e-mail and password it starts with (put in their
 * fields), its phone field and the captcha it shows (asked for at once, and again by resetCaptcha;
 * its audio plays through the Va.f_2 player this form is). Its button, captcha buttons and consent
 * boxes act through SignUpClickListener (kinds 0 to 4), tracked under screenName; customFieldsForm
 * notes which of the five fields were filled (CaptchaWatcher kinds 0 to 4). Its links open the
 * service's terms of use and privacy policy, and the sign-in (the sheet's, or the sign-in screen
 * that opened this one). The errors the server
 * gave for the form are kept by handleErrors, which asks for a new captcha; firstError reads a
 * field's first one.
 */
public final class SignUpPresenter extends Va.f_2 {
    public final Context context;
    public final View layout;
    /**
     * Holds an Activity, a ConfirmDialog or a SignUpView. The sign-in link finishes an Activity
     * and otherwise casts this to SignUpView; dismiss closes it only when it is a ConfirmDialog.
     */
    public final Object view;
    /**
     * email and password are only used to prefill their fields, and only when they are not null;
     * neither is read again.
     */
    public final String email;
    public final String password;
    /**
     * Not final. It holds the SettingsBinding built in the constructor, which getSettingsBinding
     * returns and CaptchaFailureCallback reads through this form.
     */
    public Object binding;
    public final PageContentBinding pageContentBinding;
    public FormHolder phoneNumberView;
    /**
     * Cleared at the start of every resetCaptcha and by dispose, so a used captcha is not kept
     * while a new one is fetched.
     */
    public Object captcha;
    /**
     * The last server errors passed to handleErrors. It is null before any arrive and after
     * dispose.
     */
    public JSONObject errors;
    public final String screenName = AnalyticsPage.SIGN_UP.screenName();
    /**
     * Sized 5, one slot for each field watched by a CaptchaWatcher, at indexes 0 to 4 in the order
     * of the fields array.
     */
    public final CustomFieldsHelper customFieldsForm = new CustomFieldsHelper(5);

    public SignUpPresenter(Context context, View layout, Object view, String email, String password) {
        super(context);
        this.context = context;
        this.layout = layout;
        this.view = view;
        this.email = email;
        this.password = password;
        // Inflated with attachToRoot false and added by hand after the old children are removed,
        // so layout ends up holding only this form.
        View form = LayoutInflater.from(context).inflate(R.layout.form_sign_up, (ViewGroup) layout, false);
        ((ViewGroup) layout).removeAllViews();
        ((ViewGroup) layout).addView(form);
        // Each view is found by id on the inflated form. The order of the arguments decides which
        // view each SettingsBinding slot holds, so reordering them changes what
        // CaptchaFailureCallback and other readers reach.
        this.binding = new SettingsBinding((ScrollView) form, (PUIToolTipInformation) form.findViewById(R.id.tooltipSignUp),
                (PUIButtonIconOutlined) form.findViewById(R.id.btnSignUpFirstIcon), (PUIButtonIconOutlined) form.findViewById(R.id.btnSignUpSecondIcon),
                (PUIButtonPrimary) form.findViewById(R.id.btnSignUp), (CheckBox) form.findViewById(R.id.cbSignUpTerms),
                (CheckBox) form.findViewById(R.id.cbSignUpOptIn), (ImageView) form.findViewById(R.id.imgCaptcha),
                (LinearLayout) form.findViewById(R.id.llSignUpOptions), (TextInputEditText) form.findViewById(R.id.tiedCaptchaAnswer),
                (TextInputLayout) form.findViewById(R.id.acvCaptchaLayout), (PUITextviewLink) form.findViewById(R.id.tvSignUpTermsLink),
                (TextView) form.findViewById(R.id.tvSignUpMessage), (PUITextviewLink) form.findViewById(R.id.tvSignUpPrivacyLink),
                (PUITextviewPageLink) form.findViewById(R.id.tvSignUpSignIn), (PUITextviewCardSecondary) form.findViewById(R.id.tvSignUpDesc),
                (PUITextviewTitlePage) form.findViewById(R.id.tvSignUpTitle));
        // The order of the arguments decides which PageContentBinding name each field and layout
        // lands under. The fields array and the prefill calls below read the fields by those
        // names.
        this.pageContentBinding = new PageContentBinding((ConstraintLayout) form.findViewById(R.id.clSignUpFields),
                (ConstraintLayout) form.findViewById(R.id.clSignUpFieldsInner),
                (TextInputEditText) form.findViewById(R.id.tiedSignUpEmail), (TextInputEditText) form.findViewById(R.id.tiedSignUpPassword),
                (TextInputEditText) form.findViewById(R.id.tiedSignUpConfirmation), (TextInputEditText) form.findViewById(R.id.tiedSignUpFirstName),
                (TextInputEditText) form.findViewById(R.id.tiedSignUpLastName),
                (TextInputLayout) form.findViewById(R.id.tilSignUpEmail), (TextInputLayout) form.findViewById(R.id.tilSignUpPassword),
                (TextInputLayout) form.findViewById(R.id.tilSignUpConfirmation), (TextInputLayout) form.findViewById(R.id.tilSignUpFirstName),
                (TextInputLayout) form.findViewById(R.id.tilSignUpLastName));
        ConstraintLayout phoneContainer = form.findViewById(R.id.clSignUpPhone);
        // The phone field is inflated into its own container and added explicitly. Its country
        // picker is then registered with the number's edit text, so the picker works on that
        // field.
        PhoneNumberBinding phoneBinding = PhoneNumberBinding.inflatePhoneField(LayoutInflater.from(context), phoneContainer);
        phoneContainer.addView(phoneBinding.rootView);
        ((CountryCodePicker) phoneBinding.toggleButton).registerCarrierNumberEditText((EditText) phoneBinding.primaryButton);
        this.phoneNumberView = new FormHolder(context, phoneBinding);
        // The position in this array gives each CaptchaWatcher its index, 0 to 4, matching the
        // slots of customFieldsForm. Reordering the array changes the index a field reports under.
        View[] fields = {pageContentBinding.pbLoader, pageContentBinding.rvChild, pageContentBinding.rootView,
                pageContentBinding.clHeader, pageContentBinding.llHeaderLayout};
        for (int index = 0; index < fields.length; index++) {
            ((EditText) fields[index]).addTextChangedListener(new CaptchaWatcher(this, index));
        }
        // The array index becomes the SignUpClickListener action: 0 the sign-up button, 1 and 2
        // the icon buttons, 3 the terms box and 4 the opt-in box. Reordering the array changes
        // what each control does.
        int[] controls = {R.id.btnSignUp, R.id.btnSignUpFirstIcon, R.id.btnSignUpSecondIcon, R.id.cbSignUpTerms, R.id.cbSignUpOptIn};
        for (int action = 0; action < controls.length; action++) {
            form.findViewById(controls[action]).setOnClickListener(new SignUpClickListener(this, action));
        }
        ((PUIToolTipInformation) form.findViewById(R.id.tooltipSignUp)).setMessage(context.getString(R.string.sign_up_tooltip));
        // Both links read the territory's URL when clicked, not when the form is built, so a later
        // settings change is picked up.
        form.findViewById(R.id.tvSignUpTermsLink).setOnClickListener(link -> openPage(TerritoryManager.store.settings.getTermsUrl()));
        form.findViewById(R.id.tvSignUpPrivacyLink).setOnClickListener(link -> openPage(TerritoryManager.store.settings.getPrivacyPolicyUrl()));
        form.findViewById(R.id.tvSignUpSignIn).setOnClickListener(link -> {
            // An Activity host is finished, going back to the screen below it. Any other host must
            // be a SignUpView, or the cast throws.
            if (view instanceof Activity) {
                ((Activity) view).finish();
            } else {
                ((SignUpView) view).onShowSignIn();
            }
        });
        // Asked for while the form is being built, with no errors, so a captcha is already loading
        // before the first submit.
        resetCaptcha(null);
        if (email != null) {
            pageContentBinding.getListView().setText(email);
        }
        if (password != null) {
            pageContentBinding.getBackButton().setText(password);
        }
    }

    /** The form's settings binding (binding). */
    public final Object getSettingsBinding() {
        return binding;
    }

    /** Opens the service's page (its terms of use, its privacy policy) in the browser, if it has one. */
    private void openPage(String url) {
        // URLUtil.isValidUrl is false for null, empty and malformed strings, so a territory
        // without the page makes the link do nothing.
        if (URLUtil.isValidUrl(url)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Closes the sign-up sheet the form is in; a sign-up screen stays. */
    public final void dismiss() {
        // Only a ConfirmDialog host is closed; for an Activity or SignUpView host, the call does
        // nothing.
        if (view instanceof ConfirmDialog) {
            ((ConfirmDialog) view).dialog.dismiss();
        }
    }

    /** The first error the server gave for the field, or null when it gave none. */
    public static String firstError(String field, JSONObject errors) {
        // errors must not be null. A missing field, a non-array entry or an empty array all give
        // null. For example, {"email":["taken","invalid"]} gives "taken" for email and null for
        // password.
        JSONArray messages = errors.optJSONArray(field);
        return messages != null && messages.length() > 0 ? messages.optString(0) : null;
    }

    /** Keeps the server's errors and asks for a new captcha, the one sent being used up. */
    public final void handleErrors(JSONObject errors) {
        // Stored before the new request goes out, so the kept errors and the ones handed to the
        // captcha's callback are the same object.
        this.errors = errors;
        resetCaptcha(errors);
    }

    /**
     * Asks the captcha service for a new captcha; once it comes it shows, with the captcha error
     * that errors hold ("error_message"), if any (CallbackDispatcher kind 2).
     */
    public final void resetCaptcha(JSONObject errors) {
        // Cleared first, so the used captcha is not kept while the new one is fetched.
        captcha = null;
        // The endpoint and timeout come from the settings store's current value, which must be a
        // CaptchaConfig or the cast throws.
        CaptchaConfig config = (CaptchaConfig) ServiceLocator.settingsStore.getValue();
        // A failure goes to CaptchaFailureCallback kind 0, and the Handler on the main looper goes
        // along with both callbacks, which touch views. When errors is null, as in the
        // constructor's call, no captcha error is shown.
        ViewExtensions.getRequest(config.baseUrl, config.timeoutMillis, new ResponseCallback(new CaptchaFailureCallback(this, 0),
                new Handler(Looper.getMainLooper()), new CallbackDispatcher(this, 2, errors), 1));
    }

    /** Lays the form out again, e.g. once a new captcha shows. */
    public final void refresh() {
        // Only asks for a new layout pass of the host layout; no view is rebound.
        layout.requestLayout();
    }

    /** Lets go of the captcha and the errors once the screen goes. */
    public final void dispose() {
        // Views and bindings stay referenced; only captcha and errors are released.
        captcha = null;
        errors = null;
    }
}
