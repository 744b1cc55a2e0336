package app.payment.stripe;

import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;

import runtime.TypeChecks;

import extensions.ViewExtensions;

import strings.StringExtensions;
import strings.StringOps;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;

import app.model.PaymentMethodType;

import requirements.RequirementProvider;

import stripeclient.StripeLauncher;
import stripeclient.ActivityResultRequest;
import stripeclient.StripeApi;
import stripeclient.PrefsStore;
import stripeclient.PublishableKeyConfig;

import java.util.HashMap;
import java.util.Map;

import stripemodel.StripeMethodType;
import stripemodel.CardParams;
import stripemodel.SepaDebitParams;
import stripemodel.PaymentMethodCreateParams;
import stripemodel.BillingDetails;
import stripemodel.StripeIntentParams;

import io.sentry.hints.i_2;

import app.di3.ServiceLocator;

import users.CurrentUser;

import maps.MapFactory;

import text.NameFormatter;

import widgets.ChangeTimeView;

import models.CreditCardModel;
import models.SepaDebitModel;

import callbacks.ErrorCallback;
import callbacks.ListCallback1;

import app.payment.StripePaymentApi;

import app.api2.ErrorCallbackAdapter;

/**
 * Drives Stripe confirmation for card, SEPA and iDEAL. It keeps one pending pair of confirm
 * callbacks and one of setup callbacks. Only one confirmation of each kind should be in flight at
 * a time.
 */
public final class StripePaymentController implements Parcelable {
    public static final ControllerCreator CREATOR = new ControllerCreator();
    public String accountId;
    public ComponentActivity context;
    public ErrorCallback confirmFailure;
    public ListCallback1 confirmSuccess;
    public ErrorCallback setupFailure;
    public ListCallback1 setupSuccess;
    public String publishableKey;

    /**
     * The expiry is taken as "MM/YY" with a slash, or split by splitExpiry otherwise. "12/27"
     * gives month 12 and year 27. A non-numeric part throws NumberFormatException.
     */
    public static final PaymentMethodCreateParams toCardPaymentParams(CreditCardModel creditCardModel) {
        int parseInt ;
        int parseInt2;
        CurrentUser currentSession = ServiceLocator.currentSession;
        String email = currentSession != null ? currentSession.getEmail() : null;

        BillingDetails billingDetails = new BillingDetails(null, email, null, null);
        TypeChecks.checkNotNullParameter(creditCardModel, "<this>");
        String number = creditCardModel.number;
        if (StringOps.contains(creditCardModel.expiry, "/", false)) {
            parseInt = Integer.parseInt((String) StringOps.split(creditCardModel.expiry, new String[]{"/"}).get(0));
            parseInt2 = Integer.parseInt((String) StringOps.split(creditCardModel.expiry, new String[]{"/"}).get(1));
        } else {
            parseInt = Integer.parseInt(ViewExtensions.splitExpiry(creditCardModel.expiry)[0]);
            parseInt2 = Integer.parseInt(ViewExtensions.splitExpiry(creditCardModel.expiry)[1]);
        }
        CardParams CardParam = new CardParams(number, parseInt, parseInt2, creditCardModel.cvc, null, null, 48);
        String name = creditCardModel.cardName;
        // The card name is sent as metadata only when it is present.
        if (name != null) {
            Map<String, String> mapOf = MapFactory.mapOf("card_name", name);
            return new PaymentMethodCreateParams(StripeMethodType.Card, CardParam, null, null, null, null, null, null, billingDetails, mapOf, 106492);
        }
        return new PaymentMethodCreateParams(StripeMethodType.Card, CardParam, null, null, null, null, null, null, billingDetails, null, 106492);
    }

    public final void addSepaPaymentMethod(SepaDebitModel sepaDebitModel, ListCallback1 listCallback1, ErrorCallback errorCallback) {
        TypeChecks.checkNotNullParameter(sepaDebitModel, "sepa");
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        SepaSecretCallback callback = new SepaSecretCallback(this, sepaDebitModel, listCallback1, errorCallback, 0);
        favoritesRepository.getClass();
        StripePaymentApi.createSetupIntent(callback, errorCallback);
    }

