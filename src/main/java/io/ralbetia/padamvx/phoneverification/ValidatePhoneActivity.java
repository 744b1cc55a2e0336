/*
 * Shows a phone-verification screen with a phone-number block and a validation-code block, then
 * sends the number and the entered code to the API. onCreate inflates the layout and checks its
 * required child views one by one, throwing if any is missing. It then swaps the phone block's
 * contents for a HostScreen view, prefilled and locked when the current session has a number. It
 * also attaches a ValidationCodeView to the code block. onResult reads the number back from that
 * HostScreen, so it depends on onCreate having run first.
 */
package io.ralbetia.padamvx.phoneverification;

import app.ui.binding.ContentBinding;

import runtime.TypeChecks;

import app.engagement.AnalyticsTracker;

import app.navigation.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import phone.HostScreen;

import com.hbb20.CountryCodePicker;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;

import app.verify.TextResultCallback;

import validation.ValidationCodeView;

import app.ui.binding.PhoneNumberBinding;

import app.di3.ServiceLocator;

import app.engagement.AnalyticsPage;

import app.tracking.AnalyticsAction;

import app.payment.ui.ViewClickListener;

import app.verify.PhoneVerifyLambda;

import app.user.CurrentUser;

import app.alerts.PopupDialog;

import androidx.viewbinding.ViewBindings;

import dialogs.DialogUtils;

import app.ui.margin.MarginDelegate;

public final class ValidatePhoneActivity extends BaseActivity implements TextResultCallback, MarginDelegate {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in onCreate only after all three required child views are found; every later read
     * re-checks it and throws an uninitialized-property error if it is still null.
     */
    public ContentBinding binding;
    /**
     * Set once in onCreate; onResult reads the full number from it, so a result that arrives
     * before onCreate has built it ends in an uninitialized-property error.
     */
    public HostScreen phoneNumberView;
    public final String screenName;
    /**
     * The same page name is used for the appear event in onCreate and the click event in onResult.
     */
    public final String analyticsEventName;

    public ValidatePhoneActivity() {
        super(1, false);
        this.screenName = "Activity_VALIDATE_PHONE";
        this.analyticsEventName = AnalyticsPage.VALIDATE_PHONE.getPageName();
    }

