// Stand-in for Stripe Financial Connections' AnnotatedText composable: it emits an
// "annotated_text" node holding the text resource, its click callback and its line limit.
package app.ui.helpers;

import com.stripe.android.financialconnections.ui.w_2;
import display.PassengerCallback;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import nodes.UiNode;
import runtime.Composer;
import state.StateHolder;

public final class UiUtils {
    private UiUtils() {
    }

    /** What an annotated text node carries. */
    public static final class Annotated {
        public final w_2 text;
        public final Function1 onClickableTextClick;
        public final Map annotationStyles;
        public final int maxLines;

        Annotated(w_2 text, Function1 onClickableTextClick, Map annotationStyles, int maxLines) {
            this.text = text;
            this.onClickableTextClick = onClickableTextClick;
            this.annotationStyles = annotationStyles;
            this.maxLines = maxLines;
        }
    }

    public static void PassengerHtmlText(w_2 text, Function1 onClickableTextClick, PassengerCallback defaultStyle,
            StateHolder modifier, Map annotationStyles, int maxLines, int overflow, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1);
        composer.createNode(() -> new UiNode("annotated_text", null,
                new Annotated(text, onClickableTextClick, annotationStyles, maxLines)));
        composer.endNode();
        composer.endRestartGroup();
    }
}
