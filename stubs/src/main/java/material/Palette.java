// Stand-in for Material's Colors, with the colours the code reads: onSurface, and the surface (g).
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

    // Added for app.shared.helpers.DialogUtils: the surface colour, white, under its minified name.
    public long g() {
        return graphics.ColorValue.fromArgb(0xffffffff);
    }
}
