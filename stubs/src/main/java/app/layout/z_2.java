// Stand-in for Compose's LayoutNodeSubcompositionsState (minified name): how many slots the last
// measure pass composed (d), dropping the slots from an index on (a), and the scope its
// subcompositions measure in (g_2).
package app.layout;

import java.util.ArrayList;
import java.util.List;

public class z_2 {
    public final List<Object> slots = new ArrayList<>();
    public int d;
    public final v_2 g_2 = new v_2();

    /** Disposes of the slots from startIndex on, keeping the ones before it. */
    public void a(int startIndex) {
        while (slots.size() > startIndex) {
            slots.remove(slots.size() - 1);
        }
    }
}
