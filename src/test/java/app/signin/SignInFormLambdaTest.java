/*
 * Composes SignInFormLambda, the phone sign-in card, into a Composer and checks what it shows when
 * selected or not. compose passes a click callback that records "phone", the selected flag and the
 * phone form's state. nodes and collect then gather UiNodes of one kind depth first. Selection
 * decides whether the form fields appear under the header, and the unselected header carries the
 * Clickable that reports the choice.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import common.Decorations;

import flow.AuthStage;

import focus.FocusHandle;

import gestures.Clicks;

import interop.ViewInterop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import nodes.UiNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.Composer;

import state.ChoiceState;
import state.TextState;

import ui.EmptyModifier;
import ui.UiModifier;

@RunWith(RobolectricTestRunner.class)
public class SignInFormLambdaTest {
    /**
     * Filled by the card's click callback; after one click the unselected test expects exactly one
     * entry.
     */
    private final List<String> clicks = new ArrayList<>();
    private Composer composer;

    private void compose(boolean selected) {
        composer = new Composer();
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, RuntimeEnvironment.getApplication());
        composer.startProvider(ViewInterop.LOCAL_CONTEXT, RuntimeEnvironment.getApplication());
        // Kind 1 wraps the card (kind 0) in the app theme.
        new SignInFormLambda(EmptyModifier.INSTANCE, () -> {
            clicks.add("phone");
            return Unit.INSTANCE;
        }, 0, selected, true, "0612345678", new TextState("0612345678"), AuthStage.InputtingPhoneOrName,
                new FocusHandle(), null, new ChoiceState("+33"), false, new TextState("Alice"), 1).invoke(composer, 0);
    }

    private List<UiNode> nodes(String kind) {
        List<UiNode> found = new ArrayList<>();
        collect(composer.root, kind, found);
        return found;
    }

    private static void collect(Composer.Node node, String kind, List<UiNode> found) {
        if (node.value instanceof UiNode && ((UiNode) node.value).kind.equals(kind)) {
            found.add((UiNode) node.value);
        }
        for (Composer.Node child : node.children) {
            collect(child, kind, found);
        }
    }

    @Test
    public void selectedPhoneCardShowsItsTitleTheNumberAndTheFieldsOfTheForm() {
        compose(true);
        // The subtitle repeats the phone string passed in, and the form's fields follow the header
        // in the same order as in the phone field on its own.
        assertEquals(Arrays.asList("Continue with your phone", "A code will be sent to 0612345678", "0612345678",
                "Alice", "+33"), composer.texts());
        // The radio button in the header reflects the selected flag passed to compose.
        assertTrue(((Decorations.RadioButton) nodes("radioButton").get(0).payload).selected);
    }

    @Test
    public void unselectedCardShowsOnlyItsHeaderWhichSelectsItWhenClicked() {
        compose(false);
        assertEquals(Arrays.asList("Continue with your phone", "A code will be sent to 0612345678"), composer.texts());
        // Scans every layout's modifier chain and keeps the last Clickable found; if there were
        // none, the invoke below would throw a NullPointerException and fail the test.
        Clicks.Clickable click = null;
        for (UiNode node : nodes("layout")) {
            for (UiModifier element : node.modifier.elements()) {
                if (element instanceof Clicks.Clickable) {
                    click = (Clicks.Clickable) element;
                }
            }
        }
        click.onClick.invoke();
        assertEquals(List.of("phone"), clicks);
    }
}
