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

    // Added for app.signin.AnimatedPhoneFieldLambda: the colour of dividers (drawn at 10% alpha there).
    public long divider = graphics.ColorValue.fromArgb(0xff000000);

    // Added for app.signin.AnimatedPhoneFieldLambda: the tint of icons.
    public long icon = graphics.ColorValue.fromArgb(0xff1f2937);

    // Added for app.signin.AnimatedPhoneFieldLambda: the colours provided through ThemeLocals.COLORS.
    public static AppColors current(runtime.Composer composer) {
        return (AppColors) composer.consume(ThemeLocals.COLORS);
    }

    // Added for app.signin.SignInFormLambda: the colour of surfaces such as cards.
    public long surface = graphics.ColorValue.fromArgb(0xffffffff);

    // Added for app.dispatch.ButtonTextLambda: the colour of the dot drawn where an image is missing.
    public long color = graphics.ColorValue.fromArgb(0xff6b7280);

    // Added for app.consent.AccountPickerContent: the colour of links.
    public long accent = graphics.ColorValue.fromArgb(0xff0a2540);
}
