/*
 * Lookup table for switching on AccountDisconnectionMethod. It maps each constant's ordinal to a
 * branch number: SUPPORT 1, DASHBOARD 2, LINK 3, EMAIL 4 and UNKNOWN 5. The array is sized to the
 * enum's constant count, so any unlisted constant reads 0.
 */
package app.consent;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public abstract class ManifestWhenMappings {
    public static final int[] $SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsSessionManifest$AccountDisconnectionMethod;

    static {
        int[] mapping = new int[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.values().length];
        // Each entry sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError and skips only that entry.
        try {
            mapping[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.DASHBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsSessionManifest$AccountDisconnectionMethod = mapping;
    }
}
