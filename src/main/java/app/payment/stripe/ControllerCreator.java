/*
 * Recreates payment controllers from parcels without reading any fields, so every restored
 * controller is a new, blank one.
 */
package app.payment.stripe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a StripePaymentController from a parcel; nothing is written, so the controller comes back
 * with no key, context or callbacks.
 */
public final class ControllerCreator implements Parcelable.Creator<StripePaymentController> {
    @Override
    public StripePaymentController createFromParcel(Parcel parcel) {
        return new StripePaymentController();
    }

    @Override
    public StripePaymentController[] newArray(int size) {
        // The array slots start as null, as the creator contract expects.
        return new StripePaymentController[size];
    }
}
