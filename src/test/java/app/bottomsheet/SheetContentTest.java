package app.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import graphics.ColorValue;
import kotlin.Unit;
import layout.ButtonScope;
import layout.PassengerGroup;
import material.ContentAlphas;
import material.SheetState;
import material.SheetValue;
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
    private static List<String> kinds(Composer.Node node, List<String> out) {
        if (node.value instanceof UiNode) {
            out.add(((UiNode) node.value).kind);
        }
        for (Composer.Node child : node.children) {
            kinds(child, out);
        }
        return out;
    }

    private static UiModifier.Element progressOf(Composer composer) {
        for (Composer.Node node : composer.root.children) {
            for (Composer.Node child : node.children) {
                if (child.value instanceof UiNode && ((UiNode) child.value).kind.equals("progress")) {
                    return (UiModifier.Element) ((UiNode) child.value).payload;
                }
            }
        }
        return null;
    }

    @Test
    public void textButtonShowsItsLabelInTheColourFadedByTheContentAlpha() {
        Composer composer = new Composer();
        composer.startProvider(ContentAlphas.LOCAL_CONTENT_ALPHA, 0.5f);
        long red = ColorValue.fromArgb(0xffff0000);
        new ButtonContentLambda("Book", red, TextStyling.DEFAULT, true, 0).invoke(new ButtonScope() { }, composer, 0);
        assertEquals(List.of("Book"), composer.texts());
        UiNode icon = (UiNode) composer.root.children.get(1).value;
        assertEquals(new UiModifier.Element("tint", ColorValue.fromArgb(0x80ff0000)), icon.payload);
    }

    @Test
    public void centredTextGetsATrailingIndicatorOnlyWhenAsked() {
        Composer with = new Composer();
        new ButtonContentLambda("Pay", 0L, TextStyling.DEFAULT, 0, true).invoke(new PassengerGroup(200f), with, 0);
        assertEquals(List.of("Pay"), with.texts());
        assertEquals(List.of("layout", "progress"), kinds(with.root, new ArrayList<>()));
        assertEquals(ColorValue.BLACK, progressOf(with).values.get(0));

        Composer without = new Composer();
        new ButtonContentLambda("Pay", 0L, TextStyling.DEFAULT, 0, false).invoke(new PassengerGroup(200f), without, 0);
        assertEquals(List.of(), kinds(without.root, new ArrayList<>()));
    }

    @Test
    public void indicatorRestartDrawsItAgainWithTheSameColour() {
        Composer composer = new Composer();
        long blue = ColorValue.fromArgb(0xff0000ff);
        new ContentWrapper(EmptyModifier.INSTANCE, blue, 0, 0).invoke(composer, 0);
        assertEquals(List.of("progress"), kinds(composer.root, new ArrayList<>()));
        UiNode progress = (UiNode) composer.root.children.get(0).value;
        assertEquals(blue, ((UiModifier.Element) progress.payload).values.get(0));
    }

    @Test
    public void sharedLambdasGiveTheirFixedResults() {
        Composer composer = new Composer();
        assertEquals(Unit.INSTANCE, ContentLambda.instance.invoke(composer, 0));
        assertTrue(composer.root.children.isEmpty());
        assertEquals(Unit.INSTANCE, TrueOrUnitLambda.UNIT_INSTANCE.invoke());
        MutableState state = (MutableState) TrueOrUnitLambda.TRUE_INSTANCE.invoke();
        assertEquals(Boolean.TRUE, state.getValue());
        BottomSheetController sheet = new BottomSheetController(
                new SheetState(SheetValue.Hidden, ItemAlwaysTrueLambda.INSTANCE, false));
        assertEquals(SheetValue.Hidden, new CurrentValueLambda(sheet, 1).invoke());
    }
}
