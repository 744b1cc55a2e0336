/*
 * Robolectric tests of MarginWrapper.Companion.setTopMargin, which takes a margin in dp, a
 * first-row flag, a context and a view, and writes the pixel top margin into the view's layout
 * params. Rows are added to their parent first so they carry that parent's layout params type. The
 * list test then measures and lays out a RecyclerView to show the margin becomes the gap between
 * rows.
 */
package app.ui.margin;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarginWrapperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Converts 8 dp to pixels with the display density, so the assertions hold at any density
     * Robolectric uses; at density 1 this is 8.
     */
    private final int eightDp = Math.round(8 * context.getResources().getDisplayMetrics().density);

    /**
     * The minimum height gives each row a non-zero bottom so the gap check compares real
     * positions; adding the row before setTopMargin gives it the parent's layout params.
     */
    private ConstraintLayout row(ViewGroup list) {
        ConstraintLayout row = new ConstraintLayout(context);
        row.setMinimumHeight(40);
        list.addView(row);
        return row;
    }

    @Test
    public void everyRowButTheFirstGetsItsTopMarginInDpInAList() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        ConstraintLayout first = row(list);
        ConstraintLayout second = row(list);
        // The first row gets 0 whatever dp is passed; every other row gets the converted value.
        MarginWrapper.Companion.setTopMargin(8, true, context, first);
        MarginWrapper.Companion.setTopMargin(8, false, context, second);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) first.getLayoutParams()).topMargin);
        assertEquals(eightDp, ((ViewGroup.MarginLayoutParams) second.getLayoutParams()).topMargin);

        // The list places the second row below the first with that gap.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The height was measured unspecified so both rows fit and both are laid out.
        list.layout(0, 0, 300, list.getMeasuredHeight());
        // With a 40 px first row at top 0, the second row starts at 40 + eightDp.
        assertEquals(first.getBottom() + eightDp, second.getTop());
    }

    @Test
    public void aRowOfALinearLayoutGetsItToo() {
        LinearLayout column = new LinearLayout(context);
        ConstraintLayout second = row(column);
        MarginWrapper.Companion.setTopMargin(8, false, context, second);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) second.getLayoutParams();
        assertEquals(eightDp, params.topMargin);
        // Only the top margin is set; the other margins stay 0.
        assertEquals(0, params.leftMargin);
    }
}
