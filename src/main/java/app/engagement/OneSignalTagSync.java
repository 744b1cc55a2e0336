/*
 * Resets and then republishes per-user tags through the n1 class. onStart calls n1.deleteTag for
 * the id, email and territory keys. onResult sends the user id and territory key, plus the app
 * version, device model, manufacturer and OS release. The email tag is not sent again here.
 */
package app.engagement;

import android.os.Build;

import app.di3.ServiceLocator;

import app.model.UserProfile;

import app.user.CurrentUser;

import com.onesignal.n1;

import listeners.ResultListener;

public final class OneSignalTagSync implements ResultListener {

    @Override
    public final void onStart() {
        n1.deleteTag("id");
        n1.deleteTag("email");
        n1.deleteTag("territory");
    }

    @Override
    public final void onResult(CurrentUser user) {
        // The cast fails with ClassCastException if the result is not a UserProfile.
        UserProfile userProfile = (UserProfile) user;
        n1.sendTag("id", String.valueOf(userProfile.getUserId()));
        n1.sendTag("territory", userProfile.getTerritoryKey());

        n1.sendTag("releaseVersion", ServiceLocator.appVersion);
        n1.sendTag("deviceModel", android.os.Build.MODEL);
        n1.sendTag("deviceManufacturer", Build.MANUFACTURER);
        n1.sendTag("OSVersion", Build.VERSION.RELEASE);
    }
}
