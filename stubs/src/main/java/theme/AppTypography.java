// Stand-in for the design system's text styles.
package theme;

import text.TextStyling;

public class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography(TextStyling.DEFAULT, TextStyling.DEFAULT,
            TextStyling.DEFAULT);

    public final TextStyling title;
    public final TextStyling body;
    public final TextStyling bodySmall;

    public AppTypography(TextStyling title, TextStyling body, TextStyling bodySmall) {
        this.title = title;
        this.body = body;
        this.bodySmall = bodySmall;
    }
}
