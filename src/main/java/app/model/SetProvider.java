/*
 * Declares one accessor that returns a raw Set of entries.
 */
package app.model;

import java.util.Set;

public interface SetProvider {
    Set getEntries();
}
