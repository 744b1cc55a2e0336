// Stand-in for the Material colours read through ThemeLocals.colors: here the content colour.
package theme;

public class ThemeColors {
    public static final ThemeColors DEFAULT = new ThemeColors(graphics.ColorValue.fromArgb(0xff1f2933));

    public final long contentColor;

    public ThemeColors(long contentColor) {
        this.contentColor = contentColor;
    }
}
