package ui.ellipsis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callbacks.ActionBarHelper;
import constraints.ConstraintsHelper;
import layout.MeasureResult;
import layout.SubcomposeLayoutKt.SubcomposeLayoutNode;
import runtime.Composer;

@RunWith(RobolectricTestRunner.class)
public class MiddleEllipsisTextTest {
    private static final int ALL_DEFAULTS_BUT_TEXT = 0xFFFE;

    /** Composes the text in a fresh composition and measures it at {@code maxWidth}. */
    private static SubcomposeLayoutNode measure(String text, int maxWidth) {
        Composer composer = new Composer();
        composer.compose((c, changed) -> {
            ActionBarHelper.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, true, null, null, '.', 3,
                    (Composer) c, 0, 0, ALL_DEFAULTS_BUT_TEXT);
            return kotlin.Unit.INSTANCE;
        });
        SubcomposeLayoutNode node = (SubcomposeLayoutNode) composer.root.children.get(0).value;
        MeasureResult result = node.measure(ConstraintsHelper.create$default(0, maxWidth, 13));
        assertTrue(result.width <= maxWidth);
        return node;
    }

    @Test
    public void debug() {
        for (int w : new int[]{5, 10, 15, 20}) {
            SubcomposeLayoutNode n = measure("abcdefghijklmnopqrstuvwxyz", w);
            System.out.println("DBG " + w + " " + n.texts("MiddleEllipsisText_apply"));
        }
        SubcomposeLayoutNode node = measure("abcdefghijklmnopqrstuvwxyz", 100);
        System.out.println("DBG " + node.texts("MiddleEllipsisText_calculate") + " " + node.texts("MiddleEllipsisText_apply"));
        node = measure("abcdefghijklmnopqrstuvwxyz", 10000);
        System.out.println("DBG " + node.texts("MiddleEllipsisText_calculate") + " " + node.texts("MiddleEllipsisText_apply"));
    }
}
