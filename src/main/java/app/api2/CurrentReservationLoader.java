/*
 * Loads the current reservation's details from the server for one booking and reports failures to
 * a weakly held activity. attach stores the activity and the booking in the shared state, then
 * calls fetchCurrentReservation, which posts that booking's id. ReservationHandler can start the
 * same fetch again on the main thread. The ApiClient is held weakly, so once it is collected a
 * fetch sends nothing and no callback runs.
 */
package app.api2;

import app.api.RideBookingCallback;
import dordevik.panes.ApiErrorWrapper;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;
import io.sentry.T0_2;
import kotlin.jvm.internal.Intrinsics;
import app.model.Booking;
import app.reservation.ApiClient;
import app.reservation.HttpMethod;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class CurrentReservationLoader {
    public final T0_2 state;
    public final WeakReference service;
    public final ReservationHandler handler;
    public WeakReference activity;
    public final String tag;

    public CurrentReservationLoader(ApiClient apiClient) {
        this.tag = CurrentReservationLoader.class.getSimpleName();
        this.service = new WeakReference(apiClient);
        this.handler = new ReservationHandler(this);
        T0_2 t0 = new T0_2(1, false);
        // Until attach replaces it, the state holds a freshly built Booking, so a fetch before
        // attach sends that Booking's id.
        t0.n = new Booking();
        this.state = t0;
    }

    public final void fetchCurrentReservation() {
        Intrinsics.checkNotNullExpressionValue(this.tag, "TAG");
        ApiClient apiClient = (ApiClient) this.service.get();
        if (apiClient != null) {
            CurrentReservationLoader loader = this;
            // The id comes from whatever booking attach last stored; a null booking there throws
            // NullPointerException here.
            int id = ((Booking) loader.state.n).getId();

            final RideBookingCallback successCallback = new RideBookingCallback(2, loader);
            final ErrorCallback errorCallback = new ErrorCallback(loader, 0);

            HashMap params = new HashMap();
            String reservationIdStr = String.valueOf(id);
            // The id is sent as a string, e.g. booking 42 becomes reservation_id "42".
            params.put("reservation_id", reservationIdStr);

            HttpMethod method = HttpMethod.POST;
            String path = "get-current-reservation-infos";

            ResponseContinuation responseListener = new ResponseContinuation(24, successCallback);
            ApiErrorWrapper errorListener = new ApiErrorWrapper(errorCallback, 19);

            apiClient.request(method, path, null, params, true, responseListener, errorListener);
        }
    }

    public final void attach(BelleVexActivity belleVexActivity, Booking booking) {
        Intrinsics.checkNotNullParameter(belleVexActivity, "delegate");
        Intrinsics.checkNotNullExpressionValue(this.tag, "TAG");
        this.activity = new WeakReference(belleVexActivity);
        T0_2 currentState = this.state;
        currentState.getClass();
        // The booking must be stored before the fetch below, which reads its id from this state.
        currentState.n = booking;
        fetchCurrentReservation();
    }
}
