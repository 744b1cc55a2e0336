// Stand-in for OneSignal's notification-received event (minified name): the push payload handed to
// a remote-notification handler.
package com.onesignal;

import org.json.JSONObject;

public final class C0_2 {
    public final JSONObject payload;

    public C0_2(JSONObject payload) {
        this.payload = payload;
    }
}
