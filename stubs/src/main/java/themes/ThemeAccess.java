// Stand-in for the payment sheet theme's colour accessor.
package themes;

import runtime.Composer;
import theme.AppColors;
import theme.ThemeLocals;

public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static AppColors colors(Composer composer) {
        return (AppColors) composer.consume(ThemeLocals.COLORS);
    }
}
