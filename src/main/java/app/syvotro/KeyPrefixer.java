/*
 * Turns keys into prefixed strings. The constructor appends an underscore to the prefix, and
 * toPrefixedKey rejects a key whose toString is empty or holds anything besides letters and
 * digits. For example, prefix "app" and key 42 give "app_42"; a key "a-b" throws
 * IllegalArgumentException.
 */
package app.syvotro;

import java.util.regex.Pattern;

import text.MessageFormatter;

public final class KeyPrefixer implements SearchPoint {
  // Keys may only consist of letters and digits.
  public static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

  public final String prefix;

  public KeyPrefixer(String prefix) {
    this.prefix = prefix.concat("_");
  }

  public final String toPrefixedKey(Object key) {
    var str = key.toString();
    if (!ALPHANUMERIC_PATTERN.matcher(str).matches()) {
      throw new IllegalArgumentException(MessageFormatter.concat("Invalid key: ", str));
    }

    return prefix + key;
  }
}
