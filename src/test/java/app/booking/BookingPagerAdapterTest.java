/*
 * Drives BookingPagerAdapter by hand through the calls a view pager would make: startUpdate,
 * instantiateItem per position, setPrimaryItem, then finishUpdate to commit the fragment
 * transaction. Two Page fragments, each showing a bare TextView, are registered with titles in
 * setUp, and a FrameLayout with an ID serves as the container. The tests read the fragment manager
 * and the fragments' own state fields to check which page is resumed, how pages are tagged, and
 * how destroyed pages are detached and restored.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.navigation.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingPagerAdapterTest {
    public static class Page extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(container.getContext());
        }
    }

    private FragmentActivity activity;
    private FrameLayout pager;
    private BookingPagerAdapter adapter;
    private final Page upcoming = new Page();
    private final Page past = new Page();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so fragments committed to
        // its manager can reach RESUMED.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pager = new FrameLayout(activity);
        // The container ID becomes part of each page's fragment tag: 0x100 is 256, which gives the
        // tag android:switcher:256:1 for position 1.
        pager.setId(0x100);
        activity.setContentView(pager);
        adapter = new BookingPagerAdapter(activity.getSupportFragmentManager());
        adapter.addFragment("Upcoming", upcoming);
        adapter.addFragment("Past", past);
    }

    /**
     * Runs one full update pass over both positions with position 0 as primary, and returns the
     * objects instantiateItem gave, which are the page fragments.
     */
    private Object[] showPages() {
        adapter.startUpdate(pager);
        Object first = adapter.instantiateItem(pager, 0);
        Object second = adapter.instantiateItem(pager, 1);
        adapter.setPrimaryItem(first);
        adapter.finishUpdate();
        return new Object[]{first, second};
    }

    @Test
    public void showsEachBookingTabWithOnlyTheCurrentOneResumed() {
        Object[] pages = showPages();
        assertEquals(2, adapter.getCount());
        assertEquals("Past", adapter.getPageTitle(1));
        assertEquals(2, pager.getChildCount());
        assertTrue(adapter.isViewFromObject(pager.getChildAt(0), pages[0]));
        // The tag is built from the container ID and the position, and this is what lets
        // instantiateItem find the same fragment again after it is detached.
        assertSame(past, activity.getSupportFragmentManager().findFragmentByTag("android:switcher:256:1"));
        // The primary page is capped at RESUMED and the other at STARTED; the non-primary page
        // also has its menu hidden.
        assertEquals(Lifecycle.State.RESUMED, upcoming.mMaxState);
        assertEquals(Lifecycle.State.STARTED, past.mMaxState);
        assertFalse(past.mMenuVisible);

        // Moving the primary to the second page swaps the caps and makes that page's menu visible.
        adapter.setPrimaryItem(pages[1]);
        adapter.finishUpdate();
        assertEquals(Lifecycle.State.STARTED, upcoming.mMaxState);
        assertEquals(Lifecycle.State.RESUMED, past.mMaxState);
        assertTrue(past.mMenuVisible);
    }

    @Test
    public void aDestroyedPageIsDetachedAndReattachedByItsTag() {
        Object[] pages = showPages();
        // destroyItem detaches the fragment rather than removing it, so it stays in the manager
        // under its tag while its view leaves the container once finishUpdate commits.
        adapter.destroyItem(pager, 1, pages[1]);
        adapter.finishUpdate();
        assertEquals(1, pager.getChildCount());
        assertTrue(past.mDetached);

        // Instantiating the same position finds the detached fragment by its tag and reattaches
        // it, instead of creating a new page.
        assertSame(past, adapter.instantiateItem(pager, 1));
        adapter.finishUpdate();
        assertEquals(2, pager.getChildCount());
        assertFalse(past.mDetached);
    }

    @Test(expected = IllegalStateException.class)
    public void aPagerWithoutAnIdIsRejected() {
        // A container without an ID is refused at startUpdate, before any page is instantiated.
        adapter.startUpdate(new FrameLayout(activity));
    }

    @Test(expected = IllegalStateException.class)
    public void aPageOfAnotherManagerCannotBeDetached() {
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page foreign = new Page();
        // Tying the fragment to another activity's manager makes detaching it through this
        // adapter's transaction throw.
        foreign.mFragmentManager = other.getSupportFragmentManager();
        adapter.destroyItem(pager, 0, foreign);
    }
}
