// Stand-in for the design system theme's colours accessor (AppTheme.colors), read through
// ThemeLocals.COLORS.
package theme;

import runtime.Composer;

public final class AppTheme {
    private AppTheme() {
    }

    public static AppColors colors(Composer composer) {
        return (AppColors) composer.consume(ThemeLocals.COLORS);
    }
}
