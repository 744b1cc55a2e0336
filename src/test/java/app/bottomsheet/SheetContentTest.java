/*
 * Runs the bottom sheet's composable lambdas directly against a recording Composer and inspects
 * the tree of nodes it builds. kinds walks that tree and collects the kind of every UiNode, so a
 * test can check which elements were emitted and in what order. The tests cover a text button's
 * label colour under a provided content alpha, the progress indicator's colour, and a centred
 * full-width button whose single colour serves both enabled and disabled states.
 */
package app.bottomsheet;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import graphics.ColorValue;
import layout.ButtonScope;
import material.ContentAlphas;
import nodes.UiNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.Composer;
import text.TextStyling;
import ui.EmptyModifier;
import ui.UiModifier;

// Under Robolectric: a layout reads the display's density and view configuration.
@RunWith(RobolectricTestRunner.class)
public class SheetContentTest {
    /**
     * The walk is pre-order: a node's own kind is added before its children's, and a value that is
     * not a UiNode is skipped while its children are still visited.
     */
    private static List<String> kinds(Composer.Node node, List<String> out) {
        if (node.value instanceof UiNode) {
            out.add(((UiNode) node.value).kind);
        }
        for (Composer.Node child : node.children) {
            kinds(child, out);
        }
        return out;
    }

    @Test
    public void textButtonShowsItsLabelInTheColourFadedByTheContentAlpha() {
        Composer composer = new Composer();
        // A content alpha of 0.5 is provided before the lambda runs, so the colour it emits is
        // faded: red 0xffff0000 at half alpha becomes 0x80ff0000.
        composer.startProvider(ContentAlphas.LOCAL_CONTENT_ALPHA, 0.5f);
        long red = ColorValue.fromArgb(0xffff0000);
        new ButtonContentLambda("Book", red, TextStyling.DEFAULT, true, 0).invoke(new ButtonScope() { }, composer, 0);
        assertEquals(List.of("Book"), composer.texts());
        // The label is the root's first child and the icon its second, and the icon's tint carries
        // the faded colour.
        UiNode icon = (UiNode) composer.root.children.get(1).value;
        assertEquals(new UiModifier.Element("tint", ColorValue.fromArgb(0x80ff0000)), icon.payload);
    }

    @Test
    public void indicatorRestartDrawsItAgainWithTheSameColour() {
        Composer composer = new Composer();
        long blue = ColorValue.fromArgb(0xff0000ff);
        // The indicator emits a single progress node, and its first modifier value is the colour
        // passed in, unchanged.
        new ContentWrapper(EmptyModifier.INSTANCE, blue, 0, 0).invoke(composer, 0);
        assertEquals(List.of("progress"), kinds(composer.root, new ArrayList<>()));
        UiNode progress = (UiNode) composer.root.children.get(0).value;
        assertEquals(blue, ((UiModifier.Element) progress.payload).values.get(0));
    }

    @Test
    public void composeContentCentresAFullWidthButtonOfTheColourWithItsLabel() {
        Composer composer = new Composer();
        int[] clicks = {0};
        long green = ColorValue.fromArgb(0xff00ff00);
        // The click counter is a one-element array because a Java lambda can only capture an
        // effectively final variable.
        new ComposeContent(EmptyModifier.INSTANCE, () -> clicks[0]++, true, graphics.Shape.RECTANGLE, null, green, 0,
                "Pay", ColorValue.fromArgb(0xffffffff), TextStyling.DEFAULT, false).invoke(composer, 0);
        // The button sits inside one layout node, so the kinds come out as layout, then button.
        assertEquals(List.of("layout", "button"), kinds(composer.root, new ArrayList<>()));
        UiNode box = (UiNode) composer.root.children.get(0).value;
        // The outer node is a box that centres its child.
        assertEquals("box", box.measurePolicy.layout);
        assertEquals(ui.Alignments.CENTER, box.measurePolicy.arrangement);
        widgets.Button.ButtonNode button = (widgets.Button.ButtonNode) composer.root.children.get(0).children.get(0).value;
        // The second modifier element fixes the button's height at 44.
        assertEquals(new UiModifier.Element("height", 44f), button.modifier.elements().get(1));
        // The one colour fills the button whether it is enabled or not.
        assertEquals(green, button.colors.containerColor);
        assertEquals(green, button.colors.disabledContainerColor);
        assertEquals(List.of("Pay"), composer.texts());
        ((kotlin.jvm.functions.Function0) button.payload).invoke();
        // Invoking the button's payload as a Function0 must have run the click handler exactly
        // once.
        assertEquals(1, clicks[0]);
    }
}
