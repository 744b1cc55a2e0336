/*
 * Implements a four-argument Kotlin function object that does one of five unrelated jobs, chosen
 * by an integer variant fixed at construction, using two captured objects whose types depend on
 * that variant. Variant 0 applies a loaded customer profile and territory list to session and
 * territory state, then forwards the event. Variant 1 emits one lazy-list item in Compose, and
 * variant 2 renders the back-stack entry matching an animated destination. Variant 3 handles a
 * password-change result, and any other variant submits the card form to Stripe. Each branch casts
 * its four arguments to the types it expects and returns Unit.
 */
package app.api2;

import android.content.Context;
import android.widget.EditText;

import app.account.AccountObserver;
import app.api.LoginCallback;
import app.api.SwitchLambda;
import app.billing.AppInstance;
import cardform.CreditCardFormView;
import payment.model.CreditCardModel;
import app.model.CustomerEvent;
import app.model.TerritoryInfo;
import app.model.UserProfile;
import app.di3.ServiceLocator;
import app.shared.helpers.DialogUtils;
import app.alerts.PopupDialog;
import app.ui.margin.FormField;
import listeners.MarkerListener;
import app.contact.Territory;
import password.PasswordForm;
import app.payment.StripePaymentApi;
import app.payment.stripe.SetupSecretCallback;
import app.payment.stripe.StripePaymentController;
import app.territory.TerritoryManager;
import app.ui.binding.PhoneNumberBinding;
import io.ralbetia.padamvx.App;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wallet.addmethod.CardAddClickCallback;
import wallet.addmethod.CardAddErrorCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

