/*
 * Produces one of three services from a context provider and a second provider whose meaning
 * depends on kind. Kind 0 reads a publishable key string and builds a PackageConfig. Kind 1 reads
 * AutocompleteArgs and resolves a region-specific result through Companion. Any other kind reads a
 * Logger and builds a CallbackDispatcher. module is only cast to AppModule and null-checked
 * through getClass() in each branch; ApplicationComponent uses kind 2.
 */
package app.di2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ticker.ContactCreator;
import appinfo.PackageConfig;
import autocomplete.AddressDetails;
import autocomplete.AutocompleteArgs;
import di.Factory;
import app.auth2.CallbackDispatcher;
import failures.Checks;
import inject.Provider;
import logging.Logger;
import lookup.ContextLookup;
import modules.AppModule;
import remote.Companion;
import remote.ContextProvider;
import remote.CountryProvider;
import results.Failure;
import runtime.TypeChecks;

public final class ServiceFactory implements Factory {
    public final Provider argsProvider;
    public final Provider contextProvider;
    public final int kind;
    public final Object module;

    public ServiceFactory(Object module, Provider contextProvider, Provider argsProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.contextProvider = contextProvider;
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.contextProvider.get();
                String str = (String) this.argsProvider.get();
                ((AppModule) this.module).getClass();
                TypeChecks.checkNotNullParameter(context, "context");
                TypeChecks.checkNotNullParameter(str, "publishableKey");
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                // An empty name stands in when the context reports none, so PackageConfig does not
                // receive a null package name from this branch.
                if (packageName == null) {
                    packageName = "";
                }
                Object packageInfoResult;
                try {
                    // Any Throwable from this lookup, including
                    // PackageManager.NameNotFoundException, is caught and handed to
                    // Checks.createFailure instead of propagating.
                    packageInfoResult = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable th) {
                    packageInfoResult = Checks.createFailure(th);
                }
                // A failed lookup leaves a failure marker, which means no package info.
                PackageInfo packageInfo = (PackageInfo) (packageInfoResult instanceof Failure ? null : packageInfoResult);
                // The key goes through SwitchProvider kind 0, which returns it after a null check.
                // The context goes through SwitchProvider kind 2, which defers
                // ContextLookup.resolve() until get().
                return new PackageConfig(packageManager, packageInfo, packageName, new SwitchProvider(0, str), new SwitchProvider(2, new ContextLookup(context, 1)));
            }
            case 1: {
                Context context = (Context) this.contextProvider.get();
                AutocompleteArgs autocompleteArgs = (AutocompleteArgs) this.argsProvider.get();
                ((AppModule) this.module).getClass();
                TypeChecks.checkNotNullParameter(context, "context");
                TypeChecks.checkNotNullParameter(autocompleteArgs, "args");
                AddressDetails addressDetails = autocompleteArgs.details;
                // Null details or a null region makes this kind return null instead of a service,
                // so its callers must accept null.
                if (addressDetails != null) {
                    String region = addressDetails.region;
                    if (region != null) {
                        return Companion.resolve(context, region, new ContactCreator(0), new ContextProvider(context), new CountryProvider(context, region));
                    }
                }
                return null;
            }
            default: {
                // Reached for every kind other than 0 and 1.
                Context context = (Context) this.contextProvider.get();
                Logger logger = (Logger) this.argsProvider.get();
                ((AppModule) this.module).getClass();
                TypeChecks.checkNotNullParameter(context, "appContext");
                TypeChecks.checkNotNullParameter(logger, "logger");
                return new CallbackDispatcher(context, 15, logger);
            }
        }
    }
}
