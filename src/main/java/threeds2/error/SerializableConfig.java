/*
 * Marker type that adds nothing to Serializable but a shared name.
 */
package threeds2.error;

import java.io.Serializable;

public interface SerializableConfig extends Serializable {}
