// Stand-in for Material's ButtonColors: the container and content colours of a button, enabled
// and disabled.
package material;

import androidx.compose.runtime.State;
import graphics.ColorValue;
import runtime.Composer;
import runtime.Effects;

public class Booking {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public Booking(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** The container colour for the enabled state, as a remembered state of a ColorValue. */
    public State background(boolean enabled, Composer composer) {
        return Effects.rememberUpdated(new ColorValue(enabled ? containerColor : disabledContainerColor), composer);
    }
}
