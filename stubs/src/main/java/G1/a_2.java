// Stand-in for what the shrinker gathered in G1.a (minified): Compose's CrossAxisAlignment (z places
// a child of the given cross-axis room in a layout direction) and Stripe's
// FieldValuesToParamsMapConverter.addPath (y puts a value at a path of nested map keys), and view
// binding's findChildViewById (X).
package G1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r0.LayoutPlaceable;
import units.Direction;

public abstract class a_2 {
    public abstract int z(int size, Direction layoutDirection, LayoutPlaceable placeable);

    public static <T extends View> T X(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void y(Map map, List keys, String value) {
        if (keys.isEmpty()) {
            return;
        }
        Object key = keys.get(0);
        if (keys.size() == 1) {
            map.put(key, value);
            return;
        }
        Object inner = map.get(key);
        if (!(inner instanceof Map)) {
            inner = new LinkedHashMap<>();
            map.put(key, inner);
        }
        y((Map) inner, keys.subList(1, keys.size()), value);
    }
}
