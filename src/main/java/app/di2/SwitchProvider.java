/*
 * Returns a stored value on get(). Kinds 0 and 1 return the source cast to String after a null
 * check. Any other kind calls resolve() on a ContextLookup each time.
 */
package app.di2;

import inject.Provider;
import lookup.ContextLookup;
import runtime.TypeChecks;

public final class SwitchProvider implements Provider {
    public final int kind;
    public final Object source;

    public SwitchProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                String str = (String) this.source;
                TypeChecks.checkNotNullParameter(str, "$publishableKey");
                return str;
            }
            case 1: {
                String str = (String) this.source;
                TypeChecks.checkNotNullParameter(str, "$publishableKey");
                return str;
            }
            // ServiceFactory uses kind 2, so resolve() runs on every get() and its result is not
            // kept here.
            default:
                return ((ContextLookup) this.source).resolve();
        }
    }
}
