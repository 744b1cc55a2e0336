// Stand-in for Material 3's MaterialTheme.typography accessor.
package material;

import runtime.ComposeScope;
import runtime.Composer;
import theme.AppTypography;

public final class TypographyLocals {
    public static final ComposeScope LOCAL = new ComposeScope(() -> AppTypography.DEFAULT);

    private TypographyLocals() {
    }

    public static AppTypography current(Composer composer) {
        return (AppTypography) composer.consume(LOCAL);
    }
}
