// Stand-in for Material's Colors, with the one colour the code reads.
package material;

public class Palette {
    private final long onSurface;

    public Palette(long onSurface) {
        this.onSurface = onSurface;
    }

    public long onSurface() {
        return onSurface;
    }

    // Added for app.billing.ComposeUtils: the colour content is drawn in over the palette's
    // surface (onSurface).
    public long contentColor() {
        return onSurface;
    }
}
