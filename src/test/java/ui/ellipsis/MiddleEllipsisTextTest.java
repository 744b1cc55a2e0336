/*
 * Tests MiddleEllipsisText, rendered through ActionBarHelper.render or through EllipsisTextRender.
 * When measured narrower than its text, it keeps the start and end of the text, puts ellipsis
 * characters between them and never splits a surrogate pair. The helpers compose the text in a new
 * Composer, measure its subcomposition at a maximum width and read back the single text it
 * applied.
 */
package ui.ellipsis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callbacks.ActionBarHelper;
import constraints.ConstraintsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.MeasureResult;
import app.subcompose.LayoutState;
import nodes.UiNode;
import runtime.Composer;
import text.TextLayoutResult;

// Robolectric's text measuring gives each character a width of one pixel.
@RunWith(RobolectricTestRunner.class)
public class MiddleEllipsisTextTest {
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz";
    /** Every parameter but the text, the layout callback and the ellipsis takes its default. */
    private static final int DEFAULTS = 0xFFFE & ~0x1000 & ~0x4000 & ~0x8000;

    private final List<TextLayoutResult> layouts = new ArrayList<>();
    private final Function1 onTextLayout = layout -> {
        layouts.add((TextLayoutResult) layout);
        return Unit.INSTANCE;
    };

    /** Composes the text in a fresh composition and measures it at most {@code maxWidth} wide. */
    private String shown(String text, char ellipsisChar, int ellipsisCount, int maxWidth) {
        Composer composer = new Composer();
        composer.compose((c, changed) -> {
            ActionBarHelper.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, true, onTextLayout, null,
                    ellipsisChar, ellipsisCount, (Composer) c, 0, 0, DEFAULTS);
            return Unit.INSTANCE;
        });
        return measure(composer, maxWidth);
    }

    private static String measure(Composer composer, int maxWidth) {
        LayoutState node = (LayoutState) ((UiNode) composer.root.children.get(0).value).subcompositionsState;
        // Each character is one pixel wide here, so the width bound is a character count, and the
        // measured width must stay within it.
        MeasureResult result = node.measure(ConstraintsHelper.create$default(0, maxWidth, 13));
        assertTrue(result.width <= maxWidth);
        List<String> texts = node.texts("MiddleEllipsisText_apply");
        assertEquals(1, texts.size());
        return texts.get(0);
    }

    @Test
    public void textTooWideIsShortenedInTheMiddle() {
        // Ten characters fit: the three dots leave seven, so four are kept from the start and
        // three from the end.
        assertEquals("abcd...xyz", shown(ALPHABET, '.', 3, 10));
        assertEquals("abcd...xyz", layouts.get(layouts.size() - 1).text);
    }

    @Test
    public void textThatFitsIsShownWhole() {
        // At 26, the alphabet's own width, nothing is cut.
        assertEquals(ALPHABET, shown(ALPHABET, '.', 3, 26));
    }

    @Test
    public void charactersMadeOfTwoCharsAreNeverSplit() {
        String faces = "\ud83d\ude00\ud83d\ude01\ud83d\ude02\ud83d\ude03\ud83d\ude04\ud83d\ude05";
        // Each face is a surrogate pair of two chars, so width 7 holds one dot and six chars: two
        // faces before the dot and one after.
        String shortened = shown(faces, '.', 1, 7);
        assertEquals("\ud83d\ude00\ud83d\ude01.\ud83d\ude05", shortened);
    }

    @Test
    public void theRecomposeCallbackRendersTheSameText() {
        Composer composer = new Composer();
        // The same arguments as render, without the composer, then the two change ints and the
        // mask.
        composer.compose(new EllipsisTextRender(ALPHABET, null, 0L, 0L, null, null, null, 0L, null, null, 0L, true,
                onTextLayout, null, '.', 3, 0, 0, DEFAULTS));
        assertEquals("abcd...xyz", measure(composer, 10));
    }
}
