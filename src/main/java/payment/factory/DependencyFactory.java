/*
 * Builds one of several payment-layer objects on demand. Each instance is fixed to one index at
 * construction. On each call, get reads values from the three providers, casts them to the types
 * its branch expects and passes them to a constructor. Which provider must supply which type
 * therefore depends entirely on index. Each call to get asks the providers again and returns a
 * newly built object.
 */
package payment.factory;

import android.content.Context;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import runtime.TypeChecks;
import client.Client;
import client.DefaultClient;
import client.Options;
import configuration.PaymentConfiguration;
import conversions.Converters;
import execution.RequestExecutor;
import gateway.Gateway;
import gateway.Registry;
import googlepay.GooglePayConfig;
import googlepay.GooglePayEnvironment;
import googlepay.GooglePayRepository;
import handling.Handler;
import di.Factory;
import keys.AccountKeys;
import logging.Logger;
import network.ApiOptions;
import network.ApiRequestFactory;
import network.ClientConfig;
import network.NetworkClient;
import inject.Provider;
import readiness.ReadinessChecker;
import remote.Repository;
import repository.PaymentRepository;
import requests.RequestClient;
import scheduling.Scheduler;
import session.Session;
import settings.AddressParameters;
import settings.PaymentSettings;
import state.StateStore;
import tracking.Tracker;

// The index selects which dependency is built from the three providers.
public final class DependencyFactory implements Factory {

