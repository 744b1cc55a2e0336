// Stand-in for Compose's LayoutNodeSubcompositionsState (minified name): how many slots the last
// measure pass composed (d), and dropping the slots from an index on (a).
package app.layout;

import java.util.ArrayList;
import java.util.List;

public class z_2 {
    public final List<Object> slots = new ArrayList<>();
    public int d;

    /** Disposes of the slots from startIndex on, keeping the ones before it. */
    public void a(int startIndex) {
        while (slots.size() > startIndex) {
            slots.remove(slots.size() - 1);
        }
    }
}
