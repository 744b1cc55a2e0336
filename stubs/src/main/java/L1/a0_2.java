// Stand-in for the adapter data observers AndroidX's shrinker merged as L1.a0, told apart by kind:
// a() (onChanged) is called when the observed adapter's items change. Kind 0 is RecyclerView's
// own observer, which binds the list's rows again; kind 1 ViewPager2's, which makes its pages again;
// kind 2 is Material TabLayoutMediator's PagerAdapterObserver, which repopulates the mediator's
// tabs.
package L1;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import picker.TimeoutHandler;

public final class a0_2 {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void a() {
        if (kind == 0) {
            ((RecyclerView) target).rebind();
        } else if (kind == 1) {
            ((ViewPager2) target).populate();
        } else {
            ((TimeoutHandler) target).populateTabs();
        }
    }
}
