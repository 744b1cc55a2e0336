package app.picker;

import static org.junit.Assert.assertEquals;

import java.util.List;

import layout.BoxScope;
import lazy.ContentScope;
import nodes.UiNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.Composer;
import ui.UiModifier;

// Under Robolectric: a layout reads the display's density and the spinner its drawable.
@RunWith(RobolectricTestRunner.class)
public class InstitutionPickerItemsTest {
    private static Composer composer() {
        Composer composer = new Composer();
        composer.startProvider(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext,
                RuntimeEnvironment.getApplication());
        return composer;
    }

    private static UiNode node(Composer.Node node) {
        return (UiNode) node.value;
    }

    @Test
    public void loadingItemCentresTheSpinnerInAFullWidthBox() {
        Composer composer = composer();
        InstitutionPickerItems.firstItem.invoke(ContentScope.INSTANCE, composer, 0);
        Composer.Node box = composer.root.children.get(0);
        assertEquals("box", node(box).measurePolicy.layout);
        assertEquals(ui.Alignments.CENTER, node(box).measurePolicy.arrangement);
        assertEquals("image", node(box.children.get(0)).kind);
    }

    @Test
    public void dividerItemIsPaddedAndTakesTheBorderColour() {
        Composer composer = new Composer();
        InstitutionPickerItems.secondItem.invoke(ContentScope.INSTANCE, composer, 0);
        List<UiModifier> elements = node(composer.root.children.get(0)).modifier.elements();
        assertEquals(new UiModifier.Element("padding", 24f, 8f, 24f, 8f), elements.get(1));
        assertEquals(c7.b_2.DEFAULT.component3, ((UiModifier.Element) elements.get(4)).values.get(0));
    }

    @Test
    public void failedImageShowsTheInstitutionPlaceholder() {
        Composer composer = new Composer();
        InstitutionPickerItems.fourthItem.invoke(BoxScope.INSTANCE, composer, 0);
        assertEquals("institutionPlaceholder", node(composer.root.children.get(0)).kind);
    }
}
