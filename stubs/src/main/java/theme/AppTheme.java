// Stand-in for the design system theme: its colours and shapes accessors (read through
// ThemeLocals), its outline stroke, and the theme composable.
package theme;

import foundation.BorderStroke;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class AppTheme {
    private AppTheme() {
    }

    public static AppColors colors(Composer composer) {
        return (AppColors) composer.consume(ThemeLocals.COLORS);
    }

    // Added for app.util.ViewExtensions: colors() as Kotlin code calls it, in the composition being
    // composed.
    public static AppColors colors() {
        return colors(Composer.current());
    }

    // Added for app.signin.SignInFormLambda: the shapes provided through ThemeLocals.SHAPES.
    public static AppShapes shapes(Composer composer) {
        return (AppShapes) composer.consume(ThemeLocals.SHAPES);
    }

    // Added for app.signin.SignInFormLambda: the outline of the design system's cards, a 1 dp
    // stroke in the colour of dividers.
    public static BorderStroke outline(int changed, Composer composer, boolean selected) {
        return new BorderStroke(1f, colors(composer).divider);
    }

    // Added for app.signin.SignInFormLambda: the theme composable, which provides the colours,
    // typography and shapes it is given (bits 1, 2 and 4 of defaults keep those in place) to its
    // content.
    public static void content(AppColors colors, AppTypography typography, AppShapes shapes, Function2 content,
            Composer composer, int changed, int defaults) {
        Object[][] provided = {{ThemeLocals.COLORS, colors, 1}, {ThemeLocals.TYPOGRAPHY, typography, 2},
                {ThemeLocals.SHAPES, shapes, 4}};
        for (Object[] local : provided) {
            if ((defaults & (Integer) local[2]) == 0) {
                composer.startProvider(local[0], local[1]);
            }
        }
        content.invoke(composer, (changed >> 9) & 14);
        for (int i = provided.length - 1; i >= 0; i--) {
            if ((defaults & (Integer) provided[i][2]) == 0) {
                composer.endProvider(provided[i][0]);
            }
        }
    }
}
