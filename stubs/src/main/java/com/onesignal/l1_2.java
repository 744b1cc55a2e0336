// Stand-in for OneSignal's remote-notification handler interface (minified name): OneSignal calls
// it with each push notification it receives.
package com.onesignal;

import android.content.Context;

public interface l1_2 {
    void remoteNotificationReceived(Context context, C0_2 event);
}
