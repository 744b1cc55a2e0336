/*
 * Shared three-argument lambda that draws content for a PassengerGroup receiver. It reads the
 * receiver, the Composer and an int of changed flags, and skips when the flags and composer allow.
 * Otherwise it wraps the receiver in a remembered ComposeLambdaDispatcher and passes that to
 * io.sentry.config.a_2.h.
 */
package app.consent;

import app.api2.ComposeLambdaDispatcher;

import core.Unit;

import extensions.ViewExtensions;

import functions.SuspendFunction3;

import internal.Lambda;
import internal.TypeChecks;

import layout.PassengerGroup;

import runtime.Composer;

public final class StripeImageContent extends Lambda implements SuspendFunction3 {
    public static final StripeImageContent INSTANCE = new StripeImageContent(3);

    public StripeImageContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PassengerGroup passengerGroup = (PassengerGroup) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        TypeChecks.checkParameter(passengerGroup, "$this$StripeImage");
        // When the bits masked by 14 are clear, this adds 4 if the composer reports the receiver
        // changed and 2 if not. For example, changed=16 with an unchanged receiver gives 18, which
        // passes the skip test below.
        int intValue = ((changed & 14) == 0 ? changed | (composer.changed(passengerGroup) ? 4 : 2) : changed);
        if ((intValue & 91) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            io.sentry.config.a_2.h(ViewExtensions.rememberLambda(composer, -970299162, new ComposeLambdaDispatcher(1, passengerGroup)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