    /**
     * Chooses the branch in get: the values 0 through 11 have their own cases, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public DependencyFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0: {
                // The providers give repository, configuration and then application id, but the
                // constructor takes the id second, so the arguments are reordered here.
                PaymentRepository repository = (PaymentRepository) firstProvider.get();
                PaymentConfiguration configuration = (PaymentConfiguration) secondProvider.get();
                String applicationId = (String) thirdProvider.get();
                return new ConfiguredRepositoryCaller(repository, applicationId, configuration);
            }
            case 1:
                // The three values go straight to DefaultClient in provider order, with only the
                // casts applied.
                return new DefaultClient((Client) this.firstProvider.get(),
                        (Options) this.secondProvider.get(),
                        (Map) this.thirdProvider.get());
            case 2: {
                Context context = (Context) firstProvider.get();
                // The second provider must supply a Boolean; unboxing it with booleanValue throws
                // NullPointerException if it supplies null.
                boolean enabled = ((Boolean) secondProvider.get()).booleanValue();
                CoroutineContext workContext = (CoroutineContext) thirdProvider.get();
                TypeChecks.checkParameter(context, "context");
                TypeChecks.checkParameter(workContext, "workContext");
                return new ReadinessChecker(context, enabled, workContext);
            }
            case 3:
                // Index 9 builds a Repository in exactly the same way; each factory instance still
                // draws from its own providers.
                return new Repository((NetworkClient) this.firstProvider.get(),
                        (ClientConfig) this.secondProvider.get(),
                        (CoroutineContext) this.thirdProvider.get());
            case 4:
                // The second Provider is handed over unread, not its value, so when or whether it
                // is read is up to Handler.
                return new Handler((Gateway) this.firstProvider.get(),
                        this.secondProvider,
                        (CoroutineContext) this.thirdProvider.get());
            case 5:
                // Options are read second and the request factory third, the same order
                // RequestClient's constructor takes them.
                return new RequestClient((RequestExecutor) firstProvider.get(),
                        (ApiOptions) secondProvider.get(),
                        (ApiRequestFactory) thirdProvider.get());
            case 6: {
                Context context = (Context) firstProvider.get();
                GooglePayConfig googlePayConfig = (GooglePayConfig) this.secondProvider.get();
                Logger logger = (Logger) this.thirdProvider.get();
                TypeChecks.checkParameter(context, "context");
                TypeChecks.checkParameter(googlePayConfig, "googlePayConfig");
                TypeChecks.checkParameter(logger, "logger");
                // The repository receives the application-wide context from getApplicationContext,
                // not the context the provider supplied.
                Context applicationContext = context.getApplicationContext();
                TypeChecks.checkExpression(applicationContext, "context.applicationContext");
                // Only the address settings are converted; the environment and the two flags are
                // copied from the config as they are.
                AddressParameters addressParameters = Converters.toAddressParameters(googlePayConfig.addressConfig);
                GooglePayEnvironment environment = googlePayConfig.environment;
                boolean paymentMethodRequired = googlePayConfig.paymentMethodRequired;
                boolean creditCardsAllowed = googlePayConfig.creditCardsAllowed;
                return new GooglePayRepository(applicationContext, environment, addressParameters,
                        paymentMethodRequired, creditCardsAllowed, logger);
            }
            case 7: {
                Function0 publishableKeyProvider = (Function0) firstProvider.get();
                Function0 stripeAccountIdProvider = (Function0) secondProvider.get();
                GooglePayConfig googlePayConfig = (GooglePayConfig) thirdProvider.get();
                Object companion = PaymentSettings.Companion;
                TypeChecks.checkParameter(publishableKeyProvider, "publishableKeyProvider");
                TypeChecks.checkParameter(stripeAccountIdProvider, "stripeAccountIdProvider");
                TypeChecks.checkParameter(googlePayConfig, "googlePayConfig");
                // Both key providers are functions invoked on every get, so each PaymentSettings
                // holds the keys current when it was built.
                String publishableKey = (String) publishableKeyProvider.invoke();
                String stripeAccountId = (String) stripeAccountIdProvider.invoke();
                AccountKeys accountKeys = new AccountKeys(publishableKey, stripeAccountId);
                // Locale.JAPAN.getCountry() is "JP", and the comparison ignores case, so a
                // countryCode of "jp" or "JP" sets isJapan, while "US" does not.
                String country = Locale.JAPAN.getCountry();
                boolean isJapan = StringsKt.equals(googlePayConfig.countryCode, country, true);
                return new PaymentSettings(accountKeys, isJapan);
            }
            case 8:
                return new Tracker((Session) this.firstProvider.get(),
                        (StateStore) this.secondProvider.get(),
                        (Scheduler) this.thirdProvider.get());
            case 9:
                return new Repository((NetworkClient) firstProvider.get(),
                        (ClientConfig) secondProvider.get(),
                        (CoroutineContext) thirdProvider.get());
            case 10:
                // The Set cast is raw, so the types of its elements are not checked at this point.
                return new Registry((Context) firstProvider.get(),
                        (Function0) secondProvider.get(),
                        (Set) thirdProvider.get());
            case 11: {
                RequestExecutor requestExecutor = (RequestExecutor) this.firstProvider.get();
                ApiOptions apiOptions = (ApiOptions) this.secondProvider.get();
                ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.thirdProvider.get();
                // Same construction as case 5, with the same provider order, plus checks on each
                // value before RequestClient is built.
                TypeChecks.checkParameter(requestExecutor, "requestExecutor");
                TypeChecks.checkParameter(apiOptions, "apiOptions");
                TypeChecks.checkParameter(apiRequestFactory, "apiRequestFactory");
                return new RequestClient(requestExecutor, apiOptions, apiRequestFactory);
            }
            // Taken for index 12 and any value outside 0 to 11. Here the request factory comes
            // from the second provider and the options from the third, so the constructor call
            // swaps them back.
            default: {
                RequestExecutor requestExecutor = (RequestExecutor) this.firstProvider.get();
                ApiRequestFactory apiRequestFactory = (ApiRequestFactory) this.secondProvider.get();
                ApiOptions apiOptions = (ApiOptions) this.thirdProvider.get();
                TypeChecks.checkParameter(requestExecutor, "requestExecutor");
                TypeChecks.checkParameter(apiRequestFactory, "apiRequestFactory");
                TypeChecks.checkParameter(apiOptions, "apiOptions");
                return new RequestClient(requestExecutor, apiOptions, apiRequestFactory);
            }
        }
    }
}
