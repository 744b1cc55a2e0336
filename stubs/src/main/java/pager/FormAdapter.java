// Stand-in for the adapter of AndroidX's ViewPager2 (a FragmentStateAdapter): how many pages it has.
package pager;

public abstract class FormAdapter {
    public abstract int getItemCount();
}
