// Stand-in for the design system's colour set, read through ThemeLocals.COLORS.
package theme;

public class AppColors {
    public static final AppColors DEFAULT = new AppColors(graphics.ColorValue.fromArgb(0xff1565c0), graphics.ColorValue.fromArgb(0xff90caf9), graphics.ColorValue.fromArgb(0xff1565c0), graphics.ColorValue.fromArgb(0xff6b7280));

    public final long primary;
    public final long secondary;
    public final long progress;
    public final long subtitle;

    public AppColors(long primary, long secondary, long progress, long subtitle) {
        this.primary = primary;
        this.secondary = secondary;
        this.progress = progress;
        this.subtitle = subtitle;
    }
}
