/*
 * A two-argument callback for BelleVexActivity requests, bound to a loading dialog. Every mode
 * begins by closing that dialog. Mode 0 handles a finished cancel-reservation request: it opens a
 * second loading dialog and fetches the cancellation reasons. Mode 8 handles search results: it
 * collects the booking, the passengers, the request id, the propositions, the pickup date and a
 * pickup time restriction into an extras map and hands it to S. Every other mode receives an error
 * message and shows an error dialog; mode 5 also closes the booking presenter's sheet.
 */
package bellevex.callbacks;

import app.reservation.ApiClient;

import app.api2.TimeRestrictionType;

import app.di3.ServiceLocator;

import listeners.BookingDialogPresenter;

import app.map.ActionLambda;

import app.model.Booking;

import app.navigation.ScreenRegistry;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import runtime.TypeChecks;

import android.content.Context;

import app.alerts.PopupDialog;
import i.AppDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.shared.helpers.DialogUtils;

import sheets.ExtraSheet;
import kotlin.jvm.functions.Function1;

public final class BelleVexResultLambda extends Lambda implements Function2 {

    public final int mode;
    /**
     * The loading dialog that the caller opened just before the request; each mode closes it
     * before doing anything else.
     */
    public final PopupDialog dialog;
    public final BelleVexActivity activity;

