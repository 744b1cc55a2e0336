/*
 * Main-thread Handler that runs CurrentReservationLoader.fetchCurrentReservation when it receives
 * a message whose what is 1. The loader is held weakly, so messages arriving after it is collected
 * are ignored, as are messages with any other what.
 */
package app.api2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ReservationHandler extends Handler {
    public final WeakReference service;
    public final int what = 1;

    public ReservationHandler(CurrentReservationLoader currentReservationLoader) {
        // Bound to the main looper, so the fetch starts on the main thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(currentReservationLoader, "service");
        this.service = new WeakReference(currentReservationLoader);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what == this.what) {
            CurrentReservationLoader loader = (CurrentReservationLoader) this.service.get();
            if (loader != null) {
                loader.fetchCurrentReservation();
            }
        }
    }
}
