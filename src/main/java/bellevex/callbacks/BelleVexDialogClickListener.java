/*
 * Handles button presses in BelleVexActivity dialogs, in one of three modes. Mode 0 records a
 * cancel-booking click and posts a "cancel-reservation" request. Mode 1 only records a go-back
 * click. Every other mode reads a cancellation reason and an optional comment from a
 * ChangeDateView and calls cancelBooking. The string constructor supplies a view name and a type
 * name for the first two modes. The other constructor fixes mode 2 and supplies a booking and a
 * view. The casts in onClick rely on this pairing, so a string-built listener given mode 2 would
 * fail its Booking cast.
 */
package bellevex.callbacks;

import app.api.ChangeDateView;

import app.api.ResponseHandler;

import app.di3.ServiceLocator;

import app.engagement.AnalyticsTracker;

import app.model.Booking;

import app.reservation.ApiClient;

import app.reservation.HttpMethod;

import app.ui.binding.InputFieldBinding;

import app.ui.binding.PanelBinding;

import paging.PaginatedList;

import dordevik.panes.ApiErrorWrapper;

import runtime.TypeChecks;

import app.tracking.AnalyticsField;

import app.alerts.PopupDialog;

import app.shared.helpers.DialogUtils;

import android.content.DialogInterface;
import android.widget.Spinner;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import java.util.HashMap;
import java.util.List;

public final class BelleVexDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    /**
     * Holds either the analytics view name String or, in mode 2, the Booking to cancel.
     */
    public final Object payload;

    public final BelleVexActivity activity;

    /**
     * Holds either the analytics type name String or, in mode 2, the ChangeDateView with the
     * reason spinner and the comment field.
     */
    public final Object extra;

    public BelleVexDialogClickListener(BelleVexActivity belleVexActivity, Booking booking, ChangeDateView changeDateView) {
        this.mode = 2;
        this.activity = belleVexActivity;
        this.payload = booking;
        this.extra = changeDateView;
    }

    public BelleVexDialogClickListener(String str, BelleVexActivity belleVexActivity, String str2, int i) {
        this.mode = i;
        this.payload = str;
        this.activity = belleVexActivity;
        this.extra = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Stays null unless mode 2 finds non-empty typed text.
        String comment = null;
        BelleVexActivity belleVexActivity = this.activity;
        Object obj = this.payload;
        Object obj2 = this.extra;
        switch (this.mode) {
            case 0:
                String STR_VIEW_CANCEL_BOOKING = (String) obj;
                int STR_TYPE_CANCEL_BOOKING = BelleVexActivity.DEFAULT_FLAGS;
                TypeChecks.checkParameter(STR_VIEW_CANCEL_BOOKING, "$VIEW_NAME");
                TypeChecks.checkParameter(belleVexActivity, "this$0");
                String STR_TYPE_CANCEL_BOOKING2 = (String) obj2;
                TypeChecks.checkParameter(STR_TYPE_CANCEL_BOOKING2, "$TYPE_NAME");
                AnalyticsTracker STR_VIEW_CANCEL_BOOKING2 = ServiceLocator.tracker;
                // A missing tracker skips only the tracking; the cancel request below is still
                // sent.
                if (STR_VIEW_CANCEL_BOOKING2 != null) {
                    // The label comes from a string resource, while the view and type names come
                    // from the fields.
                    String viewCancelBooking = belleVexActivity.getString(R.string.rideInfoView_cancel_booking);
                    TypeChecks.checkValue(viewCancelBooking, "getString(...)");
                    STR_VIEW_CANCEL_BOOKING2.trackClick(STR_VIEW_CANCEL_BOOKING, viewCancelBooking, AnalyticsField.TYPE, STR_TYPE_CANCEL_BOOKING2);
                }
                PopupDialog activityContext = DialogUtils.createLoadingDialog(belleVexActivity);
                ApiClient api = ServiceLocator.getApi();
                Booking currentBooking = belleVexActivity.mBooking;
                if (currentBooking == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                int id = currentBooking.getId();
                BelleVexResultLambda successHandler = new BelleVexResultLambda(activityContext, belleVexActivity, 0);
                BelleVexResultLambda errorHandler = new BelleVexResultLambda(activityContext, belleVexActivity, 1);
                HashMap map = new HashMap();
                // The booking id is sent as a string parameter, for example id 42 becomes "42".
                map.put("reservation_id", String.valueOf(id));
                // On success, the wrapped mode 0 result callback closes this loading dialog and
                // fetches cancellation reasons. On failure, mode 1 closes it and shows an error
                // dialog.
                ApiClient.request(api, HttpMethod.POST, "cancel-reservation", null, map, false, new ResponseHandler(successHandler, 4), new ApiErrorWrapper(errorHandler, 1), 116);
                return;
            case 1:
                String STR_VIEW_GO_BACK = (String) obj;
                int STR_TYPE_GO_BACK = BelleVexActivity.DEFAULT_FLAGS;
                TypeChecks.checkParameter(STR_VIEW_GO_BACK, "$VIEW_NAME");
                TypeChecks.checkParameter(belleVexActivity, "this$0");
                String STR_TYPE_GO_BACK2 = (String) obj2;
                TypeChecks.checkParameter(STR_TYPE_GO_BACK2, "$TYPE_NAME");
                AnalyticsTracker STR_VIEW_GO_BACK2 = ServiceLocator.tracker;
                // Mode 1 ends here whether or not a tracker exists; it sends no request.
                if (STR_VIEW_GO_BACK2 != null) {
                    String viewGoBack = belleVexActivity.getString(R.string.rideInfoView_go_back);
                    TypeChecks.checkValue(viewGoBack, "getString(...)");
                    STR_VIEW_GO_BACK2.trackClick(STR_VIEW_GO_BACK, viewGoBack, AnalyticsField.TYPE, STR_TYPE_GO_BACK2);
                    return;
                }
                return;
            default:
                int DEFAULT_FLAGS = BelleVexActivity.DEFAULT_FLAGS;
                TypeChecks.checkParameter(belleVexActivity, "this$0");
                Booking booking = (Booking) obj;
                TypeChecks.checkParameter(booking, "$booking");
                ChangeDateView cancelBookingView = (ChangeDateView) obj2;
                TypeChecks.checkParameter(cancelBookingView, "$cancelBookingView");
                int id2 = booking.getId();
                // The spinner position indexes the reasons list, so the spinner entries must line
                // up with that list. With nothing selected, Android returns -1, and get(-1)
                // throws.
                int selectedItemPosition = ((Spinner) ((PanelBinding) cancelBookingView.binding).content).getSelectedItemPosition();
                String str = (String) ((List) cancelBookingView.reasons).get(selectedItemPosition);
                // Without a comment field the comment stays null.
                PaginatedList paginatedList = (PaginatedList) cancelBookingView.commentField;
                if (paginatedList != null) {
                    String typedComment = String.valueOf(((InputFieldBinding) paginatedList.binding).etBirthDate.getText());
                    // an empty comment is sent as null
                    if (typedComment.length() != 0) {
                        comment = typedComment;
                    }
                }
                PopupDialog activityContext2 = DialogUtils.createLoadingDialog(belleVexActivity);
                // The first callback (mode 1) closes the loading dialog, toasts the returned
                // message and finishes the activity. The second (mode 6) closes the dialog and
                // shows an error dialog.
                ServiceLocator.getApi().cancelBooking(id2, str, comment, new BelleVexErrorHandlerLambda(activityContext2, belleVexActivity, 1), new BelleVexResultLambda(activityContext2, belleVexActivity, 6));
                return;
        }
    }
}
