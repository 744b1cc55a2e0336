package app.engagement;

import android.os.Build;

import app.di3.ServiceLocator;

import app.model.UserProfile;

import app.user.CurrentUser;

import com.onesignal.OneSignal;

import listeners.ResultListener;

/**
 * Mirrors the current user into OneSignal tags.
 */
public final class OneSignalTagSync implements ResultListener {

    @Override
    public final void onStart() {
        // Clears user-identifying tags when a load starts so stale values from a previous user do
        // not linger.
        OneSignal.deleteTag("id");
        OneSignal.deleteTag("email");
        OneSignal.deleteTag("territory");
    }

    @Override
    public final void onResult(CurrentUser user) {
        // Cast fails with ClassCastException if the result is not a UserProfile.
        UserProfile userProfile = (UserProfile) user;
        OneSignal.sendTag("id", String.valueOf(userProfile.userId));
        OneSignal.sendTag("territory", userProfile.territoryKey);

        // Device and release tags are refreshed on every result.
        OneSignal.sendTag("releaseVersion", ServiceLocator.appVersion);
        OneSignal.sendTag("deviceModel", android.os.Build.MODEL);
        OneSignal.sendTag("deviceManufacturer", Build.MANUFACTURER);
        OneSignal.sendTag("OSVersion", Build.VERSION.RELEASE);
    }
}
