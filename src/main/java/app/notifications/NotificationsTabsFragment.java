/*
 * Sets up a two-tab screen: a ViewPager2 shows BookingNotificationsFragment, then
 * ServiceInformationFragment, and a TimeoutHandler ties the TabLayout to the pager. The attach
 * steps run inline. First it checks that the handler is not yet attached and that the pager has an
 * adapter, then marks it attached. Next it registers listeners in both directions and an adapter
 * observer, builds the tabs and selects the pager's current page.
 */
package app.notifications;

import Eb.o_2;

import L1.H_2;
import L1.a0_2;

import runtime.TypeChecks;

import support.ClusterListener;

import app.tabs.FragmentTabsAdapter;

import app.navigation.BaseFragment;

import d4.l_2;
import d4.m_2;

import picker.TimeoutHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsTabsFragment extends BaseFragment {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TypeChecks.f(view, "view");
        super.onViewCreated(view, bundle);
        TabLayout tabLayout = (TabLayout) view.findViewById(2131297530);
        ViewPager2 viewPager = (ViewPager2) view.findViewById(2131297912);
        List fragments = o_2.N0(new BookingNotificationsFragment(), new ServiceInformationFragment());
        // Titles are matched to fragments by index, so both lists must keep the same order.
        List titles = o_2.N0(new String[]{this.j0(2131886395), this.j0(2131886543)});
        // The adapter must be set before the checks below, or the attach throws
        // IllegalStateException.
        viewPager.setAdapter(new FragmentTabsAdapter(this, fragments));
        TimeoutHandler mediator = new TimeoutHandler(tabLayout, viewPager, new ClusterListener(1, titles));
        // Attach the mediator: sync tab selection with pager pages and adapter changes
        if (mediator.userStarted) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The assignment stores the adapter in the handler and tests it for null in one step.
        if ((mediator.currentPage = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Set before wiring, so a second attach of the same handler fails the check above.
        mediator.userStarted = true;
        l_2 pageChangeCallback = new l_2(tabLayout);
        ((ArrayList) viewPager.n.b).add(pageChangeCallback);
        tabLayout.a(new m_2(viewPager, true));
        a0_2 dataObserver = new a0_2(2, mediator);
        ((H_2) mediator.currentPage).n(dataObserver);
        // The tabs are built only after all listeners and the observer are registered.
        mediator.populateTabs();
        tabLayout.n(viewPager.getCurrentItem(), 0.0F, true, true, true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TypeChecks.f(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492988, viewGroup, false);
    }
}
