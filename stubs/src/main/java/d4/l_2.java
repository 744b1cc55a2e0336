// Stand-in for Material's TabLayoutMediator.TabLayoutOnPageChangeCallback (minified d4.l): when
// the pager shows another page, the tab of that page is selected.
package d4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Unlike Material's callback, this ignores scrolling, so the tab indicator never follows a drag.
 */
public final class l_2 extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public l_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.l(tabLayout.h(position), true);
        }
    }
}
