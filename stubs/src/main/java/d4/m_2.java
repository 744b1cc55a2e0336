// Stand-in for Material's TabLayoutMediator.ViewPagerOnTabSelectedListener (minified d4.m): a
// selected tab makes the pager show its page.
package d4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tabs.PagerTab;

public final class m_2 implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;
    private final boolean smoothScroll;

    public m_2(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTabSelected(PagerTab tab) {
        viewPager.setCurrentItem(tab.position, smoothScroll);
    }

    @Override
    public void onTabUnselected(PagerTab tab) {
    }

    @Override
    public void onTabReselected(PagerTab tab) {
    }
}
