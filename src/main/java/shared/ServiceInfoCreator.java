/*
 * A no-argument lambda whose invoke switches on kind. Kind 12 reads the locale code from target as
 * a LocaleBundle. Any other kind throws IllegalStateException naming that kind, so kind must match
 * the type of target.
 */
package shared;

import app.localization.LocaleBundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer of a lazy value; kind picks what it computes from target.
 */
public final class ServiceInfoCreator extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ServiceInfoCreator(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                // The locale code of a LocaleBundle, read once it is first needed.
                return ((LocaleBundle) target).localeCode;
            default:
                throw new IllegalStateException("No initializer of kind " + kind);
        }
    }
}
