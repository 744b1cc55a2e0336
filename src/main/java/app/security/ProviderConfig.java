/*
 * Keeps three Provider references on top of the T0_2 base, whose constructor receives the mode
 * unchanged.
 */
package app.security;

import io.sentry.T0_2;

import java.security.Provider;

public final class ProviderConfig extends T0_2 {
    public Provider provider;
    public Provider fallbackProvider;
    public Provider secondaryProvider;

    public final Provider getQueryProvider() {
        // fallbackProvider wins when it is set; otherwise the inherited field m is cast to
        // Provider, so m must hold a Provider or null at that point.
        Provider provider = this.fallbackProvider;
        if (provider == null) {
            return (Provider) this.m;
        }
        return provider;
    }

    public ProviderConfig(int mode) {
        super(mode);
    }
}
