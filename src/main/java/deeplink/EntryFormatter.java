/*
 * Two formatters, usable wherever a Kotlin Function1 over map entries is taken.
 */
package deeplink;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * How a deep link's parameters are written in a report: by key, or as key and value.
 */
public enum EntryFormatter implements Function1 {
    KEYS,
    ENTRIES;

    @Override
    public Object invoke(Object entry) {
        Map.Entry parameter = (Map.Entry) entry;
        // Example: key "token" with value "abc" gives "token" for KEYS and "token: abc" for
        // ENTRIES; a null value prints as "null".
        return this == KEYS ? String.valueOf(parameter.getKey()) : parameter.getKey() + ": " + parameter.getValue();
    }
}
