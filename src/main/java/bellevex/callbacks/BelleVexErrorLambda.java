/*
 * A two-argument callback that receives an error message and a number for BelleVexActivity. Mode 0
 * shows an error dialog with the message and the error_alert_dialog_title string as its title.
 * Every other mode ignores the message and attaches the activity and its current booking to the
 * sync loader. Neither mode has a loading dialog to close.
 */
package bellevex.callbacks;

import app.api2.CurrentReservationLoader;

import app.di3.ServiceLocator;

import app.model.Booking;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import android.content.Context;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import app.shared.helpers.DialogUtils;

public final class BelleVexErrorLambda extends Lambda implements Function2 {

    public final int mode;
    public final BelleVexActivity activity;

    public BelleVexErrorLambda(BelleVexActivity activity, int i) {
        super(2);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BelleVexActivity belleVexActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkParameter(str, "error");
                Context activity = belleVexActivity;
                String strString = activity.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString, "getString(...)");
                DialogUtils.showErrorDialog(activity, str, null, strString, null, null, 236);
                return unit;
            default:
                String errorMessage = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkParameter(errorMessage, "error");
                CurrentReservationLoader api2 = ServiceLocator.getSyncRequest();
                Booking booking = belleVexActivity.mBooking;
                if (booking == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                // This reattaches the same booking object the activity holds, so any earlier edits
                // to it are kept. An unset booking throws just above.
                api2.attach(belleVexActivity, booking);
                return unit;
        }
    }
}
