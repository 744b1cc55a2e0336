/*
 * A one-argument callback for SplashActivity whose index chooses the handler. Handler 0 processes
 * a CustomerEvent result and decides the next splash step. Any other index requires a non-null
 * Receipt and then calls navigateIfReady. Handler 0 can write an "extra-popup" entry into the
 * activity's parameters map before moving on.
 */
package app2;

import app.contact.PaymentConfig2;
import app.di3.ServiceLocator;
import app.model.CustomerEvent;
import app.model.Receipt;
import app.navigation.ScreenRegistry;
import app.territory.TerritoryManager;

import io.ralbetia.padamvx.SplashActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashResultHandler extends Lambda implements Function1 {
    public final int index;
    public final SplashActivity activity;

    public SplashResultHandler(int index, SplashActivity activity) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                CustomerEvent result = (CustomerEvent) obj;
                // The flag is set first, so it is recorded even when the flow leaves early for
                // phone validation.
                activity.resultReceived = true;
                ServiceLocator locator = ServiceLocator.instance;
                SplashActivity target = activity;
                boolean required = ServiceLocator.getLoginRequest().isRequired();
                HashMap parameters = null;
                // When login is required, the flow hands off to the validatePhone screen through
                // b_2.S and skips the popup and payment checks.
                if (required) {
                    android.support.v4.media.session.b_2.S(ScreenRegistry.validatePhone, target, null);
                    return unit;
                }
                // A non-null event is stored under "extra-popup". With a null event, parameters
                // stays null and the activity's map is left untouched.
                if (result != null) {
                    parameters = new HashMap();
                    parameters.put("extra-popup", result);
                }
                HashMap hashMap2 = target.parameters;
                // The activity's map is created only when needed, so merging works even if it was
                // never set; existing keys other than "extra-popup" are kept.
                if (parameters != null) {
                    if (hashMap2 == null) {
                        hashMap2 = new HashMap<>();
                    }
                    target.parameters = hashMap2;
                    target.parameters.putAll(parameters);
                }
                PaymentConfig2 onboard = TerritoryManager.currentTerritory.payment;
                // Remote config is loaded only when payment is enabled and at least one of its two
                // nested options is enabled; otherwise the flow goes straight to navigateIfReady.
                if (!onboard.enabled || !(onboard.stripe.enabled || onboard.credit.isEnabled())) {
                    SplashActivity.navigateIfReady(target);
                } else {
                    SplashActivity.loadRemoteConfig(target);
                }
                return unit;
            default:
                // The receipt's contents are not used; the call only checks that it is non-null
                // before navigation proceeds.
                Intrinsics.checkNotNullParameter((Receipt) obj, "it");
                SplashActivity.navigateIfReady(activity);
                return unit;
        }
    }
}
