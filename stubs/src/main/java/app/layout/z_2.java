// Stand-in for Compose's LayoutNodeSubcompositionsState (minified name): how many slots the last
// measure pass composed (d), dropping the slots from an index on (a), the scope its
// subcompositions measure in (g_2), its root node and the nodes precomposed by slot id.
package app.layout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nodes.UiNode;

public class z_2 {
    public final List<Object> slots = new ArrayList<>();
    public int d;
    public final v_2 g_2 = new v_2();

    // Added for app.core2.MultiTypeHolder: the layout node the subcompositions hang from, and the
    // nodes precomposed ahead of a measure pass, by slot id.
    public final UiNode root = new UiNode();
    public final Map<Object, UiNode> precomposedNodes = new LinkedHashMap<>();

    /** Disposes of the slots from startIndex on, keeping the ones before it. */
    public void a(int startIndex) {
        // Slots are simply dropped, while Compose's state keeps some for reuse under its reuse
        // policy and disposes of the rest.
        while (slots.size() > startIndex) {
            slots.remove(slots.size() - 1);
        }
    }
}