    public final void createSepaSetupIntent(int i, SepaDebitModel sepaDebitModel, ListCallback1 listCallback1, ErrorCallback errorCallback) {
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
        // No fields are written, so a controller rebuilt from a parcel has no key, context or
        // callbacks.
        TypeChecks.checkNotNullParameter(parcel, "parcel");
    }

    public final void confirmPayment(String str, CreditCardModel creditCardModel, ListCallback1 listCallback1, ErrorCallback errorCallback) {
        // Without a card, the intent is confirmed from the client secret alone.
        StripeIntentParams fromClientSecret = i_2.e(str);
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

    public final void deletePaymentMethod(int i, ListCallback1 listCallback1, ErrorCallback errorCallback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        ErrorCallbackAdapter errorCallbackAdapter = new ErrorCallbackAdapter(errorCallback, 19);
        favoritesRepository.getClass();
        ViewExtensions.request(serviceLocator.getRequestBuilder(), HttpMethod.DELETE, MapFactory.pathWithId(i, "payment/stripe/user/payment-method/"), null, new ResponseHandler(23, listCallback1), errorCallbackAdapter, 60);
    }

    /**
     * Each call builds a new launcher from the current key and account. initialize must have run
     * first.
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
        // Both branches build a launcher, but only one of them fires, depending on the request
        // code.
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

    /**
     * Stores the activity and publishes the key globally and in prefs. An empty key is stored as
     * the literal "null". The account id is always written as null.
     */
    public final void initialize(ComponentActivity componentActivity) {
        TypeChecks.checkNotNullParameter(componentActivity, "context");
        this.context = componentActivity;
        if (this.publishableKey.length() == 0) {
            PublishableKeyConfig.config = new PublishableKeyConfig("null", null);
            new PrefsStore(componentActivity).prefs.edit().putString("key_publishable_key", "null").putString("key_account_id", null).apply();
            new ChangeTimeView(componentActivity, RequirementProvider.instance).refresh();
            return;
        }
        String str = this.publishableKey;
        PublishableKeyConfig.config = new PublishableKeyConfig(str, null);
        new PrefsStore(componentActivity).prefs.edit().putString("key_publishable_key", str).putString("key_account_id", null).apply();
        new ChangeTimeView(componentActivity, RequirementProvider.instance).refresh();
    }

    /**
     * The payment intent is created first. Its client secret then goes to IdealSecretCallback
     * index 0 for confirmation.
     */
    public final void requestPaymentIntent(int amount, int i2, PaymentMethodType paymentMethodType, ListCallback1 listCallback1, ErrorCallback errorCallback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        StripePaymentApi.createPaymentIntentWithDefaults(favoritesRepository, amount, paymentMethodType, i2, new IdealSecretCallback(this, listCallback1, errorCallback, 0), new ErrorCallbackAdapter(errorCallback, 22), 2);
    }

    public final void setDefaultPaymentMethod(int i, ListCallback1 listCallback1, ErrorCallback errorCallback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        StripePaymentApi favoritesRepository = ServiceLocator.getFavoritesRepository();
        ErrorCallbackAdapter errorCallbackAdapter = new ErrorCallbackAdapter(errorCallback, 24);
        favoritesRepository.getClass();
        HashMap serialize = new HashMap();
        serialize.put("payment_method_id", Integer.valueOf(i));

        ViewExtensions.request(serviceLocator.getRequestBuilder(), HttpMethod.POST, "payment/stripe/user/set-default-payment-method", serialize, new ResponseHandler(25, listCallback1), errorCallbackAdapter, 52);
    }

    public final PaymentMethodCreateParams toSepaPaymentParams(SepaDebitModel sepaDebitModel) {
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

        String fullName = NameFormatter.join(firstname, " ", lastname);

        BillingDetails billingDetails = new BillingDetails(null, email, fullName, str);
        SepaDebitParams sepaDebitParams = new SepaDebitParams(sepaDebitModel.iban);
        // An empty SEPA holder name falls back to a string resource. This needs context, so
        // initialize must run first.
        if (StringExtensions.isNullOrEmpty(sepaDebitModel.name)) {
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
        Map<String, String> mapOf = MapFactory.mapOf("card_name", sepaDebitModel.name);
        return new PaymentMethodCreateParams(StripeMethodType.SepaDebit, null, null, null, sepaDebitParams, null, null, null, billingDetails, mapOf, 106478);
    }

}
