/*
 * Checks how PositionUpdater places a card relative to the view a ShowCase focuses on. A
 * Robolectric activity hosts the focused view at fixed bounds, and the card has a fixed height.
 * Running the updater with last argument 0 and then 1 sets the card's top margin below or above
 * the focus.
 */
package app.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import params.CardLayoutParams;
import showcaseview.ShowCase;

@RunWith(RobolectricTestRunner.class)
public class PositionUpdaterTest {
    @Test
    public void cardSitsBelowOrAboveTheFocusedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View focus = new View(activity);
        root.addView(focus);
        // The focus is 100 px tall (350 to 450), so half its height is the 50 in both expected
        // margins.
        focus.layout(0, 350, 100, 450);
        ShowCase showCase = new ShowCase(activity, focus);
        int centerY = showCase.getFocusCenterY();
        TextView card = new TextView(activity);
        card.layout(0, 0, 100, 80);
        CardLayoutParams params = new CardLayoutParams(100, 80);

        new PositionUpdater(params, showCase, focus, card, 0).run();
        // Below: focus centre plus half its height plus a 26 px gap; the updater also attaches
        // these params to the card.
        assertEquals(centerY + 50 + 26, params.topMargin);
        assertSame(params, card.getLayoutParams());

        new PositionUpdater(params, showCase, focus, card, 1).run();
        // Above: centre minus half the height, minus the card's 80 px height, minus the same gap,
        // so the card ends 26 px above the focus.
        assertEquals(centerY - 50 - 80 - 26, params.topMargin);
    }
}
