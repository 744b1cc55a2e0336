/*
 * Checks that the no-scroll linear and grid layout managers keep a list from scrolling even when
 * its rows overflow it. list() builds a real RecyclerView with an adapter of 30 px rows, measures
 * it at exactly 100 x 50 px and lays it out, so three single-column rows take 90 px against a 50
 * px height. A plain LinearLayoutManager with the same rows shows that this setup would otherwise
 * scroll.
 */
package io.ralbetia.padamvx.utils.CustomLayoutManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import L1.H_2;
import L1.i0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoScrollLayoutManagersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A list of rows 30 px high, laid out in a 100 x 50 px list. */
    private RecyclerView list(RecyclerView.LayoutManager layout, int rows) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(layout);
        // The anonymous adapter returns rows from a(), creates each 30 px View in i(), and tags
        // each row with its position in g().
        list.setAdapter(new H_2() {
            @Override
            public int a() {
                return rows;
            }

            @Override
            public void g(i0_2 holder, int position) {
                holder.l.setTag(position);
            }

            @Override
            public i0_2 i(RecyclerView parent, int viewType) {
                View row = new View(parent.getContext());
                // With no content, the minimum height alone gives each row its 30 px.
                row.setMinimumHeight(30);
                return new i0_2(row) { };
            }
        });
        // Exact specs fix the list at 100 x 50 px whatever its rows need, so the rows overflow and
        // a normal manager must scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 50);
        return list;
    }

    @Test
    public void aNoScrollListNeverScrolls() {
        RecyclerView list = list(new NoScrollLinearLayoutManager(LinearLayoutManager.VERTICAL), 3);
        // Direction 1 asks whether the list can scroll down.
        assertFalse(list.canScrollVertically(1));
        assertTrue("a plain list of the same rows scrolls", list(new LinearLayoutManager(LinearLayoutManager.VERTICAL), 3).canScrollVertically(1));
    }

    @Test
    public void aNoScrollGridNeverScrolls() {
        // Two columns put three rows on two lines, 60 px in a 50 px list, so a plain grid would
        // scroll.
        RecyclerView grid = list(new NoScrollGridLayoutManager(2), 3);
        assertFalse(grid.canScrollVertically(1));
    }
}
