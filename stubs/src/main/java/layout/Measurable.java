// Stand-in for Compose's Measurable: something laid out within constraints, giving a Placeable.
package layout;

import r0.LayoutPlaceable;

public interface Measurable {
    LayoutPlaceable measure(long constraints);
}
