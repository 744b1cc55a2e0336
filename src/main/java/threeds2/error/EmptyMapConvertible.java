package threeds2.error;

import collections.EmptyMap;

import java.util.Map;

/**
 * Always yields the shared EmptyMap.INSTANCE map. Both static instances behave identically.
 */
public final class EmptyMapConvertible implements MapConvertible {
    public static final EmptyMapConvertible instance = new EmptyMapConvertible();
    public static final EmptyMapConvertible alternate = new EmptyMapConvertible();

    @Override
    public Map toMap() {
        return EmptyMap.INSTANCE;
    }
}
