/*
 * One BroadcastReceiver class serves several unrelated broadcasts, and kind chooses how onReceive
 * treats the intent and which type the target is cast to. Kind 0 logs a locale change. Kind 1
 * forwards airplane-mode and connectivity changes to a NetworkMonitor's handler. Kind 2 refreshes
 * a key set, and kind 3 passes intents to a handler. Kind 4 waits for connectivity to start a
 * background sync once. Any other kind turns an event intent into a tracked event. The target must
 * match its kind, or the cast throws ClassCastException.
 */
package app.localization;

import logging.RideRatingForm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import app.keys.KeySetHolder;

import network.BusProfile;
import network.NetworkMonitor;

import io.sentry.android.core.w_2;

import intents.IntentHandler;

import app.resource.ResourceTracker;

import app.billing.BillingLogger;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Not final because kind 4 clears it after its single sync; the no-argument constructor leaves
     * it null.
     */
    public Object target;

    public MultiReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MultiReceiver(NetworkMonitor monitor) {
        this.kind = 1;
        this.target = monitor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        int airplaneState = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                RideRatingForm.info("Locale Changed! [" + Locale.getDefault() + ']');
                ((io.sentry.android.core.performance.c_2) obj).j();
                return;
            case 1:
                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        if (intent.hasExtra("state")) {
                            // arg1 carries 1 when airplane mode is on and 0 when it is off; an
                            // intent without a "state" extra sends nothing.
                            airplaneState = intent.getBooleanExtra("state", false) ? 1 : 0;
                            NetworkMonitor networkMonitor = (NetworkMonitor) obj;
                            Handler handler = networkMonitor.handler;
                            handler.sendMessage(handler.obtainMessage(10, airplaneState, 0));
                            return;
                        }
                        return;
                    } else {
                        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                            StringBuilder sb = BusProfile.builder;
                            // The active network is null when nothing is connected, and that null
                            // is still sent as the object of message 9.
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                            NetworkMonitor networkMonitor2 = (NetworkMonitor) obj;
                            Handler handler2 = networkMonitor2.handler;
                            handler2.sendMessage(handler2.obtainMessage(9, activeNetworkInfo));
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2:
                ((KeySetHolder) obj).refresh();
                return;
            case 3:
                if (intent != null) {
                    ((IntentHandler) obj).handle(intent);
                    return;
                }
                return;
            case 4:
                w_2 syncTarget = (w_2) obj;
                if (syncTarget == null) {
                    return;
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) syncTarget.a().getSystemService("connectivity");
                NetworkInfo activeNetworkInfo2 = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                // Only a connected network triggers work; otherwise the receiver stays registered
                // and waits for the next broadcast.
                if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                    if (FirebaseInstanceId.l()) {
                        Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
                    }
                    // After starting the sync with a delay of 0, the receiver unregisters itself
                    // and drops its target, so any later delivery returns at the null check.
                    FirebaseInstanceId.e((w_2) this.target, 0L);
                    ((w_2) this.target).a().unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            default:
                JSONObject properties = new JSONObject();
                BaseBundle bundleExtra = intent.getBundleExtra("event_args");
                if (bundleExtra != null) {
                    Iterator<String> it = bundleExtra.keySet().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        try {
                            // A key whose value JSON rejects is logged and skipped, and the other
                            // keys still go into the properties.
                            properties.put(next, bundleExtra.get(next));
                        } catch (JSONException e) {
                            BillingLogger.warn("MixpanelAPI.AL", "failed to add key \"" + next + "\" to properties for tracking bolts event", e);
                        }
                    }
                }
                // A missing event name is tracked as "$null", because Java string concatenation
                // renders null as "null".
                String eventName = intent.getStringExtra("event_name");
                ((ResourceTracker) obj).track("$" + eventName, properties);
                return;
        }
    }

    /**
     * Leaves target null, so kind 4 does nothing until target is assigned.
     */
    public MultiReceiver() {
        this.kind = 4;
    }
}
