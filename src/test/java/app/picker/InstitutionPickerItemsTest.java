/*
 * Exercises the picker's composable items and its sheet lambda against a recording Composer,
 * checking the UI nodes, modifiers and alignments each one emits. Each test invokes an item with a
 * scope receiver and a composer, then reads the emitted nodes from composer.root.
 * InstitutionPickerSheetLambda is built with a value and two integers; the same class is invoked
 * with different receivers, from image and content slots to slot table edits through a
 * NodeApplier, SlotWriter and RememberManager. The last test checks how slot edits move anchored
 * nodes, remember and forget observers, and release a replaced restart scope.
 */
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
    /**
     * Provides the application as LocalContext before any item runs; only the loading item test
     * uses this composer.
     */
    private static Composer composer() {
        Composer composer = new Composer();
        composer.startProvider(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext,
                RuntimeEnvironment.getApplication());
        return composer;
    }

    /**
     * Emitted nodes keep their UiNode in value; this cast lets tests read kind, modifier, payload
     * and measure policy.
     */
    private static UiNode node(Composer.Node node) {
        return (UiNode) node.value;
    }

    @Test
    public void loadingItemCentresTheSpinnerInAFullWidthBox() {
        Composer composer = composer();
        // The loading item must emit a box laid out centred, with the spinner image as its first
        // child.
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
        // Padding is the second modifier element, with 24 horizontally and 8 vertically; the fifth
        // element's first value must be the default border colour.
        assertEquals(new UiModifier.Element("padding", 24f, 8f, 24f, 8f), elements.get(1));
        assertEquals(c7.b_2.DEFAULT.component3, ((UiModifier.Element) elements.get(4)).values.get(0));
    }

    @Test
    public void failedImageShowsTheInstitutionPlaceholder() {
        Composer composer = new Composer();
        InstitutionPickerItems.fourthItem.invoke(BoxScope.INSTANCE, composer, 0);
        assertEquals("institutionPlaceholder", node(composer.root.children.get(0)).kind);
    }

    @Test
    public void sheetImageShowsThePlaceholderOfItsValue() {
        // An anonymous FlagHolder gives a unique instance, so the assertion checks that the exact
        // object reaches the node payload.
        flags.FlagHolder institution = new flags.FlagHolder() { };
        Composer composer = new Composer();
        new InstitutionPickerSheetLambda(institution, 0x20, 0).invoke(BoxScope.INSTANCE, composer, 0);
        assertEquals(institution, node(composer.root.children.get(0)).payload);
    }

    @Test
    public void sheetContentRunsInATaggedBoxAlignedCentreStart() {
        Composer composer = new Composer();
        int[] flags = {-1};
        // The content lambda records the changed flags it receives and emits a text, so the test
        // can see both that the content ran and what flags were passed.
        kotlin.jvm.functions.Function2 content = (c, changed) -> {
            flags[0] = (Integer) changed;
            ((Composer) c).emitText("Banks");
            return null;
        };
        new InstitutionPickerSheetLambda(content, 0x4000, 3).invoke(layout.ColumnReceiver.INSTANCE, composer, 0);
        UiNode box = node(composer.root.children.get(0));
        assertEquals(new UiModifier.Element("testTag", "BottomSheetContentTestTag"), box.modifier.elements().get(0));
        assertEquals(ui.Alignments.CENTER_START, box.measurePolicy.arrangement);
        assertEquals(List.of("Banks"), composer.texts());
        assertEquals(4, flags[0]);
    }

    @Test
    public void slotEditsMoveTheAnchoredNodeAndReplaceRememberedValues() {
        // Group 1 is a node whose slot (index 2) holds it.
        int[] groups = {0, 0, 0, 0, 0, 0, 0x40000000, 0, 0, 2};
        Object[] slots = {null, null, "row"};
        // The writer works on the given arrays directly, so the test can later read slots[1] to
        // see what was written.
        app.core.SlotWriter writer = new app.core.SlotWriter(groups, slots);
        java.util.List<Object> remembered = new java.util.ArrayList<>();
        java.util.List<Object> forgotten = new java.util.ArrayList<>();
        app.core.RememberManager manager = new app.core.RememberManager() {
            @Override
            public void remembering(app.core.RememberObserver instance) {
                remembered.add(instance);
            }

            @Override
            public void forgetting(app.core.RememberObserver instance) {
                forgotten.add(instance);
            }
        };
        Composer composer = new Composer();
        // The composer already holds an old text node before the edit, so the test can check that
        // existing nodes are not dropped.
        composer.emitText("old");
        runtime.NodeApplier applier = (runtime.NodeApplier) composer.applier;
        // The anchor points at group 1; its node, the row held in slot 2, must end up first among
        // the root's children.
        new InstitutionPickerSheetLambda(new app.core.Anchor(1), 0, 1).invoke(applier, writer, manager);
        // The nodes already there stay.
        assertEquals(2, applier.root.children.size());
        assertEquals("row", applier.root.children.get(0).value);

        app.core.RememberObserver first = new app.core.RememberObserver() { };
        app.core.RememberObserver second = new app.core.RememberObserver() { };
        // Writing second where first was remembered must remember both in turn and forget only
        // first.
        new InstitutionPickerSheetLambda(first, 0, 2).invoke(applier, writer, manager);
        new InstitutionPickerSheetLambda(second, 0, 2).invoke(applier, writer, manager);
        assertEquals(List.of(first, second), remembered);
        assertEquals(List.of(first), forgotten);

        // A replaced restart scope is released from its composition.
        app.core.RecomposeScopeOwner owner = new app.core.RecomposeScopeOwner();
        app.core.RecomposeScopeImpl scope = new app.core.RecomposeScopeImpl(owner);
        // Slot 1 holds a restart scope tied to an owner, so replacing it shows whether the scope
        // is released.
        slots[1] = scope;
        // Replacing the scope must dispose its owner, clear scope.owner and leave the new value in
        // slot 1.
        new InstitutionPickerSheetLambda("value", 1, 2).invoke(applier, writer, manager);
        assertEquals(true, owner.disposed);
        assertEquals(null, scope.owner);
        assertEquals("value", slots[1]);
    }
}
