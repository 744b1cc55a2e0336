// Stand-in for Compose's ProvideTextStyle: composes the content with the text style provided under
// the local text style key.
package surfaces;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

import text.TextStyling;

public final class TextStyles {
    public static final Object LOCAL_TEXT_STYLE = new Object();

    private TextStyles() {
    }

    public static void provideTextStyle(TextStyling style, Function2 content, Composer composer, int changed) {
        // Compose merges style into the current text style first; not here.
        composer.startProvider(LOCAL_TEXT_STYLE, style);
        content.invoke(composer, 0);
        composer.endProvider(LOCAL_TEXT_STYLE);
    }
}
