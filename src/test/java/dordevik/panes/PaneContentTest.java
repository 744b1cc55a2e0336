package dordevik.panes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;

import K.h_2;
import graphics.ColorValue;
import graphics.TintFilter;
import nodes.UiNode;
import painting.VectorPainter;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r0.e_2;
import runtime.Composer;
import ui.UiModifier;

@RunWith(RobolectricTestRunner.class)
public class PaneContentTest {
    private static final long RED = ColorValue.fromArgb(Color.RED);

    private static Composer compose(kotlin.jvm.functions.Function2 content) {
        Composer composer = new Composer();
        composer.compose(content);
        return composer;
    }

    @Test
    public void everyTitleVariantShowsItsText() {
        for (int variant = 0; variant <= 10; variant++) {
            Composer composer = compose(new StringContentWrapper("Link your bank", 0, variant));
            assertEquals("variant " + variant, List.of("Link your bank"), composer.texts());
        }
    }

    private static UiNode onlyNode(Composer composer) {
        assertEquals(1, composer.root.children.size());
        return (UiNode) composer.root.children.get(0).value;
    }

    @Test
    public void iconIsTintedWithABlendFilterFromApi29() {
        UiModifier modifier = new UiModifier.Element("size", 16f);
        UiNode node = onlyNode(compose(new TintedIconContent(RED, "Checked", modifier, 0, 0)));
        assertEquals("image", node.kind);
        assertSame(modifier, node.modifier);
        e_2.Image image = (e_2.Image) node.payload;
        assertEquals("Checked", image.getContentDescription());
        assertSame(I5.f_2.G(), ((VectorPainter) image.getPainter()).icon);
        BlendModeColorFilter filter = (BlendModeColorFilter) ((TintFilter) image.getColorFilter()).nativeFilter;
        assertEquals(Color.RED, filter.getColor());
        assertEquals(BlendMode.SRC_IN, filter.getMode());
    }

    @Test
    public void boxAndSurfaceVariantsRunTheirBodyInside() {
        Composer box = compose(new TintedIconContent(RED, null, (composer, changed) -> {
            ((Composer) composer).emitText("inside");
            return Unit.INSTANCE;
        }, 0));
        assertEquals("box", onlyNode(box).kind);
        assertEquals(List.of("inside"), box.texts());
        assertEquals(new UiModifier.Element("background", RED), onlyNode(box).payload);

        h_2 shape = new h_2() { };
        Composer surface = compose(new TintedIconContent(RED, shape, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            ((Composer) composer).emitText("on surface");
            return Unit.INSTANCE;
        }, 0, 2));
        assertEquals(List.of("on surface"), surface.texts());
        assertEquals(new UiModifier.Element("surface", RED, shape), ((UiNode) surface.root.children.get(0).value).payload);
    }
}
