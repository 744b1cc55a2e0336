/*
 * Validates the chosen rides as a free booking each time the screen resumes. onResume shows a
 * loading dialog, builds the passenger proposition map, and passes it to the API client with an
 * empty JSON array and the free payment preset. The dialog and this activity go into the
 * DispatchedCallback that receives the result.
 */
package io.ralbetia.padamvx.bookingvalidation;

import app.api2.DispatchedCallback;
import app.api2.PassengerProfileViewModel;

import app.reservation.ApiClient;

import app.navigation.BaseActivity;

import android.os.Build;

import app.di3.ServiceLocator;

import app.alerts.PopupDialog;

import payment.model.PresetPaymentParams;

import dialogs.DialogUtils;

import java.util.HashMap;

import org.json.JSONArray;

public final class FreeRideActivity extends BaseActivity {
    public static final int FREE_RIDE_FLAG = 0;

    public final String screenName = "Activity_FREERIDE";

    @Override
    public final String getScreenName() {
        return screenName;
    }

    public FreeRideActivity() {
        super(2, true);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On API 26 the requested orientation is left untouched.
        if (Build.VERSION.SDK_INT != 26) {
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so on every other API level the
            // system chooses the orientation.
            setRequestedOrientation(-1);
        }

        // The dialog is shown before the request starts, and the callback below gets a reference
        // to it.
        PopupDialog activity = DialogUtils.showLoading(this);

        ServiceLocator serviceLocator = ServiceLocator.instance;
        ApiClient api = ServiceLocator.getApi();
        // The result is discarded. The call only makes a null searchState throw a
        // NullPointerException before any request is sent.
        ServiceLocator.getTokenRequest().searchState.getClass();
        HashMap token = PassengerProfileViewModel.Companion.buildPropositionMap();
        // The chosen rides are validated with no discount info (an empty array) and the free
        // payment preset.
        JSONArray routes = new JSONArray();
        DispatchedCallback callback = new DispatchedCallback(activity, 8, this);

        api.validateBookings(token, routes, PresetPaymentParams.FREE, callback);
    }
}
