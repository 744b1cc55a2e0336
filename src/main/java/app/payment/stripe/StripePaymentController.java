/*
 * Holds the Stripe configuration and in-flight callbacks for one hosting activity and drives card,
 * SEPA and Ideal confirmations. Server calls through StripePaymentApi return client secrets to the
 * secret callback classes, which build params here and launch them with createLauncher. Results
 * come back through handleActivityResult into PaymentResultCallback, which reads and clears the
 * confirm or setup callback pair stored in this object. initialize must run before any launch,
 * because every launch path needs context. It also wraps plain server calls that delete a saved
 * method or make one the default.
 */
package app.payment.stripe;

import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import text.StringHelpers;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;

import app.model.PaymentMethodType;

import kotlinx.coroutines.Dispatchers;

import stripeclient.StripeLauncher;
import stripeclient.ActivityResultRequest;
import stripeclient.StripeApi;
import app.config.PrefsReader;
import configuration.PaymentConfiguration;

import java.util.HashMap;
import java.util.Map;

import t7.I0_2;
import stripemodel.CardParams;
import stripemodel.SepaDebitParams;
import t7.e1_2;
import t7.x0_2;
import t7.m_2;

import io.sentry.hints.i_2;

import app.di3.ServiceLocator;

import app.user.CurrentUser;

import app.model.MapFactory;

import util.TextJoiner;

import widgets.ChangeTimeView;

import payment.model.CreditCardModel;
import payment.model.Sepa;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.payment.StripePaymentApi;

import app.api2.ErrorCallbackAdapter;

public final class StripePaymentController implements Parcelable {
    public static final ControllerCreator CREATOR = new ControllerCreator();
    public String accountId;
    /**
     * Set only by initialize; every launcher path throws an uninitialized-property exception while
     * it is null.
     */
    public ComponentActivity context;
    /**
     * confirmSuccess and confirmFailure carry a payment confirmation's outcome, and setupSuccess
     * and setupFailure a setup confirmation's; PaymentResultCallback nulls each pair after using
     * it.
     */
    public Function2 confirmFailure;
    public Function1 confirmSuccess;
    public Function2 setupFailure;
    public Function1 setupSuccess;
    /**
     * Assigned from the territory's stripe token by PaymentStateHandler before initialize, which
     * reads its length.
     */
    public String publishableKey;

    /**
     * Static, because it needs no activity; it reads only the current session's email for the
     * billing details.
     */
    public static final e1_2 toCardPaymentParams(CreditCardModel creditCardModel) {
        int parseInt ;
        int parseInt2;
        CurrentUser currentSession = ServiceLocator.currentSession;
        String email = currentSession != null ? currentSession.getEmail() : null;

        x0_2 billingDetails = new x0_2(null, email, null, null);
        TypeChecks.checkNotNullParameter(creditCardModel, "<this>");
        String number = creditCardModel.number;
        // Two expiry formats are accepted. For example, "12/27" splits on "/" into "12" and "27",
        // which parse to 12 and 27. Without a slash, the first two elements of splitStringByTwo
        // are parsed instead. A non-numeric part throws NumberFormatException.
        if (StringHelpers.contains(creditCardModel.expiration, "/", false)) {
            parseInt = Integer.parseInt((String) StringHelpers.split(creditCardModel.expiration, new String[]{"/"}).get(0));
            parseInt2 = Integer.parseInt((String) StringHelpers.split(creditCardModel.expiration, new String[]{"/"}).get(1));
        } else {
            parseInt = Integer.parseInt(ViewExtensions.splitStringByTwo(creditCardModel.expiration)[0]);
            parseInt2 = Integer.parseInt(ViewExtensions.splitStringByTwo(creditCardModel.expiration)[1]);
        }
        CardParams CardParam = new CardParams(number, parseInt, parseInt2, creditCardModel.securityCode, null, null, 48);
        String name = creditCardModel.name;
        // The holder name is added as a card_name map only when it is non-null; otherwise null
        // goes in that position.
        if (name != null) {
            Map<String, String> mapOf = MapFactory.mapOf("card_name", name);
            return new e1_2(I0_2.Card, CardParam, null, null, null, null, null, null, billingDetails, mapOf, 106492);
        }
        return new e1_2(I0_2.Card, CardParam, null, null, null, null, null, null, billingDetails, null, 106492);
    }

