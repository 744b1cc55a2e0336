/*
 * Composes AnimatedPhoneFieldLambda into a Composer test double and inspects the tree it builds.
 * compose provides the application context under both the Compose local and the interop local,
 * then invokes the lambda with sign-up or sign-in, an AuthStage and an optional Message. nodes and
 * collect walk every Composer.Node depth first and keep the UiNodes of one kind. The tests check
 * which texts appear at each stage, where the message goes and how the logo is described.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import animation.VisibilityScope;
import flow.AuthStage;
import focus.FocusHandle;
import interop.ViewInterop;
import io.ralbetia.padamvx.R;
import material.IconViews;
import model.Message;
import nodes.UiNode;
import runtime.Composer;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;
import state.ChoiceState;
import state.TextState;
import ui.UiModifier;

@RunWith(RobolectricTestRunner.class)
public class AnimatedPhoneFieldLambdaTest {
    /**
     * Shared state objects whose current values appear in composer.texts(), so the order of those
     * texts shows the order of the fields.
     */
    private final TextState phone = new TextState("0612345678");
    private final TextState name = new TextState("Alice");
    private final ChoiceState country = new ChoiceState("+33");
    private Composer composer;

    /**
     * Each call replaces composer, so a test sees only the tree from its latest composition; both
     * context providers are started before the lambda runs, so a read of either local during
     * composition finds the application.
     */
    private void compose(boolean isSignUp, AuthStage stage, Message error) {
        composer = new Composer();
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, RuntimeEnvironment.getApplication());
        composer.startProvider(ViewInterop.LOCAL_CONTEXT, RuntimeEnvironment.getApplication());
        new AnimatedPhoneFieldLambda(isSignUp, phone, stage, new FocusHandle(), 0, error, country, true, name)
                .invoke(VisibilityScope.INSTANCE, composer, 0);
    }

    private List<UiNode> nodes(String kind) {
        List<UiNode> found = new ArrayList<>();
        collect(composer.root, kind, found);
        return found;
    }

    /**
     * Visits a parent before its children, so matches come back in composition order.
     */
    private static void collect(Composer.Node node, String kind, List<UiNode> found) {
        if (node.value instanceof UiNode && ((UiNode) node.value).kind.equals(kind)) {
            found.add((UiNode) node.value);
        }
        for (Composer.Node child : node.children) {
            collect(child, kind, found);
        }
    }

    @Test
    public void signUpAsksForPhoneNameAndCountryBetweenTwoDividers() {
        compose(true, AuthStage.InputtingPhoneOrName, null);
        // Sign-up shows phone, name and country in that order; the two box nodes and the single
        // child of the root are the layout the test name describes.
        assertEquals(Arrays.asList("0612345678", "Alice", "+33"), composer.texts());
        assertSame(phone, nodes("phone_input").get(0).payload);
        assertEquals(2, nodes("box").size());
        assertEquals(1, composer.root.children.size());
    }

    @Test
    public void signInAsksForPhoneAndCountryOnly() {
        compose(false, AuthStage.InputtingPhoneOrName, null);
        assertEquals(Arrays.asList("0612345678", "+33"), composer.texts());
    }

    @Test
    public void messageShowsWithTheFieldsWhileThePhoneIsAskedFor() {
        compose(true, AuthStage.InputtingPhoneOrName, new Message("Unknown number"));
        assertEquals(Arrays.asList("0612345678", "Alice", "+33", "Unknown number"), composer.texts());
    }

    @Test
    public void messageShowsUnderThePhoneOnceTheCodeIsAskedFor() {
        // Once the code is asked for, the phone shows as a read-only phone node with no
        // phone_input, and the message follows it.
        compose(true, AuthStage.InputtingCode, new Message("Wrong code"));
        assertEquals(Arrays.asList("0612345678", "Wrong code"), composer.texts());
        assertEquals(1, nodes("phone").size());
        assertTrue(nodes("phone_input").isEmpty());
    }

    @Test
    public void logoIsDescribedAndExposesItsTestTag() {
        compose(false, AuthStage.InputtingCode, null);
        UiNode node = nodes("icon").get(0);
        IconViews.Icon icon = (IconViews.Icon) node.payload;
        assertEquals("Logo", icon.contentDescription);
        // The painter is a resource reference whose id is compared with the logo drawable.
        assertEquals(R.drawable.signin_logo, ((painting.PainterRef) icon.painter).resId);
        // The first modifier element is a semantics block; its second value is the scope in which
        // testTagsAsResourceId is set to true.
        UiModifier.Element semantics = (UiModifier.Element) node.modifier.elements().get(0);
        assertEquals("semantics", semantics.kind);
        assertEquals(Boolean.TRUE, ((SemanticsScope) semantics.values.get(1)).get(SemanticsKeys.testTagsAsResourceId));
    }
}