    public BelleVexResultLambda(PopupDialog i, BelleVexActivity belleVexActivity, int i2) {
        super(2);
        this.mode = i2;
        this.dialog = i;
        this.activity = belleVexActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BelleVexActivity belleVexActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        AppDialog bottomSheetDialog = this.dialog;
        switch (this.mode) {
            case 0:
                Booking cancelBooking = (Booking) obj;
                String str = (String) obj2;
                TypeChecks.checkParameter(cancelBooking, "cancelBooking");
                // The second argument is only null-checked; mode 0 uses the cancelled booking
                // alone.
                TypeChecks.checkParameter(str, "<anonymous parameter 1>");
                bottomSheetDialog.dismiss();
                int STR_TYPE_CANCEL_BOOKING = BelleVexActivity.DEFAULT_FLAGS;
                belleVexActivity.getClass();
                // A second loading dialog covers the reasons request, since the first was already
                // closed above.
                PopupDialog activityContext = DialogUtils.createLoadingDialog(belleVexActivity);
                ApiClient synchRequest = ServiceLocator.getApi();
                // On success, ActionLambda receives the new loading dialog, the activity and the
                // cancelled booking.
                ActionLambda result = new ActionLambda(activityContext, belleVexActivity, cancelBooking, 13);
                // If fetching reasons fails, mode 7 closes this second dialog and shows the error.
                BelleVexResultLambda error = new BelleVexResultLambda(activityContext, belleVexActivity, 7);
                synchRequest.getCancellationReasons((Function1) result, error);
                return unit;
            case 1:
                String error2 = (String) obj;
                ((Number) obj2).intValue();
                // Mode 1 is the failure path of the cancel-reservation request from
                // BelleVexDialogClickListener mode 0.
                TypeChecks.checkParameter(error2, "error");
                bottomSheetDialog.dismiss();
                Context activity = belleVexActivity;
                String strString = activity.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString, "getString(...)");
                DialogUtils.showErrorDialog(activity, error2, null, strString, null, null, 236);
                return unit;
            case 2:
                String error3 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkParameter(error3, "error");
                bottomSheetDialog.dismiss();
                Context activity2 = belleVexActivity;
                String strString2 = activity2.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString2, "getString(...)");
                DialogUtils.showErrorDialog(activity2, error3, null, strString2, null, null, 236);
                return unit;
            case 3:
                String error4 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkParameter(error4, "error");
                bottomSheetDialog.dismiss();
                Context activity3 = belleVexActivity;
                String strString3 = activity3.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString3, "getString(...)");
                DialogUtils.showErrorDialog(activity3, error4, null, strString3, null, null, 236);
                return unit;
            case 4:
                String error5 = (String) obj;
                ((Number) obj2).intValue();
                // Mode 4 is the failure path of the onboard request in BelleVexSupplierLambda.
                TypeChecks.checkParameter(error5, "error");
                bottomSheetDialog.dismiss();
                Context activity4 = belleVexActivity;
                String strString4 = activity4.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString4, "getString(...)");
                DialogUtils.showErrorDialog(activity4, error5, null, strString4, null, null, 236);
                return unit;
            case 5:
                String error6 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkParameter(error6, "error");
                bottomSheetDialog.dismiss();
                // Mode 5 closes the presenter's sheet too, so the error dialog is not left under
                // it. A null presenter skips this step.
                BookingDialogPresenter bookingDialogPresenter = belleVexActivity.bookingDialogPresenter;
                if (bookingDialogPresenter != null) {
                    ((BottomSheetDialog) bookingDialogPresenter.sheet).dismiss();
                }
                Context activity5 = belleVexActivity;
                String strString5 = activity5.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString5, "getString(...)");
                DialogUtils.showErrorDialog(activity5, error6, null, strString5, null, null, 236);
                return unit;
            case 6:
                String error7 = (String) obj;
                ((Number) obj2).intValue();
                // Mode 6 is the failure path of cancelBooking from BelleVexDialogClickListener
                // mode 2.
                TypeChecks.checkParameter(error7, "error");
                bottomSheetDialog.dismiss();
                Context activity6 = belleVexActivity;
                String strString6 = activity6.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString6, "getString(...)");
                DialogUtils.showErrorDialog(activity6, error7, null, strString6, null, null, 236);
                return unit;
            case 7:
                String error8 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkParameter(error8, "error");
                bottomSheetDialog.dismiss();
                Context activity7 = belleVexActivity;
                String strString7 = activity7.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString7, "getString(...)");
                DialogUtils.showErrorDialog(activity7, error8, null, strString7, null, null, 236);
                return unit;
            case 8:
                // The request id in the extras comes from this result, while the booking and the
                // date come from the activity's current booking.
                Booking requestInfo = (Booking) obj;
                List propositions = (List) obj2;
                TypeChecks.checkParameter(requestInfo, "requestInfo");
                TypeChecks.checkParameter(propositions, "propositions");
                bottomSheetDialog.dismiss();
                HashMap map = new HashMap();
                Booking booking = belleVexActivity.mBooking;
                if (booking == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                // The current booking is stored under the "extra-test" key.
                map.put("extra-test", booking);
                ExtraSheet extraSheet = belleVexActivity.extraSheet;
                // The passengers come from the extraSheet that BelleVexListLambda mode 1 created;
                // a null sheet fails this check.
                TypeChecks.checkNotNull(extraSheet);
                map.put("extra-passengers", (ArrayList) extraSheet.passengers);
                map.put("extra-request-id", Integer.valueOf(requestInfo.getId()));
                map.put("extra-propositions", propositions);
                Booking booking2 = belleVexActivity.mBooking;
                if (booking2 == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                // The search date is the booking's pickup date, and the next entry marks the
                // restriction as a pickup time restriction.
                map.put("extra-date-search", booking2.getPickupDate());
                map.put("extra-restriction-type", TimeRestrictionType.PICKUP_TIME_RESTRICTION);
                // The extras map, ScreenRegistry.modifyBookingPropositions and the activity are
                // handed to S.
                android.support.v4.media.session.b_2.S(ScreenRegistry.modifyBookingPropositions, belleVexActivity, map);
                return unit;
            // Every mode above 8, such as 9, the departure search failure from
            // BelleVexClickListener, lands here.
            default:
                String error9 = (String) obj;
                ((Number) obj2).intValue();
                TypeChecks.checkParameter(error9, "error");
                bottomSheetDialog.dismiss();
                Context activity8 = belleVexActivity;
                String strString8 = activity8.getString(R.string.error_alert_dialog_title);
                TypeChecks.checkValue(strString8, "getString(...)");
                DialogUtils.showErrorDialog(activity8, error9, null, strString8, null, null, 236);
                return unit;
        }
    }
}
