/*
 * A no-argument callback that closes the loading dialog it was given and then tells the user the
 * result with a toast. Mode 0 shows the booking-edit success message for a long duration. Every
 * other mode first asks the sync loader to fetch the current reservation, then closes the dialog
 * and toasts the onboard message. BelleVexSupplierLambda uses mode 1 as the success handler of its
 * onboard request.
 */
package bellevex.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.widget.Toast;

import app.di3.ServiceLocator;

import app.api2.CurrentReservationLoader;

import app.alerts.PopupDialog;
import i.AppDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import app.shared.helpers.DialogUtils;

public final class BelleVexDismissLambda extends Lambda implements Function0 {

    public final int mode;
    public final PopupDialog dialog;
    public final BelleVexActivity activity;

    public BelleVexDismissLambda(PopupDialog i, BelleVexActivity belleVexActivity, int i2) {
        super(0);
        this.mode = i2;
        this.dialog = i;
        this.activity = belleVexActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.activity;
        AppDialog bottomSheetDialog = this.dialog;
        switch (this.mode) {
            case 0:
                bottomSheetDialog.dismiss();
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, R.string.passenger_form_edit_booking_success_message, 1).show();
                return unit;
            default:
                CurrentReservationLoader synchRequest = ServiceLocator.getSyncRequest();
                Context context2 = this.activity;
                // The reservation refresh is requested before the dialog is closed and the toast
                // is shown.
                synchRequest.fetchCurrentReservation();
                bottomSheetDialog.dismiss();
                DialogUtils.showToast(context, context2.getString(R.string.onboard_error_message));
                return unit;
        }
    }
}
