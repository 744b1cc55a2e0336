/*
 * Names one translation set by three strings and derives a stable key from them. hash joins the
 * strings with "|", digests the UTF-8 bytes with SHA-1 and writes the 20 bytes as 40 lowercase hex
 * characters. getLocale and localeHash return localeCode and hash() under other names.
 */
package locale;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The server environment, distribution and locale code that a set of translations is for. */
public final class LocaleBundle {
    public final String environment;
    public final String distribution;
    public final String localeCode;

    public LocaleBundle(String environment, String distribution, String localeCode) {
        this.environment = environment;
        this.distribution = distribution;
        this.localeCode = localeCode;
    }

    /** A key naming this environment, distribution and locale: the SHA-1 of the three, in hex. */
    public final String hash() {
        try {
            // A null field becomes the text null. The separator keeps ("ab", "c") apart from ("a",
            // "bc") as long as no field contains "|".
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((this.environment + "|" + this.distribution + "|" + this.localeCode).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte is written as two unsigned hex digits: 10 gives 0a and -1 gives ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-1 becomes an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The locale code, as the translation fetch names it. */
    public final String getLocale() {
        return this.localeCode;
    }

    /** hash(), as the translation fetch names it. */
    public final String localeHash() {
        return hash();
    }
}
