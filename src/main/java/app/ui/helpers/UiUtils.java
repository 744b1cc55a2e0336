/*
 * Gives the adapters shared defaults: both instance methods ignore their argument, and subclasses
 * supply the rest of ClassProvider. PassengerHtmlText records an annotated text as one composer
 * node that carries its data in an Annotated.
 */
package app.ui.helpers;

import calendars.DefaultDates;
import com.stripe.android.financialconnections.ui.w_2;
import text.TextStyling;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import lanrara.ClassProvider;
import nodes.UiNode;
import runtime.Composer;
import state.StateHolder;
import time.DateValue;

/**
 * Base of the type adapters in lanrara: each reports the input type it handles through getType.
 * The number given to the constructor tells the adapter families apart. An input that carries no
 * calendar system or instant reads as the default ISO system and as now. The shrinker also put here
 * a stand-in for Stripe Financial Connections' AnnotatedText composable (PassengerHtmlText): it
 * emits an "annotated_text" node holding the text resource, its click callback and its line limit.
 */
public abstract class UiUtils implements ClassProvider {
    public final int family;

    protected UiUtils(int family) {
        this.family = family;
    }

    /** The calendar system of an input that carries none: the default ISO one. */
    public DateValue toDateValue(Object object) {
        // Asks DefaultDates on every call; the argument is never read, so the result does not
        // depend on the input.
        return DefaultDates.getDefaultValue();
    }

    /** The instant of an input that carries none: now. */
    public long getTimestampMillis(Object object) {
        // Reads the clock on each call, so two calls for the same input can differ.
        return System.currentTimeMillis();
    }

    /** What an annotated text node carries. */
    public static final class Annotated {
        public final w_2 text;
        public final Function1 onClickableTextClick;
        public final Map annotationStyles;
        public final int maxLines;

        /**
         * Package-private, so only this package builds one; the map and callback are kept as
         * given.
         */
        Annotated(w_2 text, Function1 onClickableTextClick, Map annotationStyles, int maxLines) {
            this.text = text;
            this.onClickableTextClick = onClickableTextClick;
            this.annotationStyles = annotationStyles;
            this.maxLines = maxLines;
        }
    }

    public static void PassengerHtmlText(w_2 text, Function1 onClickableTextClick, TextStyling defaultStyle,
            StateHolder modifier, Map annotationStyles, int maxLines, int overflow, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1);
        // Annotated is built inside the factory, so it is made only when the composer runs it,
        // from the values this call captured.
        composer.createNode(() -> new UiNode("annotated_text", null,
                new Annotated(text, onClickableTextClick, annotationStyles, maxLines)));
        composer.endNode();
        composer.endRestartGroup();
    }
}
