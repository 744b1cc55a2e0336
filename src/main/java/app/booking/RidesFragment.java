/*
 * Builds the rides screen's tabs once its view exists. onCreateView only inflates the layout.
 * onViewCreated fills a pager adapter with three list fragments, each titled from ScreenRegistry
 * by its key, gives the adapter to the pager and links the tab strip to that pager. The adapter
 * stays in pagerAdapter after setup.
 */
package app.booking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.navigation.BaseFragment;
import app.navigation.ScreenRegistry;

import com.google.android.material.tabs.TabLayout;

/**
 * The rides screen of the menu: upcoming, past and cancelled bookings in three tabs, each tab a
 * list fragment of its own, the upcoming one shown first.
 */
public final class RidesFragment extends BaseFragment {
    public BookingPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment manager attaches the returned
        // view itself.
        return inflater.inflate(io.ralbetia.padamvx.R.layout.fragment_rides, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = view.getContext();
        // The tabs are this fragment's own children, so they go when the rides screen goes.
        BookingPagerAdapter adapter = new BookingPagerAdapter(W());
        // Pages are added in order, so this order is also the tab order: page 0, the upcoming
        // list, is the one the pager opens on.
        adapter.addFragment(ScreenRegistry.getTitle(context, "Fragment_UPCOMING_RIDES"), new UpcomingBookingsFragment());
        adapter.addFragment(ScreenRegistry.getTitle(context, "Fragment_PAST_RIDES"), new CompletedBookingsFragment());
        adapter.addFragment(ScreenRegistry.getTitle(context, "Fragment_CANCELLED_RIDES"), new CancelledBookingsFragment());
        this.pagerAdapter = adapter;
        ViewPager pager = view.findViewById(io.ralbetia.padamvx.R.id.rides_pager);
        // The tab strip is linked after the pager has its adapter, so it is set up against the
        // three pages just added.
        pager.setAdapter(adapter);
        ((TabLayout) view.findViewById(io.ralbetia.padamvx.R.id.rides_tabs)).setupWithViewPager(pager);
    }
}
