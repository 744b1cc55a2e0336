/*
 * Zero-argument callback that retries the start from the remote configuration step on the activity
 * it holds.
 */
package app.retry;

import io.ralbetia.padamvx.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry of the start's error dialog: loads again what failed with the given error code (the
 * start's remote configuration and session).
 */
public final class RetryAction implements Function0<Unit> {
    public final int errorCode;
    public final SplashActivity activity;

    public RetryAction(int errorCode, SplashActivity activity) {
        this.errorCode = errorCode;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Every error code takes this same path; errorCode is kept but not consulted here.
        SplashActivity.loadRemoteConfig(activity);
        return Unit.INSTANCE;
    }
}
