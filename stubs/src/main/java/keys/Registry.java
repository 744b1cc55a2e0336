// Stand-in for the outside registry the shrinker named keys.Registry, as SortComparator's kind 23
// (made by no code in the build or pending/) reads it: the registered keys, and the order key of a
// key id, which is the id.
package keys;

import java.util.HashSet;
import java.util.Set;

public final class Registry {
    public static final Set keys = new HashSet();

    private Registry() {
    }

    public static Integer keyOf(int id) {
        return id;
    }
}
