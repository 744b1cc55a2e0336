/*
 * One shared instance, current, holds a Formats. Its time zone is read from the device when
 * Formats is created and can be replaced later.
 */
package settings;

import java.util.TimeZone;

/**
 * The app's current settings; formats holds the time zone dates are shown in (the device's until
 * a territory sets its own).
 */
public class AppSettings {
    public static AppSettings current = new AppSettings();

    public final Formats formats = new Formats();

    /** How dates are shown. */
    public static class Formats {
        public TimeZone timeZone = TimeZone.getDefault();
    }
}
