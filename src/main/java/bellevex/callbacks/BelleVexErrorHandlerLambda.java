/*
 * A one-argument String callback that closes its loading dialog. Mode 0 handles a completed
 * cancellation: it closes the booking presenter's sheet, stores the string as the booking's
 * comment, toasts the cancel success message and updates the comment indicator on the ride details
 * sheet. Every other mode toasts the string briefly and finishes the activity.
 * BelleVexDialogClickListener passes mode 1 as the first callback of cancelBooking.
 */
package bellevex.callbacks;

import android.app.Activity;
import android.widget.Toast;

import listeners.BookingDialogPresenter;

import app.model.Booking;

import app.ride.RideDetailsSheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.shared.helpers.DialogUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import app.alerts.PopupDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

public final class BelleVexErrorHandlerLambda extends Lambda implements Function1 {

    public final int mode;
    public final PopupDialog dialog;

    public final BelleVexActivity activity;

    public BelleVexErrorHandlerLambda(PopupDialog i, BelleVexActivity belleVexActivity, int i2) {
        super(1);
        this.mode = i2;
        this.dialog = i;
        this.activity = belleVexActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                TypeChecks.checkParameter(str, "it");
                this.dialog.dismiss();
                BelleVexActivity belleVexActivity = this.activity;
                BookingDialogPresenter bookingDialogPresenter = belleVexActivity.bookingDialogPresenter;
                // The presenter may be absent, and then only the loading dialog is closed.
                if (bookingDialogPresenter != null) {
                    ((BottomSheetDialog) bookingDialogPresenter.sheet).dismiss();
                }
                Booking booking = belleVexActivity.mBooking;
                if (booking == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                // The string received becomes the booking comment, and the indicator below reads
                // it back from the booking.
                booking.setComment(str);
                String successMessage = belleVexActivity.getString(R.string.cancel_booking_success_message);
                TypeChecks.checkValue(successMessage, "getString(...)");
                DialogUtils.showToast(belleVexActivity, successMessage);
                RideDetailsSheet rideDetailsSheet = belleVexActivity.belleVexBottomSheet;
                // If belleVexBottomSheet is unset, this throws after the comment has been stored
                // and the toast shown.
                if (rideDetailsSheet != null) {
                    Booking booking2 = belleVexActivity.mBooking;
                    if (booking2 == null) {
                        TypeChecks.throwUninitialized("mBooking");
                        throw null;
                    }
                    rideDetailsSheet.getMRideDetailsBottomSheetView().setCommentIndicator(booking2.getComment());
                    return Unit.INSTANCE;
                }
                TypeChecks.throwUninitialized("belleVexBottomSheet");
                throw null;
            default:
                String str2 = (String) obj;
                TypeChecks.checkParameter(str2, "message");
                this.dialog.dismiss();
                Activity activity = this.activity;
                TypeChecks.checkParameter(activity, "context");
                // Duration 0 is Toast.LENGTH_SHORT. The message is shown before the activity is
                // finished.
                Toast.makeText(activity, str2, 0).show();
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
