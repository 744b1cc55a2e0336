// Stand-in for the design system's composition locals of colours and typography.
package theme;

import runtime.ComposeScope;

public final class ThemeLocals {
    public static final ComposeScope COLORS = new ComposeScope(() -> AppColors.DEFAULT);
    public static final ComposeScope TYPOGRAPHY = new ComposeScope(() -> AppTypography.DEFAULT);

    private ThemeLocals() {
    }
}
