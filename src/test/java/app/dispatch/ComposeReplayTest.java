package app.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import com.stripe.android.financialconnections.ui.PassengerGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.Composer;
import ticker.TickerEntry;

/** Each lambda replays its composable call through the host composer. */
@RunWith(RobolectricTestRunner.class)
public class ComposeReplayTest {
    /** A content slot emitting its text, as the compiler makes composable lambdas. */
    private static final class Slot extends kotlin.jvm.internal.Lambda implements Function3, Function4 {
        private final String text;

        Slot(String text) {
            super(3);
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            ((Composer) composer).emitText(text);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object state, Object composer, Object changed) {
            ((Composer) composer).emitText(text + " " + state);
            return Unit.INSTANCE;
        }
    }

    private static Composer compose(Function2 content) {
        Composer composer = new Composer();
        composer.compose(content);
        return composer;
    }

    private static Function3 slot(String text) {
        return (scope, composer, changed) -> {
            ((Composer) composer).emitText(text);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void contentLambdaShowsTheEntryOfItsPalette() {
        assertEquals(Collections.singletonList("Teal"), compose(new ContentLambda2(false, new TickerEntry("Teal"), Z.i_2.l,
                new ticker.TickerItem(), graphics.Shape.RECTANGLE, 0, 0, 7)).texts());
    }

    @Test
    public void iconLambdaRunsItsContentInASizedBox() {
        Composer composer = compose(new IconLambda(24f, slot("icon"), 0));
        assertEquals(24f, composer.root.children.get(0).value);
        assertEquals(Collections.singletonList("icon"), composer.texts());
    }

    @Test
    public void screenLambdaShowsTitleSelectionItemsAndAction() {
        ScreenLambda2 screen = new ScreenLambda2(null, null, x -> Unit.INSTANCE, Arrays.asList("Card", "SEPA"),
                new PassengerGroup("Selected: Card"), "Pay with", new PassengerGroup("Add a method"), () -> Unit.INSTANCE, 0);
        assertEquals(Arrays.asList("Pay with", "Selected: Card", "Card", "SEPA", "Add a method"), compose(screen).texts());
    }
}
