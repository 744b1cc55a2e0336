// Stand-in for Material's Colors: the palette's colours (light by default) and whether it is light;
// the surface also under its minified name (g).
package material;

import graphics.ColorValue;

/**
 * These are plain fields, while Material's Colors keeps each colour in a snapshot state, so
 * composition does not see a write here.
 */
public class Palette {
    // Added for app.util.ViewExtensions: the palette's colours as Compose colours, which
    // MaterialTheme keeps in one remembered palette and overwrites.
    public ColorValue primary = new ColorValue(ColorValue.fromArgb(0xff6200ee));
    public ColorValue primaryVariant = new ColorValue(ColorValue.fromArgb(0xff3700b3));
    public ColorValue secondary = new ColorValue(ColorValue.fromArgb(0xff03dac6));
    public ColorValue secondaryVariant = new ColorValue(ColorValue.fromArgb(0xff018786));
    public ColorValue background = new ColorValue(ColorValue.fromArgb(0xffffffff));
    public ColorValue surface = new ColorValue(ColorValue.fromArgb(0xffffffff));
    public ColorValue error = new ColorValue(ColorValue.fromArgb(0xffb00020));
    public ColorValue onPrimary = new ColorValue(ColorValue.fromArgb(0xffffffff));
    public ColorValue onSecondary = new ColorValue(ColorValue.BLACK);
    public ColorValue onBackground = new ColorValue(ColorValue.BLACK);
    public ColorValue onSurface;
    public ColorValue onError = new ColorValue(ColorValue.fromArgb(0xffffffff));
    public boolean isLight = true;

    public Palette(long onSurface) {
        this.onSurface = new ColorValue(onSurface);
    }

    public long onSurface() {
        return onSurface.value;
    }

    // Added for app.billing.ComposeUtils: the colour content is drawn in over the palette's
    // surface (onSurface).
    public long contentColor() {
        return onSurface.value;
    }

    // Added for app.util.ViewExtensions: Colors.copy() with every colour kept.
    public Palette copy() {
        Palette copy = new Palette(onSurface.value);
        copy.primary = primary;
        copy.primaryVariant = primaryVariant;
        copy.secondary = secondary;
        copy.secondaryVariant = secondaryVariant;
        copy.background = background;
        copy.surface = surface;
        copy.error = error;
        copy.onPrimary = onPrimary;
        copy.onSecondary = onSecondary;
        copy.onBackground = onBackground;
        copy.onError = onError;
        copy.isLight = isLight;
        return copy;
    }

    // Added for app.shared.helpers.DialogUtils: the surface colour, white, under its minified name.
    public long g() {
        return surface.value;
    }
}
