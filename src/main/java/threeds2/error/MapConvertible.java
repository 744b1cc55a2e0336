/*
 * Single-method contract for turning an object into a key-value map.
 */
package threeds2.error;

import java.util.Map;

public interface MapConvertible {
    Map toMap();
}