    @Override
    public final void onConfirm(String str, String str2) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onResult(String str) {
        // Tracking is skipped when no tracker is registered, but validation still goes ahead.
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = getString(2131886832);
            TypeChecks.checkExpressionNotNull(string, "getString(...)");
            analyticsTracker.trackClick(this.analyticsEventName, string, null, null);
        }
        HostScreen hostScreen = phoneNumberView;
        if (hostScreen == null) {
            // throwUninitializedProperty throws, so the throw null after it is never reached; it
            // only ends the branch for Java's flow rules.
            TypeChecks.throwUninitializedProperty("phoneNumberView");
            throw null;
        }
        // Gives the number as the HostScreen view holds it, which is the session number when
        // onCreate prefilled and locked the field.
        String phoneNumber = HostScreen.getFullNumber(hostScreen);
        // The same loading dialog is handed to both PhoneVerifyLambda callbacks, which differ only
        // by their selector value, 1 or 2.
        PopupDialog activityContext = DialogUtils.showLoading(this);
        // The number goes first and the received code str second.
        ServiceLocator.getApi().validatePhoneNumber(phoneNumber, str, new PhoneVerifyLambda(activityContext, this, 1), new PhoneVerifyLambda(activityContext, this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView attaches it later.
        View view = getLayoutInflater().inflate(2131492928, null, false);
        // Id of the required view checked last, reported if it is missing
        int missingId = 2131296572;
        // Lookups run in a fixed order and missingId moves ahead before each one. If the phone
        // block is found but the code block is not, missingId already holds the code block's id,
        // so the error names that view.
        ConstraintLayout blockPhoneNumber = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296572);
        if (blockPhoneNumber != null) {
            missingId = 2131296609;
            ConstraintLayout blockValidationCode = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296609);
            if (blockValidationCode != null) {
                missingId = 2131297773;
                PUITextviewPageLink pageLink = (PUITextviewPageLink) ViewBindings.findChildViewById(view, 2131297773);
                if (pageLink != null) {
                    // The inflated root itself is the ConstraintLayout that becomes the content
                    // view.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ContentBinding(root, blockPhoneNumber, blockValidationCode, pageLink, 6);
                    TypeChecks.checkExpressionNotNull(root, "getRoot(...)");
                    setContentView(root);
                    AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                    if (analyticsTracker != null) {
                        AnalyticsAction action = AnalyticsAction.CLICK;
                        analyticsTracker.trackAppear(this.analyticsEventName);
                    }
                    ContentBinding contentBinding2 = binding;
                    if (contentBinding2 == null) {
                        TypeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    String string = getString(2131886198);
                    ((PUITextviewPageLink) contentBinding2.details).setText(string);
                    ContentBinding contentBinding3 = binding;
                    if (contentBinding3 == null) {
                        TypeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((PUITextviewPageLink) contentBinding3.details).setOnClickListener(new ViewClickListener(3, this));
                    ContentBinding contentBinding4 = binding;
                    if (contentBinding4 == null) {
                        TypeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ConstraintLayout) contentBinding4.container).removeAllViews();
                    ContentBinding contentBinding5 = binding;
                    if (contentBinding5 == null) {
                        TypeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = (ConstraintLayout) contentBinding5.container;
                    TypeChecks.checkExpressionNotNull(constraintLayout, "blockPhoneNumber");
                    // The activity is passed both as the context and as the third argument, which
                    // the constructor accepts as the same object.
                    HostScreen hostScreen = new HostScreen(this, constraintLayout, this);
                    phoneNumberView = hostScreen;
                    ContentBinding contentBinding6 = binding;
                    if (contentBinding6 == null) {
                        TypeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ConstraintLayout phoneRoot = (ConstraintLayout) ((PhoneNumberBinding) hostScreen.phoneBinding).rootView;
                    TypeChecks.checkExpressionNotNull(phoneRoot, "getRoot(...)");
                    ((ConstraintLayout) contentBinding6.container).addView(phoneRoot);
                    CurrentUser currentUser = ServiceLocator.currentSession;
                    // Prefill happens only when there is a session and it has a phone number.
                    String phoneNumber = currentUser != null ? currentUser.getPhoneNumber() : null;
                    if (phoneNumber != null) {
                        HostScreen hostScreen2 = phoneNumberView;
                        if (hostScreen2 == null) {
                            TypeChecks.throwUninitializedProperty("phoneNumberView");
                            throw null;
                        }
                        ((CountryCodePicker) ((PhoneNumberBinding) hostScreen2.phoneBinding).toggleButton).setFullNumber(phoneNumber);
                        HostScreen hostScreen3 = phoneNumberView;
                        if (hostScreen3 == null) {
                            TypeChecks.throwUninitializedProperty("phoneNumberView");
                            throw null;
                        }
                        ((EditText) ((PhoneNumberBinding) hostScreen3.phoneBinding).primaryButton).setTextSize(18.0f);
                        HostScreen hostScreen4 = phoneNumberView;
                        if (hostScreen4 == null) {
                            TypeChecks.throwUninitializedProperty("phoneNumberView");
                            throw null;
                        }
                        hostScreen4.setLabelTextSize(16.0f);
                        HostScreen hostScreen5 = phoneNumberView;
                        if (hostScreen5 == null) {
                            TypeChecks.throwUninitializedProperty("phoneNumberView");
                            throw null;
                        }
                        // Locking the field keeps the number sent in onResult equal to the
                        // session's number.
                        hostScreen5.setEditable(false);
                    } else {
                        android.support.v4.media.session.b_2.d0(this);
                    }
                    ContentBinding contentBinding7 = binding;
                    if (contentBinding7 == null) {
                        TypeChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) contentBinding7.content;
                    TypeChecks.checkExpressionNotNull(constraintLayout2, "blockValidationCode");
                    // The instance is not stored; the activity is passed twice, and the view is
                    // built inside the code block.
                    new ValidationCodeView(this, this, constraintLayout2);
                    return;
                }
            }
        }
        // Only reached when a lookup returned null; missingId then holds that view's id, and its
        // resource name goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
