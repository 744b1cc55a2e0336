/*
 * Receives OneSignal remote notifications through l1_2 and ignores them, since the callback body
 * is empty.
 */
package io.ralbetia.padamvx.utils.notifications;

import android.content.Context;

import com.onesignal.C0_2;
import com.onesignal.l1_2;

public final class POneSignalNotificationReceived implements l1_2 {
    @Override
    public void remoteNotificationReceived(Context context, C0_2 event) {
    }
}
