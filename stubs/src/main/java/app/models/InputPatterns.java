// Stand-in for the e-mail pattern of Stripe's EmailConfig, which is Android's e-mail address
// pattern.
package app.models;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class InputPatterns {
    public static final Pattern PATTERN = Patterns.EMAIL_ADDRESS;

    private InputPatterns() {
    }
}
