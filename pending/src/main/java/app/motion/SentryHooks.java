/*
 * Bundles several Sentry and app callback interfaces into one class, with the kind value given at
 * construction choosing what each method does. The Sentry hooks configure SentryAndroidOptions,
 * edit a scope or supply a clock. transfer applies sRGB encoding or decoding. dispatch maps the
 * same kind onto one MotionListener event, so each shared constant also selects a listener
 * callback.
 */
package app.motion;

import android.content.Context;
import android.os.SystemClock;

import color.TransferFunction;
import app.di3.ServiceLocator;
import io.ralbetia.padamvx.App;
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;
import io.sentry.C0_2;
import io.sentry.I_2;
import io.sentry.V0_2;
import io.sentry.W_2;
import io.sentry.android.core.S_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.g1_2;
import io.sentry.t1_2;
import io.sentry.w0_2;
import io.sentry.x0_2;
import listeners.ListenerNotifier;
import util.TypeChecks;
import views.ChangeTimeView;

public final class SentryHooks implements x0_2, TransferFunction, ListenerNotifier, W_2, io.sentry.transport.f_2, C0_2 {
    public static final SentryHooks CONFIGURE = new SentryHooks(0);
    public static final SentryHooks APPLY_SCOPE = new SentryHooks(1);
    public static final SentryHooks CLOCK = new SentryHooks(2);
    public static final SentryHooks GAMMA_ENCODE = new SentryHooks(7);
    public static final SentryHooks GAMMA_DECODE = new SentryHooks(8);
    /**
     * Fixed per instance and read by every switch below. Kinds without a matching case take the
     * default branch, or in transfer return the input unchanged.
     */
    public final int kind;

    public SentryHooks(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(g1_2 options) {
        // The cast throws ClassCastException for options of another type, before kind is even
        // checked.
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions)options;
        switch (this.kind) {
            // Every kind except 13, CONFIGURE's 0 included, lands here and applies the same full
            // configuration, with personal data sending turned off.
            default: {
                Context context = App.appContext;
                TypeChecks.checkNotNull(sentryAndroidOptions, "options");
                sentryAndroidOptions.setDsn("https://PUBLIC_KEY@sentry.example/21");
                sentryAndroidOptions.setEnvironment("release");
                sentryAndroidOptions.setServerName("transit.example");
                sentryAndroidOptions.setRelease("23123163");
                sentryAndroidOptions.setDebug(false);
                sentryAndroidOptions.setEnableAutoSessionTracking(true);
                sentryAndroidOptions.setAnrEnabled(true);
                sentryAndroidOptions.setAnrReportInDebug(true);
                sentryAndroidOptions.setEnableNdk(true);
                sentryAndroidOptions.setEnableSystemEventBreadcrumbs(true);
                sentryAndroidOptions.setEnableAppLifecycleBreadcrumbs(true);
                sentryAndroidOptions.setSendDefaultPii(false);
                sentryAndroidOptions.setTracesSampleRate(null);
                sentryAndroidOptions.setDiagnosticLevel(V0_2.FATAL);
                break;
            }
            case 13: {
                int n = S_2.b;
                break;
            }
        }
    }

    @Override
    public void b(w0_2 scope) {
        switch (this.kind) {
            // Reached by APPLY_SCOPE (kind 1) and any kind other than 5 or 10. The write happens
            // inside scope.o's monitor, so it is ordered with other code locking that object.
            default: {
                synchronized (scope.o) {
                    scope.r = new ChangeTimeView(18);
                    break;
                }
            }
            // Resets the scope: fields a, d and e become null and its collections are emptied, and
            // observers are handed the emptied items through h before the remaining collections
            // are cleared.
            case 10: {
                scope.a = null;
                scope.d = null;
                scope.e = null;
                scope.f.clear();
                t1_2 items = scope.g;
                items.clear();
                for (I_2 observer : scope.k.getScopeObservers()) {
                    observer.h(items);
                }
                scope.h.clear();
                scope.i.clear();
                scope.j.clear();
                scope.a();
                scope.q.clear();
                break;
            }
            case 5: {
                int n = DeeplinkDispatcher.$stable;
                TypeChecks.checkNotNull(scope, "scope");
                ServiceLocator instance = ServiceLocator.INSTANCE;
                // Records login state as the string "true" or "false", alongside a tag marking the
                // event as a deeplink.
                scope.b("isUserLogged", String.valueOf(ServiceLocator.getLoginRequest().isLoggedIn()));
                scope.b("deeplink", "true");
                V0_2 level = V0_2.WARNING;
                // The level is assigned directly on the scope, so each observer is notified
                // separately through e with the same value.
                scope.a = level;
                for (I_2 observer : scope.k.getScopeObservers()) {
                    observer.e(level);
                }
                break;
            }
        }
    }

    /**
     * Counts milliseconds since boot, excluding deep sleep, so CLOCK readings suit measuring
     * intervals, not wall time.
     */
    @Override
    public long c() {
        return SystemClock.uptimeMillis();
    }

    // sRGB transfer curves: 8 turns an encoded value into a linear one, 7 does the reverse
    @Override
    public double transfer(double value) {
        // Both branches work on the magnitude, and copySign restores the sign. For example, -0.02
        // under kind 8 is below 0.04045, so it becomes -0.02 * 0.0774, about -0.00155.
        switch (this.kind) {
            case 8: {
                double abs = value < 0.0 ? -value : value;
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4) : abs * 0.07739938080495357, value);
            }
            case 7: {
                double abs = value < 0.0 ? -value : value;
                double divisor;
                // Mirrors case 8: 0.0031308 equals 0.04045 * 0.0774, and the power and linear
                // steps are inverted, so 0 stays 0 through division by 0.0774.
                if (abs >= 0.0031308049535603718) {
                    abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(abs / divisor, value);
            }
        }
        // Any other kind, such as CONFIGURE or CLOCK, passes the value through unchanged.
        return value;
    }

    /**
     * Returns null for every kind.
     */
    @Override
    public Object e() {
        return null;
    }

    /**
     * Kind 0 pauses through onPauseDefault, 1 stops, 2 resumes and 3 starts without a target. All
     * other kinds, including GAMMA_ENCODE and GAMMA_DECODE, call onEnd.
     */
    public void dispatch(MotionListener motionListener, MotionTarget motion, boolean hasNext) {
        switch (this.kind) {
            case 0: {
                motionListener.onPauseDefault(motion);
                break;
            }
            case 1: {
                motionListener.onStop(motion);
                break;
            }
            case 2: {
                motionListener.onResume(motion);
                break;
            }
            case 3: {
                motionListener.onStart();
                break;
            }
            default: {
                motionListener.onEnd();
                break;
            }
        }
    }
}
