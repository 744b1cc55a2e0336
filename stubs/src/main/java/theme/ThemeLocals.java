// Stand-in for the design system's composition locals of colours, typography and shapes.
package theme;

import runtime.ComposeScope;

public final class ThemeLocals {
    public static final ComposeScope COLORS = new ComposeScope(() -> AppColors.DEFAULT);
    public static final ComposeScope TYPOGRAPHY = new ComposeScope(() -> AppTypography.DEFAULT);
    // Added for app.signin.SignInFormLambda: the shapes the design system's components take.
    public static final ComposeScope<AppShapes> SHAPES = new ComposeScope<>(() -> AppShapes.DEFAULT);

    // Added for app.chip.ChipStyleTheme: the local of the Material colours it reads the content
    // colour from.
    public static final ComposeScope colors = new ComposeScope(() -> ThemeColors.DEFAULT);

    private ThemeLocals() {
    }
}
