package signup;

import Eb.l_2;

import Rb.k_2;

import Zb.m_2;

import actions.AccountApi;
import actions.SignUpErrorHandler;
import actions.SignUpFailureCallback;
import actions.SignUpResponseHandler;

import app.engagement.AnalyticsTracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import callbacks.CaptchaImageCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import app.di3.ServiceLocator;

import app.ui.binding.PhoneNumberBinding;
import databinding.SignUpFormBinding;
import databinding.SignUpOptionsBinding;

import forms.FormSuccessCallback;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import model.Captcha;

import network.HttpCallback;
import app.reservation.HttpMethod;
import network.JsonResponseAdapter;
import network.NetworkConfig;
import network.RequestManager;

import o.t_2;

import org.json.JSONObject;

import phoneinput.PhoneNumberView;

import services.CaptchaCallback;
import services.CaptchaService;

import text.StringUtils;

import tracking.TrackingAction;
import tracking.TrackingSource;

import ui.DialogUtils;

import zc.u_2;
import zc.v_2;

/**
 * One click listener shared by the sign-up form controls. action picks the behaviour: 0 submit, 1
 * refresh captcha, 2 load captcha image, 3 and 4 track checkbox changes, any other value cancels.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpFormController controller;

    public SignUpClickListener(SignUpFormController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Any throwable, checked ones included, is rethrown unchanged.
        try {
            SignUpFormController controller = this.controller;
            switch (action) {
                case 0:
                    {
                        k_2.f(controller, "this$0");
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        AnalyticsTracker analytics = ServiceLocator.analytics;
                        Context context = (Context) controller.context;
                        // Tracking is skipped when no analytics instance is registered; the submit
                        // continues either way.
                        if (analytics != null) {
                            String string = context.getString(2131886832);
                            k_2.e(string, "getString(...)");
                            analytics.trackAction((String) controller.screenName, string, null, null);
                        }
                        ((SignUpListener) controller.listener).getClass();
                        SignUpFormBinding form = (SignUpFormBinding) controller.formBinding;
                        // Email, password, confirmation, first name, last name and phone must all
                        // be non-empty and the terms box checked. If any check fails, control
                        // falls through to the generic alert below.
                        if (String.valueOf(((TextInputEditText) form.edtEmail).getText()).length() > 0) {
                            t_2 passwordField = (TextInputEditText) form.edtPassword;
                            if (String.valueOf(passwordField.getText()).length() > 0) {
                                t_2 confirmationField = (TextInputEditText) form.edtPasswordConfirmation;
                                if (String.valueOf(confirmationField.getText()).length() > 0) {
                                    t_2 firstNameField = (TextInputEditText) form.edtFirstName;
                                    if (String.valueOf(firstNameField.getText()).length() > 0) {
                                        t_2 lastNameField = (TextInputEditText) form.edtLastName;
                                        if (String.valueOf(lastNameField.getText()).length() > 0) {
                                            PhoneNumberView phoneNumberView = (PhoneNumberView) controller.phoneNumberView;
                                            // Throws if the phone view has not been initialised
                                            // yet.
                                            if (phoneNumberView == null) {
                                                k_2.k("phoneNumberView");
                                                throw null;
                                            }
                                            EditText phoneEdit = (EditText) ((PhoneNumberBinding) phoneNumberView.binding).edtPhoneNumber;
                                            k_2.e(phoneEdit, "edtPhoneNumber");
                                            CharSequence text = phoneEdit.getText();
                                            k_2.e(text, "getText(...)");
                                            if (text.length() > 0) {
                                                SignUpOptionsBinding options = (SignUpOptionsBinding) controller.optionsBinding;
                                                if (((CheckBox) options.cbTerms).isChecked()) {
                                                    // A password mismatch shows an error on the field
                                                    // and an alert, resets the captcha and stops before
                                                    // any request.
                                                    if (!k_2.b(String.valueOf(passwordField.getText()),
                                                            String.valueOf(confirmationField.getText()))) {
                                                        String string = context.getString(2131886332);
                                                        ((TextInputLayout) form.tilPasswordConfirmation).setError(string);
                                                        controller.resetCaptcha(null);
                                                        String message = context.getString(2131886332);
                                                        k_2.e(message, "getString(...)");
                                                        String button = context.getString(2131886211);
                                                        k_2.e(button, "getString(...)");
                                                        DialogUtils.showAlert(context, message, null, button, null, null, 236);
                                                        return;
                                                    }
                                                    // Shown before form validation; every early exit
                                                    // after this point must dismiss it.
                                                    i.f_2 progressDialog = DialogUtils.showProgressDialog(context);
                                                    q4.i_2 customFieldsForm = (q4.i_2) controller.customFieldsForm;
                                                    JSONObject customFields = customFieldsForm.g(context);
                                                    // Continues only when the custom fields were
                                                    // required exactly when they were produced;
                                                    // otherwise the dialog is dismissed and the captcha
                                                    // reset.
                                                    if (customFieldsForm.n() == (customFields != null)) {
                                                        AccountApi accountApi = ServiceLocator.getAccountApi();
                                                        String email = String.valueOf(((TextInputEditText) form.edtEmail).getText());
                                                        String password = String.valueOf(passwordField.getText());
                                                        String passwordConfirmation = String.valueOf(confirmationField.getText());
                                                        String firstName = String.valueOf(firstNameField.getText());
                                                        String lastName = String.valueOf(lastNameField.getText());
                                                        PhoneNumberView phoneNumberView2 = (PhoneNumberView) controller.phoneNumberView;
                                                        if (phoneNumberView2 == null) {
                                                            k_2.k("phoneNumberView");
                                                            throw null;
                                                        }
                                                        // Parts hashed into the validation code sent with the sign-up request
                                                        String[] checkParts = new String[5];
                                                        checkParts[0] = "SIGNUP_SALT_PLACEHOLDER";
                                                        checkParts[1] = firstName;
                                                        checkParts[2] = lastName;
                                                        String fullNumberWithPlus = ((CountryCodePicker) ((PhoneNumberBinding) phoneNumberView2.binding).countryCodePicker)
                                                                .getFullNumberWithPlus();
                                                        checkParts[3] = fullNumberWithPlus;
                                                        checkParts[4] = email;
                                                        // Throws if the picker returned no number, after it
                                                        // was already stored in checkParts.
                                                        k_2.c(fullNumberWithPlus);
                                                        boolean checked = ((CheckBox) options.cbOptInMarket).isChecked();
                                                        Captcha captcha = (Captcha) controller.captcha;
                                                        FormSuccessCallback successCallback = new FormSuccessCallback(controller, progressDialog, 3);
                                                        SignUpFailureCallback failureCallback = new SignUpFailureCallback(progressDialog, 16, controller);
                                                        accountApi.getClass();
                                                        Charset charset = ac.a_2.a;
                                                        byte[] bytes = l_2.H0(checkParts).getBytes(charset);
                                                        k_2.e(bytes, "getBytes(...)");
                                                        // SHA-256 always yields 32 bytes, which become a
                                                        // 64-character lowercase hex code.
                                                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                                                        k_2.c(digest);
                                                        int length = digest.length;
                                                        String validationCode = "";
                                                        for (int index = 0; index < length; index++) {
                                                            validationCode = StringUtils.concat(validationCode,
                                                                    String.format("%02x",
                                                                    Arrays.copyOf(new Object[]{Byte.valueOf(digest[index])}, 1)));
                                                        }
                                                        RequestManager requestManager = (RequestManager) accountApi.clientReference.get();
                                                        // If the client reference has been cleared, no
                                                        // request is sent.
                                                        if (requestManager != null) {
                                                            SignUpResponseHandler responseHandler = new SignUpResponseHandler(accountApi, successCallback, failureCallback, 1);
                                                            SignUpErrorHandler errorHandler = new SignUpErrorHandler(failureCallback, 1);
                                                            k_2.f(validationCode, "check");
                                                            HashMap map = new HashMap<>();
                                                            map.put("first_name", firstName);
                                                            map.put("last_name", lastName);
                                                            map.put("email", email);
                                                            map.put("phone_number", fullNumberWithPlus);
                                                            // Stored as a boolean, not a string.
                                                            map.put("opt_in_market", checked);
                                                            map.put("password", password);
                                                            map.put("password_confirmation", passwordConfirmation);
                                                            // Custom fields and captcha are sent only when
                                                            // present.
                                                            if (customFields != null) {
                                                                map.put("custom_fields", customFields);
                                                            }
                                                            if (captcha != null) {
                                                                JSONObject captchaJson = new JSONObject();
                                                                captchaJson.put("id", captcha.id);
                                                                captchaJson.put("answer", captcha.answer);
                                                                map.put("captcha", captchaJson);
                                                            }
                                                            map.put("validation_code", validationCode);
                                                            RequestManager.send(requestManager, HttpMethod.POST, "signup", null, map, false,
                                                                    new JsonResponseAdapter(13, responseHandler), new SignUpErrorHandler(errorHandler, 10), 100);
                                                        }
                                                        return;
                                                    }
                                                    // Reached when the custom fields do not pass the
                                                    // check above.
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
                        // Generic "missing field" path for every failed precondition above.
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
                        ImageView captchaImage = (ImageView) ((SignUpOptionsBinding) controller.optionsBinding).imgCaptcha;
                        k_2.e(captchaImage, "imgCaptcha");
                        // Applies m_2.c0 to the captcha image before requesting a new captcha.
                        m_2.c0(captchaImage);
                        controller.resetCaptcha(null);
                        return;
                    }
                case 2:
                    {
                        k_2.f(controller, "this$0");
                        Captcha captcha = (Captcha) controller.captcha;
                        // Without a current captcha, nothing is fetched.
                        if (captcha != null) {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            CaptchaService service = (CaptchaService) ServiceLocator.captchaService.getValue();
                            CaptchaImageCallback imageCallback = new CaptchaImageCallback(14, controller);
                            CaptchaFailureCallback failureCallback = new CaptchaFailureCallback(controller, 1);
                            service.getClass();
                            Object[] formatArgs = new Object[1];
                            k_2.f(formatArgs[0] = captcha.id, "captchaId");
                            Object[] formatArgsCopy = Arrays.copyOf(formatArgs, 1);
                            // The captcha id is substituted into the service's URL format.
                            String url = String.format(service.urlFormat, formatArgsCopy);
                            // Results are posted to the main looper so the callbacks can touch
                            // views.
                            Handler handler = new Handler(Looper.getMainLooper());
                            A5.i_2 requestBuilder = new A5.i_2(25);
                            String language = Locale.getDefault().getLanguage();
                            k_2.e(language, "getLanguage(...)");
                            // Requests the captcha in the device's current language.
                            requestBuilder.h("Accept-Language", language);
                            requestBuilder.c0(url);
                            int networkValue = NetworkConfig.value;
                            HttpMethod method = HttpMethod.GET;
                            CaptchaCallback captchaCallback = new CaptchaCallback(failureCallback, handler, imageCallback, 0);
                            u_2 clientBuilder = new u_2();
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            // Each fetch builds its own client, using the service timeout in
                            // milliseconds.
                            clientBuilder.a(service.timeoutMillis, unit);
                            v_2 client = new v_2(clientBuilder);
                            requestBuilder.M("GET", null);
                            q4.i_2 request = requestBuilder.m();
                            // Sends the request without waiting; the response arrives in
                            // HttpCallback.
                            new Dc.i_2(client, request, false).e(new HttpCallback(captchaCallback, 1));
                        }
                        return;
                    }
                case 3:
                    {
                        k_2.f(controller, "this$0");
                        HashMap map = new HashMap<>();
                        TrackingSource source = TrackingSource.FROM;
                        Context context = (Context) controller.context;
                        String string = context.getString(2131886281);
                        k_2.e(string, "getString(...)");
                        map.put("Type", string);
                        String item;
                        // Records whether the terms box is now checked or unchecked.
                        if (((CheckBox) ((SignUpOptionsBinding) controller.optionsBinding).cbTerms).isChecked()) {
                            item = context.getString(2131886604);
                        } else {
                            item = context.getString(2131886603);
                        }
                        k_2.c(item);
                        map.put("Item", item);
                        AnalyticsTracker analytics = ServiceLocator.analytics;
                        if (analytics != null) {
                            TrackingAction trackingAction = TrackingAction.SELECT;
                            analytics.trackEvent((String) controller.screenName, trackingAction, map);
                        }
                        return;
                    }
                case 4:
                    {
                        k_2.f(controller, "this$0");
                        HashMap map = new HashMap<>();
                        TrackingSource source = TrackingSource.FROM;
                        Context context = (Context) controller.context;
                        String string = context.getString(2131886282);
                        k_2.e(string, "getString(...)");
                        map.put("Type", string);
                        String item;
                        // Same event as the terms case, but for the marketing opt-in box.
                        if (((CheckBox) ((SignUpOptionsBinding) controller.optionsBinding).cbOptInMarket).isChecked()) {
                            item = context.getString(2131886604);
                        } else {
                            item = context.getString(2131886603);
                        }
                        k_2.c(item);
                        map.put("Item", item);
                        AnalyticsTracker analytics = ServiceLocator.analytics;
                        if (analytics != null) {
                            TrackingAction trackingAction = TrackingAction.SELECT;
                            analytics.trackEvent((String) controller.screenName, trackingAction, map);
                        }
                        return;
                    }
                default:
                    {
                        k_2.f(controller, "this$0");
                        AnalyticsTracker analytics = ServiceLocator.analytics;
                        if (analytics != null) {
                            String string = ((Context) controller.context).getString(2131886698);
                            k_2.e(string, "getString(...)");
                            analytics.trackAction((String) controller.screenName, string, null, null);
                        }
                        ((SignUpListener) controller.listener).onCancel();
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
