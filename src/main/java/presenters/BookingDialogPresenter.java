package presenters;

import android.widget.EditText;
import android.widget.LinearLayout;

import app.alerts.PopupDialog;
import app.di3.ServiceLocator;
import app.model.Booking;
import app.model.UserProfile;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;
import app.shared.helpers.DialogUtils;
import app.util.ViewExtensions;

import bellevex.callbacks.BelleVexErrorHandlerLambda;
import bellevex.callbacks.BelleVexResultLambda;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import java.util.HashMap;

/**
 * The ride screen's message to the driver: a bottom sheet with the booking's comment, saved on the
 * booking (PATCH customers/{account}/bookings/{id}/) with a loading dialog; the saved comment goes
 * to the ride screen's comment handler (BelleVexErrorHandlerLambda 0), a failure to its error alert
 * (BelleVexResultLambda 5). Both close the sheet.
 */
public final class BookingDialogPresenter {
    public final BelleVexActivity activity;
    public final Booking booking;
    public final Object listener;
    public final Object detailsSheet;
    public final BottomSheetDialog sheet;
    public final EditText commentField;

    public BookingDialogPresenter(BelleVexActivity activity, Booking booking, Object listener, Object detailsSheet) {
        this.activity = activity;
        this.booking = booking;
        this.listener = listener;
        this.detailsSheet = detailsSheet;
        this.sheet = new BottomSheetDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        this.commentField = new EditText(activity);
        commentField.setText(booking.getComment());
        content.addView(commentField);
        PUIButtonPrimary saveButton = new PUIButtonPrimary(activity, null);
        saveButton.setText(activity.getString(R.string.save));
        saveButton.setOnClickListener(view -> save());
        content.addView(saveButton);
        sheet.setContentView(content);
    }

    /** The sheet, as the ride screen shows it. */
    public BottomSheetDialog getDialog() {
        return sheet;
    }

    public void save() {
        PopupDialog loading = DialogUtils.createLoadingDialog(activity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("comment", commentField.getText().toString());
        String path = String.format("customers/%s/bookings/%s/", ((UserProfile) ServiceLocator.currentSession).getAccountId(), booking.getId());
        ViewExtensions.requestWithDefaults(ServiceLocator.instance.getRequestBuilder(), HttpMethod.PATCH, path, params,
                new ResponseHandler(14, new BelleVexErrorHandlerLambda(loading, activity, 0)),
                new BelleVexResultLambda(loading, activity, 5), 52);
    }
}
