// Stand-in for Material's Text: emits the text.
package material;

import runtime.Composer;
import text.TextStyling;
import textstyle.TextAlignment;
import ui.UiModifier;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, TextAlignment align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            TextStyling style, Composer composer, int changed, int changed1, int defaults) {
        composer.emitText(text);
    }
}