public final class ActionLambda extends Lambda implements Function4 {
    /**
     * Selects the branch of invoke: 0 to 3 each have their own case, and every other value,
     * negatives included, runs the card-submission branch.
     */
    public final int variant;
    /**
     * Captured object cast per variant: the session manager, list state, an unnamed W.b_2 value,
     * the progress popup, or the card activity.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Argument order differs from field order: the first argument becomes primary, the int becomes
     * variant, and the third becomes secondary.
     */
    public ActionLambda(Object obj, int i, Object obj2) {
        // Declares an arity of 4, matching the Function4 contract that callers invoke through.
        super(4);
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Stays null unless variant 2 finds a matching entry, so an unmatched entry renders
        // nothing.
        Object obj6 = null;
        switch (this.variant) {
            case 0:
                // The event is not null-checked and is handed to the callback as is; the territory
                // info argument is never read.
                CustomerEvent customerEvent = (CustomerEvent) obj;
                UserProfile userProfile = (UserProfile) obj2;
                TerritoryInfo territoryInfo = (TerritoryInfo) obj3;
                ArrayList arrayList = (ArrayList) obj4;
                Intrinsics.checkNotNullParameter(userProfile, "customer");
                Intrinsics.checkNotNullParameter(arrayList, "territoryParameters");
                SessionManager sessionManager = (SessionManager) this.primary;
                // get() returns null once the screen is gone, and in that case the profile is not
                // stored as the current session.
                MarkerListener markerListener = (MarkerListener) sessionManager.screenRef.get();
                // May be null; a null key skips the matching loop below.
                String str = userProfile.getTerritoryKey();
                if (markerListener != null) {
                    ServiceLocator.currentSession = userProfile;
                }
                TerritoryManager territoryManager = (TerritoryManager) sessionManager.trackerRef.get();
                if (territoryManager != null) {
                    TerritoryManager.selectTerritory(str);
                }
                TerritoryManager territoryManager2 = (TerritoryManager) sessionManager.trackerRef.get();
                if (territoryManager2 != null) {
                    // Clears the old list object before swapping in the new one, so the caller
                    // must not pass the same list instance that is already stored, or it would be
                    // emptied first.
                    TerritoryManager.territories.clear();
                    TerritoryManager.territories = arrayList;
                }
                AccountObserver accountObserver = sessionManager.cleanupTask;
                // The observer is notified only after territory state is updated, so it sees the
                // new selection and list.
                if (accountObserver != null) {
                    accountObserver.onCustomerUpdated(userProfile);
                }
                if (str != null) {
                    // Selects the profile's territory again for every entry in the new list whose
                    // key matches; with no match, only the earlier selection stands.
                    for (Territory territory : (ArrayList<Territory>) arrayList) {
                        if (Intrinsics.areEqual(territory.getTerritoryKey(), str)) {
                            TerritoryManager.selectTerritory(str);
                        }
                    }
                }
                ((Function1) this.secondary).invoke(customerEvent);
                return Unit.INSTANCE;
            case 1:
                app.scroll.Interval interval = (app.scroll.Interval) obj;
                int intValue = ((Number) obj2).intValue();
                runtime.Composer composer = (runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(interval, "interval");
                // Bits 1 to 3 hold the change state of the interval; when the caller left them at
                // zero, the composer is asked and writes 4 for changed or 2 for unchanged.
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer.changed(interval) ? 4 : 2;
                }
                // Bits 4 to 6 do the same for the index, writing 32 or 16.
                if ((intValue2 & 112) == 0) {
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146: for example, a caller value of 128
                // plus unchanged codes 2 and 16 gives 146, and the composer must also allow
                // skipping.
                if ((intValue2 & 731) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Converts the global list index into an index within this interval; for
                    // example, global index 13 in an interval starting at 10 gives 3.
                    int i3 = intValue - interval.startIndex;
                    Function1 listCallback1 = ((app.ui.state.ItemContent) interval.value).key;
                    // The item key comes from the content's key function given the local index, or
                    // null when no key function is set; only the index change bits (mask 112) are
                    // passed on, combined with the fixed flags 3592.
                    app.pinning.ItemComposables.pinnableItem(listCallback1 != null ? listCallback1.invoke(Integer.valueOf(i3)) : null, intValue, ((app.ui.state.ItemListState) this.primary).getScrollHelper(), extensions.ViewExtensions.composableLambda(composer, 1210565839, new ComposeLambdaAdapter(interval, (lazy.ContentScope) this.secondary, i3, 3)), composer, (intValue2 & 112) | 3592);
                }
                return Unit.INSTANCE;
            case 2:
                animation.VisibilityScope animatedScope = (animation.VisibilityScope) obj;
                androidx.navigation.NavBackStackEntry historyItem = (androidx.navigation.NavBackStackEntry) obj2;
                runtime.Composer composer2 = (runtime.Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(historyItem, "it");
                List list = (List) ((androidx.compose.runtime.State) this.secondary).getValue();
                // Walks the list from its end toward its start, so the last entry equal to the
                // given one is chosen.
                ListIterator listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (Intrinsics.areEqual(historyItem, (androidx.navigation.NavBackStackEntry) previous)) {
                        obj6 = previous;
                        break;
                    }
                }
                androidx.navigation.NavBackStackEntry historyItem2 = (androidx.navigation.NavBackStackEntry) obj6;
                if (historyItem2 != null) {
                    // Wraps the matched entry together with the animation scope in a composable
                    // lambda that is handed on with the entry.
                    runtime.ComposableLambda o = extensions.ViewExtensions.composableLambda(composer2, 158545465, new SwitchLambda(historyItem2, 14, animatedScope));
                    m4.a_2.k(historyItem2, (W.b_2) this.primary, o, composer2, 456);
                }
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                int intValue4 = ((Number) obj3).intValue();
                JSONObject jSONObject = (JSONObject) obj4;
                Intrinsics.checkNotNullParameter(str2, "error");
                ((PopupDialog) this.primary).dismiss();
                EditUserPasswordActivity editUserPasswordActivity = (EditUserPasswordActivity) this.secondary;
                // True shows the message with an OK button whose callback is bound to this
                // activity, and the form is left unchanged.
                if (booleanValue) {
                    String string = editUserPasswordActivity.getString(R.string.action_ok_const);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogUtils.showErrorDialog(editUserPasswordActivity, str2, null, string, null, new LoginCallback(26, editUserPasswordActivity), 108);
                } else {
                    PasswordForm passwordForm = editUserPasswordActivity.mUserEditPasswordForm;
                    if (passwordForm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUserEditPasswordForm");
                        throw null;
                    }
                    // Clears the error on every field first, so errors from an earlier attempt do
                    // not remain when the new response omits them.
                    Iterator it = passwordForm.fields.iterator();
                    while (it.hasNext()) {
                        ((FormField) it.next()).reference = null;
                    }
                    // Without a JSON body, all fields stay cleared and only the dialog reports the
                    // error.
                    if (jSONObject != null) {
                        // Each of the three fields gets the value looked up under its own JSON
                        // key, so field-level messages come from the server response.
                        String passwordError = android.support.v4.media.session.b_2.H("password", jSONObject);
                        FormField formField = passwordForm.passwordField;
                        formField.reference = passwordError;
                        String newPasswordConfirmationError = android.support.v4.media.session.b_2.H("new_password_confirmation", jSONObject);
                        FormField formField2 = passwordForm.newPasswordConfirmationField;
                        formField2.reference = newPasswordConfirmationError;
                        String confirmationPasswordError = android.support.v4.media.session.b_2.H("confirmation_password", jSONObject);
                        FormField formField3 = passwordForm.confirmationPasswordField;
                        formField3.reference = confirmationPasswordError;
                    }
                    L1.H_2 formAdapter = editUserPasswordActivity.mUserEditPasswordFormAdapter;
                    if (formAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUserEditPasswordFormAdapter");
                        throw null;
                    }
                    // Called after the field errors change and before the dialog is shown.
                    formAdapter.d();
                    String string2 = editUserPasswordActivity.getString(R.string.action_ok_const);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // Unlike the true branch, this dialog is shown without a callback.
                    DialogUtils.showErrorDialog(editUserPasswordActivity, str2, null, string2, null, null, 236);
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                String str5 = (String) obj3;
                String str6 = (String) obj4;
                // The four string arguments are checked for null and then ignored; the card data
                // comes from the activity's form.
                Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(str4, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(str5, "<anonymous parameter 2>");
                Intrinsics.checkNotNullParameter(str6, "<anonymous parameter 3>");
                int i5 = CreditCardAddWalletActivity.INITIAL_STATE;
                CreditCardAddWalletActivity creditCardAddWalletActivity = (CreditCardAddWalletActivity) this.primary;
                CreditCardFormView creditCardFormView = creditCardAddWalletActivity.formView;
                if (creditCardFormView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("creditCardFormView");
                    throw null;
                }
                PhoneNumberBinding phoneNumberBinding = creditCardAddWalletActivity.binding;
                if (phoneNumberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Copies the typed cardholder name into the card model before it is submitted.
                String inputText = ((EditText) phoneNumberBinding.inputField).getEditableText().toString();
                ((CreditCardModel) creditCardFormView.model).name = inputText;
                Context context = App.appContext;
                StripePaymentController stripePaymentController = AppInstance.getInstance().paymentController;
                // With no payment controller, the name is stored but nothing is submitted and no
                // callback runs.
                if (stripePaymentController != null) {
                    CreditCardFormView creditCardFormView2 = creditCardAddWalletActivity.formView;
                    if (creditCardFormView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("creditCardFormView");
                        throw null;
                    }
                    PopupDialog activityContext = (PopupDialog) this.secondary;
                    // Both callbacks receive the same popup and activity, so whichever one runs
                    // can act on both.
                    CardAddClickCallback cardAddClickCallback = new CardAddClickCallback(activityContext, creditCardAddWalletActivity, 0);
                    CardAddErrorCallback cardAddErrorCallback = new CardAddErrorCallback(activityContext, creditCardAddWalletActivity, 1);
                    CreditCardModel creditCardModel = (CreditCardModel) creditCardFormView2.model;
                    Intrinsics.checkNotNullParameter(creditCardModel, "card");
                    StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
                    // Wraps the controller, card and both callbacks; the setup-intent request
                    // receives it together with the error callback.
                    SetupSecretCallback setupSecretCallback = new SetupSecretCallback(stripePaymentController, creditCardModel, cardAddClickCallback, cardAddErrorCallback, 0);
                    // Its only effect is a NullPointerException if the locator returned null,
                    // before the request is sent.
                    favoritesRepository.getClass();
                    StripePaymentApi.createSetupIntent(setupSecretCallback, cardAddErrorCallback);
                }
                return Unit.INSTANCE;
        }
    }
}
