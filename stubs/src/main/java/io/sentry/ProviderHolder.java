// Stand-in for the holder of the security provider a crypto helper uses (Tink's EngineFactory
// policy, minified kind 5 of a merged class): none unless set, the platform's then.
package io.sentry;

import java.security.Provider;

public class ProviderHolder {
    public Provider provider;

    public ProviderHolder(int kind) {
    }
}
