/*
 * Receives a failed request's message and integer code and passes them to the loader's activity as
 * onLoadError(code, message). It does nothing while attach has not stored an activity, or after
 * the activity has been collected.
 */
package app.api2;

import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.Reference;

public final class ErrorCallback extends Lambda implements Function2 {
    public final int kind;
    public final CurrentReservationLoader owner;

    public ErrorCallback(CurrentReservationLoader currentReservationLoader, int i) {
        super(2);
        this.kind = i;
        this.owner = currentReservationLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The second argument must be a Number; its int value becomes the code passed first to
        // onLoadError.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "error");
        CurrentReservationLoader loader = this.owner;
        Reference reference = loader.activity;
        if (reference != null) {
            ReservationView reservationView = (ReservationView) reference.get();
            if (reservationView != null) {
                ((BelleVexActivity) reservationView).onLoadError(intValue, str);
            }
        }
        return Unit.INSTANCE;
    }
}
