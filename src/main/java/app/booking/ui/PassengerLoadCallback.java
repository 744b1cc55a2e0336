/*
 * Acts as a two-argument callback for loading passenger profiles, with kind choosing the case.
 * Kind 0 receives a default passenger and a list of available profiles, stores both on the payment
 * request repository, reloads the activity's passengers and dismisses the dialog. Any other kind
 * receives an error message and a number, reloads and dismisses the same way, and then shows an
 * error dialog using the generic error message.
 */
package app.booking.ui;

import Db.x_2;
import Qb.e_2;
import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import app.shared.helpers.DialogUtils;
import app.api2.PassengerRepository;
import app.di3.ServiceLocator;
import app.model.CustomerProfile;

import i.AppDialog;
import app.alerts.PopupDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity;

import java.util.ArrayList;

public final class PassengerLoadCallback extends Lambda<Object> implements e_2 {
    public final int kind;
    public final PassengerProfileActivity activity;
    public final PopupDialog dialog;

    public PassengerLoadCallback(PassengerProfileActivity activity, PopupDialog dialog, int i) {
        // The arity of 2 matches the two arguments that C receives.
        super(2);
        this.kind = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object C(Object p1, Object p2) {
        x_2 unit = x_2.a;
        AppDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                CustomerProfile defaultProfile = (CustomerProfile) p1;
                ArrayList availableProfiles = (ArrayList) p2;
                TypeChecks.f(defaultProfile, "defaultPassenger");
                TypeChecks.f(availableProfiles, "availablePassengers");
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // Both values are stored before loadPassengers runs, so the reload reads the new
                // default passenger and the new list.
                ServiceLocator.getPaymentRequest().defaultPassenger = defaultProfile;
                PassengerRepository paymentRequest = ServiceLocator.getPaymentRequest();
                paymentRequest.getClass();
                paymentRequest.availableProfiles = availableProfiles;
                int i = PassengerProfileActivity.DEFAULT_INDEX;
                this.activity.loadPassengers();
                dialog.dismiss();
                return unit;
            }
            default: {
                String error = (String) p1;
                int intValue = ((Number) p2).intValue();
                TypeChecks.f(error, "error");
                int i = PassengerProfileActivity.DEFAULT_INDEX;
                PassengerProfileActivity activity = this.activity;
                // The passengers are reloaded even on failure, so the screen shows whatever the
                // repository already held.
                activity.loadPassengers();
                // The dialog is dismissed before the error dialog opens.
                dialog.dismiss();
                String string = activity.getString(R.string.generic_error_message);
                TypeChecks.e(string, "getString(...)");
                DialogUtils.showErrorDialog(activity, error, null, string, null, null, 236);
                return unit;
            }
        }
    }
}
