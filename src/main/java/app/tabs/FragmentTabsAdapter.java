/*
 * Serves a list of fragments as pages, page n being element n; a() returns the list's size.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pager adapter of a tabbed screen: one page per fragment of the list, in its order.
 */
public final class FragmentTabsAdapter extends FragmentStateAdapter {
    public final List fragments;

    public FragmentTabsAdapter(Fragment fragment, List fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The raw list is cast here, so a non-Fragment element fails only when its page is made.
        return (Fragment) this.fragments.get(position);
    }
}
