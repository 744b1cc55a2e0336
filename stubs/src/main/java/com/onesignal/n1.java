// Stand-in for OneSignal's OneSignal class (minified n1) (plain): b() writes a message to the
// Android log at a log level (OneSignal's LOG_LEVEL as ordinal + 1), k() is the current activity,
// which a test sets; sendTag and deleteTag set and remove the device's tags, kept here.
package com.onesignal;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public final class n1 {
    public static Activity currentActivity;
    private static final HashMap<String, String> tags = new HashMap<>();

    private n1() {
    }

    public static void b(int level, String message, Throwable throwable) {
        int priority;
        switch (level) {
            case 2:
            case 3:
                priority = Log.ERROR;
                break;
            case 4:
                priority = Log.WARN;
                break;
            case 5:
                priority = Log.INFO;
                break;
            case 6:
                priority = Log.DEBUG;
                break;
            case 7:
                priority = Log.VERBOSE;
                break;
            default:
                return;
        }
        Log.println(priority, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }

    public static Activity k() {
        return currentActivity;
    }

    public static void sendTag(String key, String value) {
        // Kept only in this map; OneSignal's sendTag sends the tag to OneSignal's servers for the
        // device.
        tags.put(key, value);
    }

    public static void deleteTag(String key) {
        tags.remove(key);
    }
}
