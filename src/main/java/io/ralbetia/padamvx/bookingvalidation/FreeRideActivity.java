package io.ralbetia.padamvx.bookingvalidation;

import app.api2.DispatchedCallback;
import app.api2.PassengerProfileViewModel;

import app.reservation.ApiClient;

import app.navigation.BaseActivity;

import android.os.Build;

import app.di3.ServiceLocator;

import app.ui.ActivityContext;

import app.booking.BookingRatingViewHolder;

import dialogs.DialogUtils;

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
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the system picks the
            // orientation.
            setRequestedOrientation(-1);
        }

        ActivityContext activity = DialogUtils.showLoading(this);

        ServiceLocator serviceLocator = ServiceLocator.instance;
        ApiClient api = ServiceLocator.getApi();
        ServiceLocator.getTokenRequest().passengerProfile.getClass();
        String token = PassengerProfileViewModel.getToken();
        // Routes go out as an empty array; the request carries only the token and the default
        // rating value.
        JSONArray routes = new JSONArray();
        DispatchedCallback callback = new DispatchedCallback(activity, 8, this);

        api.sendRequest(token, routes, BookingRatingViewHolder.DEFAULT, callback);
    }
}
