package threeds2.error;

import collections.PassengerGroup;

import java.util.Map;

/**
 * Always yields the shared PassengerGroup.instance map. Both static instances behave identically.
 */
public final class EmptyMapConvertible implements MapConvertible {
    public static final EmptyMapConvertible instance = new EmptyMapConvertible();
    public static final EmptyMapConvertible alternate = new EmptyMapConvertible();

    @Override
    public Map toMap() {
        return PassengerGroup.instance;
    }
}
