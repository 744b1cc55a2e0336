package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import buttons.ButtonIcons;
import com.stripe.android.financialconnections.ui.PassengerGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import layout.ButtonScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.Composer;
import ticker.TickerEntry;
import app.animation.TransitionHolder;

/** Each lambda replays its composable call through the host composer. */
@RunWith(RobolectricTestRunner.class)
public class ComposeReplayTest {
    private static final ButtonScope SCOPE = new ButtonScope() {
    };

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
    public void buttonLabelsShowTheirText() {
        for (int kind = 0; kind < 6; kind++) {
            ButtonLabelLambda label = new ButtonLabelLambda("Book", 0, kind);
            Composer composer = compose((c, f) -> label.invoke(SCOPE, c, 0));
            assertEquals(Collections.singletonList("Book"), composer.texts());
        }
        assertEquals(Collections.singletonList("Pay"),
                compose((c, f) -> new LabelButtonLambda("Pay", 1).invoke(SCOPE, c, 0)).texts());
    }

    @Test
    public void buttonWithoutLabelShowsAPlaceholder() {
        Composer composer = compose((c, f) -> new ButtonLabelLambda(null, 0, 3).invoke(SCOPE, c, 0));
        assertSame(ButtonIcons.PLACEHOLDER, composer.root.children.get(0).value);
        assertTrue(composer.texts().isEmpty());
    }

    @Test
    public void defaultLabelButtonFallsBackToTheStringResource() {
        Composer composer = new Composer();
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, RuntimeEnvironment.getApplication());
        new LabelButtonLambda(null, 2).invoke(SCOPE, composer, 0);
        assertEquals(Collections.singletonList("Continue"), composer.texts());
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
    public void listItemLambdaShowsADialogOrAnimatedContent() {
        kotlin.Function noop = (kotlin.jvm.functions.Function0) () -> Unit.INSTANCE;
        assertEquals(Arrays.asList("Cancel ride?", "The driver is on the way", "Yes"), compose(new ListItemLambda(
                "Cancel ride?", noop, "The driver is on the way", "Yes", noop, noop, 0, 0)).texts());

        TransitionHolder transition = new TransitionHolder("search");
        assertEquals(Collections.singletonList("showing search"), compose(new ListItemLambda(transition, Z.i_2.l,
                (kotlin.jvm.functions.Function1) s -> null, new modifiers.Dialogs(), (kotlin.jvm.functions.Function1) s -> s,
                new Slot("showing"), 0, 0, 1)).texts());
    }

    @Test
    public void animatedVisibilityShowsContentOnlyWhileVisible() {
        Slot content = new Slot("panel");
        TransitionHolder open = new TransitionHolder(true);
        TransitionHolder closed = new TransitionHolder(false);
        kotlin.jvm.functions.Function1 visible = s -> s;
        assertEquals(Collections.singletonList("panel"), compose(new ListItemLambda(open, visible, Z.i_2.l,
                new EnterTransition(), new ExitTransition(), content, 0, 0, 2)).texts());
        assertTrue(compose(new ListItemLambda(closed, visible, Z.i_2.l, new EnterTransition(),
                new ExitTransition(), content, 0, 0, 2)).texts().isEmpty());
    }

    @Test
    public void screenLambdaShowsTitleSelectionItemsAndAction() {
        ScreenLambda2 screen = new ScreenLambda2(null, null, x -> Unit.INSTANCE, Arrays.asList("Card", "SEPA"),
                new PassengerGroup("Selected: Card"), "Pay with", new PassengerGroup("Add a method"), () -> Unit.INSTANCE, 0);
        assertEquals(Arrays.asList("Pay with", "Selected: Card", "Card", "SEPA", "Add a method"), compose(screen).texts());
    }

    @Test
    public void textLambdaShowsTheResolvedText() {
        PassengerGroup text = new PassengerGroup("2 passengers");
        assertEquals(Collections.singletonList("2 passengers"), compose(new TextLambda(text, 0x1F, 0)).texts());
        assertEquals(Collections.singletonList("2 passengers"), compose(new TextLambda(text, 0, 1)).texts());
    }
}
