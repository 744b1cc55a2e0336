/*
 * Checks the two ways MultiLayoutBinding is obtained: inflating it under a RecyclerView parent,
 * and binding it to an existing view tree. Each path records a different variant number and picks
 * a different view as contentView. The tests pin which layout each path produces and which child
 * becomes the content.
 */
package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.ralbetia.padamvx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiLayoutBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void thePassengerCountRowIsInflatedForAListWithItsCountAsContent() {
        // Passing the RecyclerView as parent lets inflation give the row list layout params
        // without attaching it, which is what the parent check and the layout params check below
        // rely on.
        MultiLayoutBinding binding = MultiLayoutBinding.inflate(LayoutInflater.from(context), new RecyclerView(context));
        assertEquals(11, binding.variant);
        assertTrue(binding.getRoot() instanceof LinearLayout);
        assertTrue(binding.contentView instanceof AppCompatTextView);
        assertEquals(R.id.count, binding.contentView.getId());
        // Not attached, but laid out as a row of the list.
        assertEquals(null, binding.getRoot().getParent());
        assertTrue(binding.getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams);
    }

    @Test
    public void bindingNeedsTheAppBarAndTheFlipperAndNamesTheFirstMissing() {
        ConstraintLayout root = new ConstraintLayout(context);
        AppBarLayout appBar = new AppBarLayout(context, null);
        appBar.setId(R.id.appBar);
        root.addView(appBar);
        // With only the app bar present, binding fails on the flipper, and the message carries the
        // full resource name of that first missing ID. Adding the flipper next must then make the
        // bind succeed.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> MultiLayoutBinding.bind(root));
        assertEquals("Missing required view with ID: io.ralbetia.padamvx:id/flipper", missing.getMessage());

        FrameLayout flipper = new FrameLayout(context);
        flipper.setId(R.id.flipper);
        root.addView(flipper);
        // Bound from a ready tree, the root passed in becomes the binding's root, and the app bar,
        // not the flipper, is exposed as contentView.
        MultiLayoutBinding binding = MultiLayoutBinding.bind(root);
        assertEquals(3, binding.variant);
        assertSame(appBar, binding.contentView);
        assertSame(root, binding.getRoot());
    }
}
