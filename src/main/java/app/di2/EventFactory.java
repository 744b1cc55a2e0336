/*
 * Supplies one value from a single provider. Kind 0 returns the AddressLauncherEventReporter it
 * gets. Any other kind pulls AutocompleteArgs and returns their defaultCountry string. The
 * AppModule is only touched through getClass(), which throws NullPointerException when it is null.
 */
package app.di2;

import android.support.v4.media.session.Builders;

import autocomplete.AutocompleteArgs;
import di.Factory;
import inject.Provider;
import modules.AppModule;
import reporting.AddressLauncherEventReporter;
import runtime.TypeChecks;

public final class EventFactory implements Factory {
    public final Provider provider;
    public final int kind;
    public final AppModule module;

    public EventFactory(AppModule appModule, Provider provider, int i) {
        this.kind = i;
        this.module = appModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AddressLauncherEventReporter defaultAddressLauncherEventReporter = (AddressLauncherEventReporter) this.provider.get();
                this.module.getClass();
                TypeChecks.checkNotNullParameter(defaultAddressLauncherEventReporter, "defaultAddressLauncherEventReporter");
                return defaultAddressLauncherEventReporter;
            }
            default: {
                AutocompleteArgs args = (AutocompleteArgs) this.provider.get();
                this.module.getClass();
                TypeChecks.checkNotNullParameter(args, "args");
                String defaultCountry = args.defaultCountry;
                // This checks the returned field itself, since a non-null args can still carry a
                // null defaultCountry.
                Builders.checkNotNullFromProvides(defaultCountry);
                return defaultCountry;
            }
        }
    }
}
