// Stand-in for Material's MaterialTheme accessors: its typography, and its colours.
package material;

import runtime.ComposeScope;
import runtime.Composer;
import theme.AppTypography;

public final class TypographyLocals {
    public static final ComposeScope<AppTypography> LOCAL = new ComposeScope<>(() -> AppTypography.DEFAULT);

    private TypographyLocals() {
    }

    public static AppTypography current(Composer composer) {
        return (AppTypography) composer.consume(LOCAL);
    }

    // Added for app.signin.SignInFormLambda: MaterialTheme.typography and MaterialTheme.colors
    // under the names it calls.
    public static AppTypography typography(Composer composer) {
        return current(composer);
    }

    // Added for app.util.ViewExtensions: typography() as Kotlin code calls it, in the composition
    // being composed.
    public static AppTypography typography() {
        return current(Composer.current());
    }

    public static Palette colors(Composer composer) {
        return (Palette) composer.consume(PaletteLocals.LOCAL);
    }
}
