// Stand-in for Material's LocalColors under the name the content-alpha code reads; the default is
// the light palette, whose onSurface is black.
package ui.layout;

import graphics.ColorValue;
import runtime.ComposeScope;

public final class BusProfile {
    public static final ComposeScope local = new ComposeScope(() -> new ContactCreator(ColorValue.BLACK));

    private BusProfile() {
    }
}
