/*
 * Replays composable lambdas through a test Composer and checks what each emits: texts, the values
 * held by emitted nodes, and values read from providers. Slot and slot() build content functions
 * that emit a given text, for lambdas that take content. compose() runs one top-level content
 * function on a fresh composer. Tests that need Android resources or theme colours first start a
 * provider on the composer with the application context or an AppColors object.
 */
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
            // The Lambda superclass takes the arity, 3 here, for the scope, composer and
            // changed-flags form. The four-argument invoke takes a state value before the composer
            // and appends it to the text.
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

    /**
     * A plain three-argument lambda with the same effect as Slot's three-argument invoke, for
     * callers that need only Function3.
     */
    private static Function3 slot(String text) {
        return (scope, composer, changed) -> {
            ((Composer) composer).emitText(text);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void contentLambdaShowsTheEntryOfItsPalette() {
        // The palette entry's name is the only text emitted.
        assertEquals(Collections.singletonList("Teal"), compose(new ContentLambda2(false, new TickerEntry("Teal"), Z.i_2.l,
                new ticker.TickerItem(), graphics.Shape.RECTANGLE, 0, 0, 7)).texts());
    }

    @Test
    public void iconLambdaRunsItsContentInASizedBox() {
        Composer composer = compose(new IconLambda(24f, slot("icon"), 0));
        // The root's first child is the box, and its value holds the size passed in, 24.
        assertEquals(24f, composer.root.children.get(0).value);
        assertEquals(Collections.singletonList("icon"), composer.texts());
    }

    @Test
    public void screenLambdaShowsTitleSelectionItemsAndAction() {
        ScreenLambda2 screen = new ScreenLambda2(null, null, x -> Unit.INSTANCE, Arrays.asList("Card", "SEPA"),
                new PassengerGroup("Selected: Card"), "Pay with", new PassengerGroup("Add a method"), () -> Unit.INSTANCE, 0);
        // Texts appear in composition order: the title, the selected entry, each item in list
        // order, then the action label.
        assertEquals(Arrays.asList("Pay with", "Selected: Card", "Card", "SEPA", "Add a method"), compose(screen).texts());
    }

    private static Composer withContext() {
        Composer composer = new Composer();
        // String resources resolve through LocalContext, so the lambdas below need the Robolectric
        // application provided first.
        composer.startProvider(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext,
                org.robolectric.RuntimeEnvironment.getApplication());
        return composer;
    }

    @Test
    public void textButtonsAndTitlesShowTheirStrings() {
        Composer composer = withContext();
        ComposableCache.textButtonCache.invoke(new layout.ButtonScope() { }, composer, 0);
        ComposableCache.secondaryTextButtonCache.invoke(new layout.ButtonScope() { }, composer, 0);
        ComposableCache.titleCache.invoke(composer, 0);
        // Each cached lambda emits one resource string, in the order the three were invoked.
        assertEquals(Arrays.asList("Continue", "Not now", "Link your bank account"), composer.texts());
    }

    @Test
    public void sectionButtonShowsItsLabelAndDoesNothingWhenClicked() {
        Composer composer = withContext();
        TitleLambda.sectionLambda.invoke(composer, 0);
        Composer.Node button = composer.root.children.get(0);
        assertEquals("Try again", button.children.get(0).text);
        ((kotlin.jvm.functions.Function0) ((nodes.UiNode) button.value).payload).invoke();
    }

    @Test
    public void missingImageIsASmallCentredDotOfTheThemeColour() {
        Composer composer = new Composer();
        theme.AppColors colors = new theme.AppColors(0, 0, 0, 0);
        // A distinct colour makes the assertion meaningful, since the dot must take the theme's
        // colour rather than a default.
        colors.color = graphics.ColorValue.fromArgb(0xffff0000);
        composer.startProvider(theme.ThemeLocals.COLORS, colors);
        UnitCache.unitCache.invoke(layout.BoxScope.INSTANCE, composer, 0);
        nodes.UiNode canvas = (nodes.UiNode) composer.root.children.get(0).value;
        assertEquals(colors.color, ((DrawLambda) canvas.payload).color);
        java.util.List<ui.UiModifier> elements = canvas.modifier.elements();
        // The canvas modifier's first element sizes it to 6 by 6, and the second centres it within
        // the box scope.
        assertEquals(new ui.UiModifier.Element("size", 6f, 6f), elements.get(0));
        assertEquals(ui.Alignments.CENTER, ((layout.BoxScopeInstance) elements.get(1)).alignment);
    }
}
