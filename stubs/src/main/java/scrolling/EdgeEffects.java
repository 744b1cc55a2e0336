// Stand-in for Compose's Android overscroll effect: the container's size (a packed float size)
// and the edge effects of its four sides, with those drawn for the opposite pull.
package scrolling;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    public long containerSize;
    public final EdgeEffect topEffect;
    public final EdgeEffect bottomEffect;
    public final EdgeEffect leftEffect;
    public final EdgeEffect rightEffect;
    public final EdgeEffect topEffectNegation;
    public final EdgeEffect bottomEffectNegation;
    public final EdgeEffect leftEffectNegation;
    public final EdgeEffect rightEffectNegation;

    public EdgeEffects(Context context) {
        topEffect = new EdgeEffect(context);
        bottomEffect = new EdgeEffect(context);
        leftEffect = new EdgeEffect(context);
        rightEffect = new EdgeEffect(context);
        topEffectNegation = new EdgeEffect(context);
        bottomEffectNegation = new EdgeEffect(context);
        leftEffectNegation = new EdgeEffect(context);
        rightEffectNegation = new EdgeEffect(context);
    }

    /**
     * Empty here, so the edge effects never get sized to containerSize or redrawn, as Compose's
     * overscroll effect does.
     */
    public void updateEffects() {
    }

    public void invalidateEffects() {
    }
}
