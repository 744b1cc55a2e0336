// Stand-in for Firebase components' ComponentContainer, as far as its set of the registered
// library versions (setOf(LibraryVersion.class)).
package components;

import java.util.Set;

public interface ComponentContainer {
    Set getLibraryVersions();
}
