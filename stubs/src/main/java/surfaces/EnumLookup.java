// Stand-in for Material's clickable Surface: emits a surface node holding its click action and
// colours, and runs its content inside it.
package surfaces;

import app.places.flow.Session;
import foundation.BorderStroke;
import graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.Composer;

public final class EnumLookup {
    private EnumLookup() {
    }

    /** The emitted surface: click() runs the action while the surface is enabled. */
    public static final class Surface {
        public final Function0 onClick;
        public final boolean enabled;
        public final long backgroundColor;
        public final long contentColor;

        Surface(Function0 onClick, boolean enabled, long backgroundColor, long contentColor) {
            this.onClick = onClick;
            this.enabled = enabled;
            this.backgroundColor = backgroundColor;
            this.contentColor = contentColor;
        }

        public void click() {
            if (enabled) {
                onClick.invoke();
            }
        }
    }

    public static void SurfaceContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            long backgroundColor, long contentColor, BorderStroke border, float elevation, Session interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        // Shape, border, elevation, modifier and interaction source are ignored here, while
        // Material's Surface draws and applies them.
        composer.createNode(() -> new Surface(onClick, enabled, backgroundColor, contentColor));
        content.invoke(composer, 0);
        composer.endNode();
    }
}
