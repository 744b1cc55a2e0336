/*
 * Checks three view bindings. inflate builds a layout and finds its views; bind wraps an existing
 * view tree and looks up children by id. The tests build trees by hand with withId and compare ids
 * and identities.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiKitBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * Sets the id and returns the view with its own type, so a hand-built child can be placed
     * where bind will look for it.
     */
    private static <T extends View> T withId(T view, int id) {
        view.setId(id);
        return view;
    }

    @Test
    public void tabBarIsInflatedIntoItsParentWithItsList() {
        LinearLayout parent = new LinearLayout(context);
        LinearRecyclerBinding binding = LinearRecyclerBinding.inflate(inflater, parent);
        // Passing a parent attaches the new root as that parent's first child.
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(2131296442, binding.rvTabBar.getId());
    }

    @Test
    public void recyclerListInflatesDetachedAndBindsAnotherListId() {
        RecyclerListBinding inflated = RecyclerListBinding.inflate(inflater);
        // Inflated without a parent, the root stays detached.
        assertEquals(null, inflated.getRoot().getParent());
        assertEquals(2131297384, inflated.rvHours.getId());

        ConstraintLayout root = new ConstraintLayout(context);
        RecyclerView hours = withId(new RecyclerView(context), 2131297386);
        root.addView(hours);
        // bind takes the given view as its root and returns the existing child itself, not a copy.
        RecyclerListBinding bound = RecyclerListBinding.bind(root);
        assertSame(hours, bound.rvHours);
        assertSame(root, bound.getRoot());
    }

    @Test
    public void gridTitleBindsItsTitleAndInflatesTheHeaderLayout() {
        ConstraintLayout root = new ConstraintLayout(context);
        TextView title = withId(new TextView(context), 2131296731);
        root.addView(title);
        assertSame(title, SingleTextBinding.bind(root).tvGridTitle);

        // Unlike the tab bar, this binding's inflate leaves its root unattached even though a
        // parent is passed.
        SingleTextBinding inflated = SingleTextBinding.inflate(inflater, new LinearLayout(context));
        assertEquals(2131297608, inflated.tvGridTitle.getId());
        assertEquals(null, inflated.getRoot().getParent());
    }
}
