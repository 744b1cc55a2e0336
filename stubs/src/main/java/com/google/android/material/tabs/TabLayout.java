// Stand-in for Material's TabLayout, on android.widget.LinearLayout: a row of tabs, one of them
// selected; a tab is selected by a tap or by l (selectTab), which tells the selection listeners.
// setupWithViewPager makes a tab for each page of a ViewPager's adapter and shows the page of the
// selected tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import pager.BasePagerAdapter;
import tabs.PagerTab;

public class TabLayout extends LinearLayout {
    private final ArrayList<PagerTab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private PagerTab selected;

    public interface OnTabSelectedListener {
        void onTabSelected(PagerTab tab);

        void onTabUnselected(PagerTab tab);

        void onTabReselected(PagerTab tab);
    }

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnTabSelectedListener (minified a). */
    public void a(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** newTab (minified i). */
    public PagerTab i() {
        return new PagerTab(this);
    }

    /** addTab (minified b) at the end, selected if asked. */
    public void b(PagerTab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        // The tab keeps the index it was added at; nothing renumbers tabs, as only removing all of
        // them is possible here.
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (setSelected) {
            l(tab, true);
        }
    }

    /** removeAllTabs (minified k). */
    public void k() {
        removeAllViews();
        tabs.clear();
        selected = null;
    }

    /** getTabAt (minified h): null out of range. */
    public PagerTab h(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    /** selectTab (minified l): tells the listeners that the tab is selected, or reselected. */
    public void l(PagerTab tab, boolean updateIndicator) {
        PagerTab previous = selected;
        if (previous == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        setScrollPosition(tab == null ? -1 : tab.position);
        selected = tab;
        if (previous != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tab);
            }
        }
    }

    /**
     * setScrollPosition (minified n): moves the indicator to position plus offset, and marks the
     * tab there as the selected one's view when updateSelectedTabView, without telling listeners.
     */
    public void n(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicator, boolean updateText) {
        // Only updateSelectedTabView is acted on: there is no indicator to move, and
        // updateIndicator and updateText are ignored, as updateIndicator is in l.
        if (updateSelectedTabView) {
            setScrollPosition(Math.round(position + positionOffset));
        }
    }

    private void setScrollPosition(int position) {
        for (PagerTab tab : tabs) {
            tab.view.setSelected(tab.position == position);
        }
    }

    /** One tab per page of the pager's adapter, titled with the page title; a tab shows its page. */
    public void setupWithViewPager(ViewPager viewPager) {
        k();
        BasePagerAdapter adapter = viewPager.getAdapter();
        // Each call adds one more listener, and page swipes do not move the selection; Material's
        // replaces its listener, follows the pager's page changes and repopulates when the
        // adapter's data changes.
        a(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(PagerTab tab) {
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(PagerTab tab) {
            }

            @Override
            public void onTabReselected(PagerTab tab) {
            }
        });
        if (adapter != null) {
            for (int position = 0; position < adapter.getCount(); position++) {
                b(i().setText(adapter.getPageTitle(position)), position == viewPager.getCurrentItem());
            }
        }
    }
}
