// Stand-in for Compose's PaddingValues: padding on each side, in dp.
package layout;

public class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    // Added for app.api.MultiCaseLambda: calculateLeftPadding (a) and the top padding (b) under
    // their minified names.
    public float a(units.Direction layoutDirection) {
        return layoutDirection == units.Direction.RTL ? end : start;
    }

    public float getB() {
        return top;
    }
}
