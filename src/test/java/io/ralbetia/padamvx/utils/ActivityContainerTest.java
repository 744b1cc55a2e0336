/*
 * Checks that ActivityContainer shows the fragment class named in its extras under the given title
 * and hands the nested data map to that fragment as arguments. open builds the intent as a caller
 * would: one map under extra-hashmap holding the title, the fragment class and the data. It then
 * runs the activity through setup. The fragment is found by its class name used as tag, and with
 * null data it gets no arguments bundle at all.
 */
package io.ralbetia.padamvx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.ralbetia.padamvx.R;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityContainerTest {
    /**
     * Public and static so the fragment manager can create it by class name through its
     * no-argument constructor; its whole view is one TextView.
     */
    public static class HelpFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(container.getContext());
        }
    }

    /**
     * The data entry is put even when null, so the second test sees how the container handles a
     * null entry.
     */
    private static ActivityContainer open(HashMap<String, Object> data) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra-title", "Help");
        extras.put("extra-fragment-class", HelpFragment.class);
        extras.put("extra-data", data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContainer.class).putExtra("extra-hashmap", extras);
        return Robolectric.buildActivity(ActivityContainer.class, intent).setup().get();
    }

    @Test
    public void showsTheRequestedFragmentUnderItsTitle() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("topic", "fares");
        ActivityContainer activity = open(data);

        assertEquals("Activity_CONTAINER", activity.getScreenName());
        assertEquals("Help", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(HelpFragment.class.getName());
        // The data map reaches the fragment inside its arguments under extra-hashmap, equal to the
        // map passed in.
        assertEquals(data, fragment.getArguments().getSerializable("extra-hashmap"));
        ViewGroup container = activity.findViewById(R.id.fragment_conatiner);
        // mView is the fragment's own view, so sameness shows it is the container's first child.
        assertSame(fragment.mView, container.getChildAt(0));
    }

    @Test
    public void withoutDataTheFragmentHasNoArguments() {
        // Null data leaves the fragment with no arguments bundle rather than an empty one.
        Fragment fragment = open(null).getSupportFragmentManager().findFragmentByTag(HelpFragment.class.getName());
        assertNull(fragment.getArguments());
    }
}