    /**
     * Requests a setup intent. The returned secret goes to SepaSecretCallback index 0, which
     * confirms it with the SEPA details, and request failures go directly to errorCallback.
     */
    public final void addSepaPaymentMethod(Sepa sepaDebitModel, Function1 listCallback1, Function2 errorCallback) {
        TypeChecks.checkNotNullParameter(sepaDebitModel, "sepa");
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        SepaSecretCallback callback = new SepaSecretCallback(this, sepaDebitModel, listCallback1, errorCallback, 0);
        favoritesRepository.getClass();
        StripePaymentApi.createSetupIntent(callback, errorCallback);
    }

    /**
     * Requests a payment intent of the SEPA type with the given integer and a FALSE flag. The
     * secret goes to SepaSecretCallback index 1, and failures pass through ErrorCallbackAdapter.
     */
    public final void createSepaSetupIntent(int i, Sepa sepaDebitModel, Function1 listCallback1, Function2 errorCallback) {
        TypeChecks.checkNotNullParameter(sepaDebitModel, "sepa");
        TypeChecks.checkNotNullParameter(listCallback1, "success");
        TypeChecks.checkNotNullParameter(errorCallback, "failure");
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        Boolean bool = Boolean.FALSE;
        PaymentMethodType paymentMethodType = PaymentMethodType.SEPA;
        SepaSecretCallback callback = new SepaSecretCallback(this, sepaDebitModel, listCallback1, errorCallback, 1);
        ErrorCallbackAdapter errorCallbackAdapter = new ErrorCallbackAdapter(errorCallback, 21);
        favoritesRepository.getClass();
        StripePaymentApi.createPaymentIntent(i, bool, paymentMethodType, null, callback, errorCallbackAdapter);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNullParameter(parcel, "parcel");
    }

