// Stand-in for Material's LocalContentColor: the colour content is drawn in; black unless provided.
package material;

import graphics.ColorValue;
import runtime.ComposeScope;

public final class BusProfile {
    public static final ComposeScope<ColorValue> LOCAL_CONTENT_COLOR = new ComposeScope<>(() -> new ColorValue(ColorValue.BLACK));

    private BusProfile() {
    }
}
