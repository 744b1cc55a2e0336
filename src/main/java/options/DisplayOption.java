/*
 * Implementers return every JSON key under which the option may appear.
 */
package options;

import java.util.List;

/** An option read from JSON under any of its names. */
public interface DisplayOption {
    List<String> names();
}
