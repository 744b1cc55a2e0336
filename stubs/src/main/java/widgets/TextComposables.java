// Stand-in for Material's Text composable: emits the text through the host composer.
package widgets;

import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class TextComposables {
    private TextComposables() {
    }

    /** Material's Text with all its parameters; here only the text is kept. */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        composer.emitText(text);
    }
}
