/*
 * Dispatches clicks for a sign-up screen; the action code fixed at construction picks one of six
 * behaviors on the shared SignUpPresenter. Action 0 checks the form, compares password and
 * confirmation, hashes several fields into a validation code and posts a sign-up request. Action 1
 * acts on the captcha image and calls resetCaptcha, and action 2 fetches captcha audio for the
 * current captcha id. Actions 3 and 4 log analytics for two checkboxes, and any other code logs a
 * click and cancels through the view. Every path reads presenter fields such as context, binding
 * and captcha, so the presenter must be fully set up before a click arrives.
 */
package signup;

import Eb.l_2;

import Rb.k_2;

import Zb.m_2;

import app.api2.SessionManager;
import app.api2.JsonErrorCallback;
import app.api2.DispatchedCallback;
import app.api2.TokenCallback;

import app.alerts.PopupDialog;
import app.engagement.AnalyticsTracker;

import forms.CustomFieldsHelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import app.callbacks.ActionLambda;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import app.di3.ServiceLocator;

import app.ui.binding.PhoneNumberBinding;
import app.ui.binding.PageContentBinding;
import app.ui.binding.SettingsBinding;

import app.auth2.CallbackDispatcher;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.model.BitmapItem;

import network.CallbackAdapter;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import app.reservation.HttpConstants;
import app.reservation.ApiClient;

import widgets.BaseEditText;

import org.json.JSONObject;

import phone.FormHolder;

import app.api.parse.ResponseCallback;
import app.api.parse.CaptchaConfig;

import text.MessageFormatter;

import app.tracking.AnalyticsAction;
import app.tracking.AnalyticsField;

import app.shared.helpers.DialogUtils;

