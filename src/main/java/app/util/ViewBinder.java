/*
 * Static helpers only: parseDate tries the colon offset pattern, then the numeric offset pattern,
 * then falls back to now; toEpochMillis builds on it.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Helpers the models and serializers share: server date-times and nullable serializers; also the
 * view lookup of view bindings (findView).
 */
public final class ViewBinder {
    /**
     * XXX reads offsets written with a colon, or the letter Z for UTC.
     */
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private ViewBinder() {
    }

    /**
     * A server date-time such as "2024-05-01T10:00:00+02:00", or "2024-05-01T10:00:00+0200" as a
     * notification's time comes; other text gives the current time.
     */
    public static Date parseDate(String text) {
        try {
            // A new formatter per call, as SimpleDateFormat is not thread-safe; Locale.US keeps
            // parsing independent of the device locale.
            return new SimpleDateFormat(SERVER_DATE_TIME, Locale.US).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(text);
            } catch (ParseException e2) {
                // Text neither pattern reads becomes the current moment, so a bad value looks like
                // now instead of failing.
                return new Date();
            }
        }
    }

    /** The time of a server date-time in milliseconds since the epoch, as parseDate reads it. */
    public static long toEpochMillis(String text) {
        // Inherits that fallback: unreadable text gives the current time.
        return parseDate(text).getTime();
    }

    /** The serializer that also reads and writes null. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** ViewBindings.findChildViewById under the name the popup binding calls. */
    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
