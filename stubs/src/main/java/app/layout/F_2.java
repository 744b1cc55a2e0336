// Stand-in for Compose's MeasureScope (minified name): the layout direction a measurement runs in.
package app.layout;

import units.Direction;

public interface F_2 {
    Direction getLayoutDirection();
}