import http.HttpClient;
import http.HttpClientBuilder;
import calls.HttpCall;
import request.Request;
import request.RequestBuilder;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The presenter whose context, bindings, captcha and form helpers every branch reads; several
     * listeners with different action codes can share one presenter.
     */
    public final SignUpPresenter controller;

    public SignUpClickListener(SignUpPresenter controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so JSON
        // or digest exceptions escape onClick without being declared.
        try {
            SignUpPresenter controller = this.controller;
            switch (action) {
                case 0:
                    {
                        k_2.f(controller, "this$0");
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        AnalyticsTracker analytics = ServiceLocator.tracker;
                        // The context is stored on the presenter under another type and cast on
                        // each use.
                        Context context = (Context) controller.context;
                        // Tracking is optional: with no tracker installed, the click is simply not
                        // logged.
                        if (analytics != null) {
                            String string = context.getString(2131886832);
                            k_2.e(string, "getString(...)");
                            analytics.trackClick((String) controller.screenName, string, null, null);
                        }
                        ((SignUpView) controller.view).getClass();
                        PageContentBinding form = (PageContentBinding) controller.pageContentBinding;
                        // Required fields are checked in order: email, password, confirmation,
                        // first name, last name, then phone. The first empty one drops straight to
                        // the generic alert at the end of this case.
                        if (String.valueOf(((TextInputEditText) form.pbLoader).getText()).length() > 0) {
                            BaseEditText passwordField = (TextInputEditText) form.rvChild;
                            if (String.valueOf(passwordField.getText()).length() > 0) {
                                BaseEditText confirmationField = (TextInputEditText) form.rootView;
                                if (String.valueOf(confirmationField.getText()).length() > 0) {
                                    BaseEditText firstNameField = (TextInputEditText) form.clHeader;
                                    if (String.valueOf(firstNameField.getText()).length() > 0) {
                                        BaseEditText lastNameField = (TextInputEditText) form.llHeaderLayout;
                                        if (String.valueOf(lastNameField.getText()).length() > 0) {
                                            // phoneNumberView must be set before the first click;
                                            // a null here ends the click with an exception rather
                                            // than an alert.
                                            FormHolder phoneNumberView = (FormHolder) controller.phoneNumberView;
                                            if (phoneNumberView == null) {
                                                k_2.k("phoneNumberView");
                                                throw null;
                                            }
                                            // The phone field must be non-empty as typed; the full
                                            // number with country code is read later from the
                                            // picker, not from this field.
                                            EditText phoneEdit = (EditText) ((PhoneNumberBinding) phoneNumberView.binding).primaryButton;
                                            k_2.e(phoneEdit, "edtPhoneNumber");
                                            CharSequence text = phoneEdit.getText();
                                            k_2.e(text, "getText(...)");
                                            if (text.length() > 0) {
                                                SettingsBinding options = (SettingsBinding) controller.binding;
                                                // The contentLayout checkbox must be ticked;
                                                // otherwise the flow falls to the same alert as an
                                                // empty field.
                                                if (((CheckBox) options.contentLayout).isChecked()) {
                                                    // This is an exact string comparison, so "abc" and
                                                    // "abc " differ. On a mismatch, the field error and
                                                    // a dialog with the same message are shown, the
                                                    // captcha is reset, and nothing is sent.
                                                    if (!k_2.b(String.valueOf(passwordField.getText()),
                                                            String.valueOf(confirmationField.getText()))) {
                                                        String string = context.getString(2131886332);
                                                        ((TextInputLayout) form.tvNumber).setError(string);
                                                        controller.resetCaptcha(null);
                                                        String message = context.getString(2131886332);
                                                        k_2.e(message, "getString(...)");
                                                        String button = context.getString(2131886211);
                                                        k_2.e(button, "getString(...)");
                                                        DialogUtils.showAlert(context, message, null, button, null, null, 236);
                                                        return;
                                                    }
                                                    // The progress dialog opened here is either
                                                    // dismissed on the two early exits below or passed
                                                    // to both request callbacks.
                                                    PopupDialog progressDialog = DialogUtils.showProgressDialog(context);
                                                    CustomFieldsHelper customFieldsForm = (CustomFieldsHelper) controller.customFieldsForm;
                                                    JSONObject customFields = customFieldsForm.buildChanges(context);
                                                    // Proceeds only when buildChanges returned an object
                                                    // exactly when hasChanges reports changes. A
                                                    // mismatch, such as changes present but a null
                                                    // result, aborts with the captcha reset and no
                                                    // alert.
                                                    if (customFieldsForm.hasChanges() == (customFields != null)) {
                                                        // Fetched only after the form checks pass, so an
                                                        // invalid form never reaches the login request
                                                        // object.
                                                        SessionManager accountApi = ServiceLocator.getLoginRequest();
                                                        String email = String.valueOf(((TextInputEditText) form.pbLoader).getText());
                                                        String password = String.valueOf(passwordField.getText());
                                                        // All five values are read again from the fields
                                                        // here, after validation, so they match what was
                                                        // checked.
                                                        String passwordConfirmation = String.valueOf(confirmationField.getText());
                                                        String firstName = String.valueOf(firstNameField.getText());
                                                        String lastName = String.valueOf(lastNameField.getText());
                                                        FormHolder phoneNumberView2 = (FormHolder) controller.phoneNumberView;
                                                        if (phoneNumberView2 == null) {
                                                            k_2.k("phoneNumberView");
                                                            throw null;
                                                        }
                                                        // Parts hashed into the validation code sent with the sign-up request
                                                        String[] checkParts = new String[5];
                                                        // Order matters: a constant first, then first name,
                                                        // last name, full phone number and email; changing
                                                        // the order or any part changes the hash.
                                                        checkParts[0] = "SIGNUP_SALT_PLACEHOLDER";
                                                        checkParts[1] = firstName;
                                                        checkParts[2] = lastName;
                                                        // The full number with the plus sign and country
                                                        // code, which is also sent as phone_number.
                                                        String fullNumberWithPlus = ((CountryCodePicker) ((PhoneNumberBinding) phoneNumberView2.binding).toggleButton)
                                                                .getFullNumberWithPlus();
                                                        checkParts[3] = fullNumberWithPlus;
                                                        checkParts[4] = email;
                                                        k_2.c(fullNumberWithPlus);
                                                        // The cardView checkbox feeds opt_in_market.
                                                        boolean checked = ((CheckBox) options.cardView).isChecked();
                                                        BitmapItem captcha = (BitmapItem) controller.captcha;
                                                        CallbackDispatcher successCallback = new CallbackDispatcher(controller, progressDialog, 3);
                                                        DispatchedCallback failureCallback = new DispatchedCallback(progressDialog, 16, controller);
                                                        accountApi.getClass();
                                                        Charset charset = kotlin.text.Charsets.UTF_8;
                                                        // The string H0 produces from the parts is UTF-8
                                                        // encoded before hashing.
                                                        byte[] bytes = l_2.H0(checkParts).getBytes(charset);
                                                        k_2.e(bytes, "getBytes(...)");
                                                        // SHA-256 always yields 32 bytes, so the code built
                                                        // below is 64 lowercase hex characters.
                                                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                                                        k_2.c(digest);
                                                        int length = digest.length;
                                                        String validationCode = "";
                                                        for (int index = 0; index < length; index++) {
                                                            // Each byte contributes two hex digits through %02x;
                                                            // Formatter treats a negative Byte as unsigned, so
                                                            // -1 gives "ff" and 10 gives "0a".
                                                            validationCode = MessageFormatter.concat(validationCode,
                                                                    String.format("%02x",
                                                                    Arrays.copyOf(new Object[]{Byte.valueOf(digest[index])}, 1)));
                                                        }
                                                        // apiClient is read through get(); when it yields
                                                        // null, the dialog is dismissed and the captcha
                                                        // reset, with no request and no message.
                                                        ApiClient requestManager = (ApiClient) accountApi.apiClient.get();
                                                        if (requestManager != null) {
                                                            TokenCallback responseHandler = new TokenCallback(accountApi, successCallback, failureCallback, 1);
                                                            JsonErrorCallback errorHandler = new JsonErrorCallback(failureCallback, 1);
                                                            k_2.f(validationCode, "check");
                                                            // The request body keys as sent; opt_in_market is
                                                            // stored as a Boolean, and custom_fields and captcha
                                                            // are added only when present.
                                                            HashMap map = new HashMap<>();
                                                            map.put("first_name", firstName);
                                                            map.put("last_name", lastName);
                                                            map.put("email", email);
                                                            map.put("phone_number", fullNumberWithPlus);
                                                            map.put("opt_in_market", checked);
                                                            map.put("password", password);
                                                            map.put("password_confirmation", passwordConfirmation);
                                                            if (customFields != null) {
                                                                map.put("custom_fields", customFields);
                                                            }
                                                            // The captcha JSON uses the item's caption as id and
                                                            // its title as answer.
                                                            if (captcha != null) {
                                                                JSONObject captchaJson = new JSONObject();
                                                                captchaJson.put("id", captcha.caption);
                                                                captchaJson.put("answer", captcha.title);
                                                                map.put("captcha", captchaJson);
                                                            }
                                                            // validation_code is added last but covers only the
                                                            // five hashed parts, not the password or the custom
                                                            // fields.
                                                            map.put("validation_code", validationCode);
                                                            // POST to the signup path; responses go to
                                                            // TokenCallback with the success and failure
                                                            // callbacks, and errors go through JsonErrorCallback
                                                            // to the failure callback.
                                                            ApiClient.sendRequest(requestManager, HttpMethod.POST, "signup", null, map, false,
                                                                    new ResponseHandler(13, responseHandler), new JsonErrorCallback(errorHandler, 10), 100);
                                                        } else {
                                                            progressDialog.dismiss();
                                                            controller.resetCaptcha(null);
                                                        }
                                                        // Returning here skips the generic alert below,
                                                        // whether the request was sent or the client was
                                                        // missing.
                                                        return;
                                                    }
                                                    // Reached when the custom fields disagree with
                                                    // hasChanges.
                                                    progressDialog.dismiss();
                                                    controller.resetCaptcha(null);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Shared exit for any empty required field or an unticked contentLayout
                        // checkbox: it resets the captcha and shows one alert with a single
                        // button.
                        controller.resetCaptcha(null);
                        String message = context.getString(2131886326);
                        k_2.e(message, "getString(...)");
                        String button = context.getString(2131886211);
                        k_2.e(button, "getString(...)");
                        DialogUtils.showAlert(context, message, null, button, null, null, 236);
                        return;
                    }
                case 1:
                    {
                        k_2.f(controller, "this$0");
                        ImageView captchaImage = (ImageView) ((SettingsBinding) controller.binding).imageView;
                        k_2.e(captchaImage, "imgCaptcha");
                        // Acts on the captcha image first, then calls resetCaptcha(null) as the
                        // sign-up failure paths do.
                        m_2.c0(captchaImage);
                        controller.resetCaptcha(null);
                        return;
                    }
                case 2:
                    {
                        k_2.f(controller, "this$0");
                        BitmapItem captcha = (BitmapItem) controller.captcha;
                        // Without a current captcha nothing is requested; the id needed for the
                        // audio URL comes from its caption.
                        if (captcha != null) {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            // settingsStore.getValue() supplies the CaptchaConfig that holds the
                            // audio URL format and the timeout.
                            CaptchaConfig service = (CaptchaConfig) ServiceLocator.settingsStore.getValue();
                            ActionLambda imageCallback = new ActionLambda(14, controller);
                            CaptchaFailureCallback failureCallback = new CaptchaFailureCallback(controller, 1);
                            service.getClass();
                            Object[] formatArgs = new Object[1];
                            // The assignment inside the check fills formatArgs[0] with the
                            // caption; the array is then copied for String.format.
                            k_2.f(formatArgs[0] = captcha.caption, "captchaId");
                            Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 1);
                            // audioUrlFormat receives one argument: if it were "/c/%s/audio" and
                            // the caption "x1", the URL would be "/c/x1/audio".
                            String url = String.format(service.audioUrlFormat, formatArgsCopy);
                            // A Handler bound to the main looper is given to ResponseCallback
                            // along with both callbacks.
                            Handler handler = new Handler(Looper.getMainLooper());
                            RequestBuilder requestBuilder = new RequestBuilder(25);
                            // Accept-Language carries the device's default language code, such as
                            // "en" or "es".
                            String language = Locale.getDefault().getLanguage();
                            k_2.e(language, "getLanguage(...)");
                            requestBuilder.header("Accept-Language", language);
                            requestBuilder.url(url);
                            int networkValue = HttpConstants.value;
                            HttpMethod method = HttpMethod.GET;
                            ResponseCallback captchaCallback = new ResponseCallback(failureCallback, handler, imageCallback, 0);
                            HttpClientBuilder clientBuilder = new HttpClientBuilder();
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            // timeoutMillis is applied in milliseconds, and a new client is built
                            // on each click.
                            clientBuilder.timeout(service.timeoutMillis, unit);
                            HttpClient client = new HttpClient(clientBuilder);
                            // GET with a null body; the request is built only after the url and
                            // header are set.
                            requestBuilder.method("GET", null);
                            Request request = requestBuilder.build();
                            // The call is enqueued with a CallbackAdapter wrapped around
                            // captchaCallback.
                            new HttpCall(client, request, false).enqueue(new CallbackAdapter(captchaCallback, 1));
                        }
                        return;
                    }
                case 3:
                    {
                        k_2.f(controller, "this$0");
                        // Logs a SELECT event for the contentLayout checkbox, with a Type label
                        // and an Item string that depends on its ticked state; the checkbox itself
                        // is not changed here.
                        HashMap map = new HashMap<>();
                        AnalyticsField source = AnalyticsField.FROM;
                        Context context = (Context) controller.context;
                        String string = context.getString(2131886281);
                        k_2.e(string, "getString(...)");
                        map.put("Type", string);
                        String item;
                        // Ticked and unticked map to two different strings, and the Type string
                        // differs from the one in case 4.
                        if (((CheckBox) ((SettingsBinding) controller.binding).contentLayout).isChecked()) {
                            item = context.getString(2131886604);
                        } else {
                            item = context.getString(2131886603);
                        }
                        k_2.c(item);
                        map.put("Item", item);
                        // Tracking is skipped silently when no tracker is installed; the map is
                        // built either way.
                        AnalyticsTracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            AnalyticsAction trackingAction = AnalyticsAction.SELECT;
                            analytics.track((String) controller.screenName, trackingAction, map);
                        }
                        return;
                    }
                case 4:
                    {
                        k_2.f(controller, "this$0");
                        // Same as case 3 but for the cardView checkbox, the one sent as
                        // opt_in_market, with its own Type string.
                        HashMap map = new HashMap<>();
                        AnalyticsField source = AnalyticsField.FROM;
                        Context context = (Context) controller.context;
                        String string = context.getString(2131886282);
                        k_2.e(string, "getString(...)");
                        map.put("Type", string);
                        String item;
                        if (((CheckBox) ((SettingsBinding) controller.binding).cardView).isChecked()) {
                            item = context.getString(2131886604);
                        } else {
                            item = context.getString(2131886603);
                        }
                        k_2.c(item);
                        map.put("Item", item);
                        AnalyticsTracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            AnalyticsAction trackingAction = AnalyticsAction.SELECT;
                            analytics.track((String) controller.screenName, trackingAction, map);
                        }
                        return;
                    }
                default:
                    {
                        // Any other action code: logs a click when a tracker exists, then asks the
                        // view to cancel whether or not it was logged.
                        k_2.f(controller, "this$0");
                        AnalyticsTracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            String string = ((Context) controller.context).getString(2131886698);
                            k_2.e(string, "getString(...)");
                            analytics.trackClick((String) controller.screenName, string, null, null);
                        }
                        ((SignUpView) controller.view).onCancel();
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
        // rethrown without a throws clause. The method never returns, and its return type only
        // lets onClick write throw.
        throw (T) thrown;
    }
}