    /**
     * Confirms with the bare client secret when no card is given, or with params built from the
     * card otherwise. The callbacks are stored in the confirm slots before launching so that
     * handleActivityResult can deliver the result.
     */
    public final void confirmPayment(String str, CreditCardModel creditCardModel, Function1 listCallback1, Function2 errorCallback) {
        m_2 fromClientSecret = i_2.e(str);
        if (creditCardModel != null) {
            fromClientSecret = i_2.f(toCardPaymentParams(creditCardModel), str, null, null, 252);
        }
        this.confirmSuccess = listCallback1;
        this.confirmFailure = errorCallback;
        StripeLauncher createLauncher = createLauncher();
        ComponentActivity componentActivity = this.context;
        if (componentActivity != null) {
            StripeLauncher.confirm(createLauncher, componentActivity, fromClientSecret);
        } else {
            TypeChecks.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    public final void deletePaymentMethod(int i, Function1 listCallback1, Function2 errorCallback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        ErrorCallbackAdapter errorCallbackAdapter = new ErrorCallbackAdapter(errorCallback, 19);
        favoritesRepository.getClass();
        // MapFactory.pad combines the integer ID with the payment-method path, which is sent as a
        // DELETE; the reply reaches listCallback1 through ResponseHandler.
        ViewExtensions.requestWithDefaults(serviceLocator.getRequestBuilder(), HttpMethod.DELETE, MapFactory.pad(i, "payment/stripe/user/payment-method/"), null, new ResponseHandler(23, listCallback1), errorCallbackAdapter, 60);
    }

    /**
     * Builds a new launcher on every call from the activity, publishable key and account ID, so a
     * changed key takes effect on the next launch.
     */
    public final StripeLauncher createLauncher() {
        ComponentActivity componentActivity = this.context;
        if (componentActivity != null) {
            return new StripeLauncher(componentActivity, this.publishableKey, this.accountId);
        }
        TypeChecks.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    // Request code 50000 carries a payment intent result, 50001 a setup intent result.
    public final void handleActivityResult(Intent intent, int i) {
        // Two launchers are built whatever the request code, so a missing context throws even for
        // unrelated codes. Only a non-null intent with a matching code is passed on, and any other
        // code delivers nothing.
        StripeLauncher createLauncher = createLauncher();
        PaymentResultCallback paymentCallback = new PaymentResultCallback(this, 0);
        if (intent != null) {
            ((StripeApi) createLauncher.api).getClass();
            if (i == 50000) {
                createLauncher.launch(paymentCallback, new ActivityResultRequest(createLauncher, intent, null, 0));
            }
        }
        StripeLauncher createLauncher2 = createLauncher();
        PaymentResultCallback setupCallback = new PaymentResultCallback(this, 1);
        if (intent != null) {
            ((StripeApi) createLauncher2.api).getClass();
            if (i == 50001) {
                createLauncher2.launch(setupCallback, new ActivityResultRequest(createLauncher2, intent, null, 1));
            }
        }
    }

    public final void initialize(ComponentActivity componentActivity) {
        TypeChecks.checkNotNullParameter(componentActivity, "context");
        this.context = componentActivity;
        // Both branches publish a key through PaymentConfiguration.instance, persist it in
        // preferences with key_account_id cleared, and refresh a ChangeTimeView on the IO
        // dispatcher. They differ only in the key string written when publishableKey is empty.
        if (this.publishableKey.length() == 0) {
            PaymentConfiguration.instance = new PaymentConfiguration("null", null);
            new PrefsReader(componentActivity).prefs.edit().putString("key_publishable_key", "null").putString("key_account_id", null).apply();
            new ChangeTimeView(componentActivity, Dispatchers.getIO()).refresh();
            return;
        }
        String str = this.publishableKey;
        PaymentConfiguration.instance = new PaymentConfiguration(str, null);
        new PrefsReader(componentActivity).prefs.edit().putString("key_publishable_key", str).putString("key_account_id", null).apply();
        new ChangeTimeView(componentActivity, Dispatchers.getIO()).refresh();
    }

    /**
     * Unlike createSepaSetupIntent, this passes amount, type and i2 in that order. The secret goes
     * to IdealSecretCallback index 0, which confirms it through confirmPayment without a card.
     */
    public final void requestPaymentIntent(int amount, int i2, PaymentMethodType paymentMethodType, Function1 listCallback1, Function2 errorCallback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        StripePaymentApi.createPaymentIntent(amount, paymentMethodType, i2, new IdealSecretCallback(this, listCallback1, errorCallback, 0), new ErrorCallbackAdapter(errorCallback, 22));
    }

    public final void setDefaultPaymentMethod(int i, Function1 listCallback1, Function2 errorCallback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        ErrorCallbackAdapter errorCallbackAdapter = new ErrorCallbackAdapter(errorCallback, 24);
        favoritesRepository.getClass();
        HashMap serialize = new HashMap();
        // The ID is boxed as an Integer under payment_method_id in the body map posted below.
        serialize.put("payment_method_id", Integer.valueOf(i));

        ViewExtensions.requestWithDefaults(serviceLocator.getRequestBuilder(), HttpMethod.POST, "payment/stripe/user/set-default-payment-method", serialize, new ResponseHandler(25, listCallback1), errorCallbackAdapter, 52);
    }

    /**
     * An instance method because an empty Sepa name is replaced with a string resource from the
     * activity. This mutates the caller's Sepa and requires initialize to have run.
     */
    public final e1_2 toSepaPaymentParams(Sepa sepaDebitModel) {
        CurrentUser currentSession = ServiceLocator.currentSession;
        String email = null;
        if (currentSession != null) {
           email = currentSession.getEmail();
        }
        String str = null;
        CurrentUser currentSession2 = ServiceLocator.currentSession;

        String firstname = null;
        if (currentSession2 != null) {
            firstname = currentSession2.getFirstName();
        }
        CurrentUser currentSession3 = ServiceLocator.currentSession;
        String lastname = null;
        if (currentSession3 != null) {
            lastname = currentSession3.getLastName();
        }

        String fullName = TextJoiner.join(firstname, " ", lastname);

        x0_2 billingDetails = new x0_2(null, email, fullName, str);
        // Only the IBAN goes into SepaDebitParams; the account name is passed separately as
        // card_name.
        SepaDebitParams sepaDebitParams = new SepaDebitParams(sepaDebitModel.ibanNumber);
        if (StringHelpers.isNullOrEmpty(sepaDebitModel.name)) {
            ComponentActivity componentActivity = this.context;
            if (componentActivity != null) {
               String string = componentActivity.getString(2131886469);
                TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                 sepaDebitModel.name = string;
            } else {
                TypeChecks.throwUninitializedPropertyAccessException("context");
                throw null;
            }

        }
        // By this point name is non-empty, so the card_name map is always attached, unlike on the
        // card path.
        Map<String, String> mapOf = MapFactory.mapOf("card_name", sepaDebitModel.name);
        return new e1_2(I0_2.SepaDebit, null, null, null, sepaDebitParams, null, null, null, billingDetails, mapOf, 106478);
    }

}
