/*
 * These tests cover AppUtils' composable and parsing helpers using the test Composer, which
 * records what is emitted as nodes under root. renderItems lays out a controller's visible fields
 * in one row, giving each cell an equal weight and placing dividers whose height follows a field's
 * reported size. rememberState returns the same state object on every composition.
 * parseShippingAddress reads JSON with an optional address. screenshotColor gives a dark, slightly
 * translucent tint, and the root view's drawing cache is checked to be off afterwards.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import app.billing.h0_2;
import app.fields.FieldValue;
import app.fields.ProviderField;
import app.ticker.P0_2;
import app.ticker.S_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nodes.UiNode;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.Composer;
import t7.r0_2;
import ui.EmptyModifier;
import ui.UiModifier;
import units.Constraints;

/** The row of form fields, the remembered scroll state, shipping parsing and the screenshot tint. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsComposeTest {
    /** A field controller that draws its field as a node holding the field and its modifier. */
    private static final ProviderField SECTION_FIELD = (enabled, field, modifier, hidden, last, next, previous,
            composer, changed) -> {
        // Each cell becomes a "section_field" node that carries the modifier and field it was
        // given, so tests can see which field a cell draws and read its modifier.
        composer.createNode(() -> new UiNode("section_field", (UiModifier) modifier, field));
        composer.endNode();
    };

    /**
     * Returns an anonymous implementation whose a() yields an S_2 of the id and whose getValue
     * yields SECTION_FIELD.
     */
    private static P0_2 field(String id) {
        return new P0_2() {
            @Override
            public S_2 a() {
                return new S_2(id);
            }

            @Override
            public FieldValue getValue() {
                return SECTION_FIELD;
            }
        };
    }

    private static List<UiNode> children(Composer.Node node) {
        List<UiNode> out = new ArrayList<>();
        for (Composer.Node child : node.children) {
            out.add((UiNode) child.value);
        }
        return out;
    }

    /**
     * Returns the first value of the first Element of the given kind, or null if the modifier has
     * none.
     */
    private static Object firstValue(UiModifier modifier, String kind) {
        for (UiModifier element : modifier.elements()) {
            if (element instanceof UiModifier.Element && ((UiModifier.Element) element).kind.equals(kind)) {
                return ((UiModifier.Element) element).values.get(0);
            }
        }
        return null;
    }

    @Test
    public void visibleFieldsShareARowWithDividersAsTallAsTheRow() {
        P0_2 name = field("name");
        P0_2 hidden = field("hidden");
        P0_2 phone = field("phone");
        // The three fields go in with "hidden" in the hidden set below, so only name and phone are
        // drawn.
        y8.b_2 controller = new y8.b_2(List.of(name, hidden, phone));
        Function2 content = (c, f) -> {
            AppUtils.renderItems(true, controller, Set.of(new S_2("hidden")), null, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        Composer composer = new Composer();
        composer.compose(content);

        Composer.Node row = composer.root.children.get(0);
        assertEquals("row", ((UiNode) row.value).measurePolicy.layout);
        List<UiNode> cells = children(row);
        // Two visible fields give field, divider, field: a divider appears only between cells.
        assertEquals(List.of("section_field", "box", "section_field"),
                List.of(cells.get(0).kind, cells.get(1).kind, cells.get(2).kind));
        assertSame(name, cells.get(0).payload);
        assertSame(phone, cells.get(2).payload);
        // Two visible fields split the row evenly: 1 / 2 = 0.5 each.
        assertEquals(0.5f, firstValue(cells.get(0).modifier, "weight"));
        // The divider's height stays 0 until a field reports its size.
        assertEquals(0f, firstValue(cells.get(1).modifier, "height"));

        // Once a field reports its size, the divider takes its height in dp.
        h0_2.SizeListener listener = null;
        for (UiModifier element : cells.get(0).modifier.elements()) {
            if (element instanceof h0_2.SizeListener) {
                listener = (h0_2.SizeListener) element;
            }
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 200 is packed into the upper 32 bits and 96 into the lower 32. The assertion below shows
        // that the lower 96 pixels become the divider's height.
        listener.onSizeChanged.invoke(new Constraints((200L << 32) | 96L));
        // The new height shows only after the content is composed again.
        composer.compose(content);
        assertEquals(96 / density, firstValue(children(composer.root.children.get(0)).get(1).modifier, "height"));
    }

    @Test
    public void withEveryFieldHiddenNothingIsEmitted() {
        Composer composer = new Composer();
        composer.compose((c, f) -> {
            // With the only field hidden, not even an empty row is emitted.
            AppUtils.renderItems(true, new y8.b_2(List.of(field("a"))), Set.of(new S_2("a")), null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(0, composer.root.children.size());
    }

    @Test
    public void theScrollStateIsRememberedAcrossCompositions() {
        Composer composer = new Composer();
        z.D0_2[] states = new z.D0_2[2];
        for (int pass = 0; pass < 2; pass++) {
            // A Java lambda may only capture effectively final locals, so the loop index is copied
            // first.
            int index = pass;
            composer.compose((c, f) -> {
                states[index] = AppUtils.rememberState((Composer) c);
                return Unit.INSTANCE;
            });
        }
        // The second pass gets the object made in the first, starting at 0.
        assertSame(states[0], states[1]);
        assertEquals(0, states[0].value);
        UiModifier scrolled = AppUtils.modifierWithState(EmptyModifier.INSTANCE, states[0]);
        // The "composed" element holds the very state object that was passed in.
        assertSame(states[0], ((z.B0_2) firstValue(scrolled, "composed")).state);
    }

    @Test
    public void shippingIsReadWithOrWithoutAnAddress() throws Exception {
        r0_2 shipping = AppUtils.parseShippingAddress(new JSONObject(
                "{\"name\":\"Ana\",\"carrier\":\"\",\"address\":{\"city\":\"Lyon\",\"postal_code\":\"69001\"}}"));
        assertEquals("Ana", shipping.getName());
        // An empty carrier string comes back as null, and so does a field missing from the
        // address, such as line1.
        assertNull(shipping.getCarrier());
        assertEquals("Lyon", shipping.getAddress().getCity());
        assertEquals("69001", shipping.getAddress().getPostalCode());
        assertNull(shipping.getAddress().getLine1());

        // Without an address object, the result still has a non-null address whose fields are
        // null.
        r0_2 bare = AppUtils.parseShippingAddress(new JSONObject("{\"tracking_number\":\"T1\"}"));
        assertEquals("T1", bare.getTrackingNumber());
        assertNull(bare.getAddress().getCity());
    }

    @Test
    public void theScreenshotTintIsDarkAndSlightlyTranslucent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int tint = AppUtils.screenshotColor(activity);
        // Alpha 242 of 255 is nearly opaque, and an HSV value of 0.3 makes the tint dark.
        assertEquals(242, Color.alpha(tint));
        float[] hsv = new float[3];
        Color.colorToHSV(tint, hsv);
        assertEquals(0.3f, hsv[2], 0.01f);
        View root = activity.findViewById(android.R.id.content).getRootView();
        assertFalse(root.isDrawingCacheEnabled());
    }
}
