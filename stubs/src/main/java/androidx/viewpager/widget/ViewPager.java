// Stand-in for AndroidX's ViewPager, as a view group of pages that each fill it: its PagerAdapter
// instantiates every page in one update, and only the current item's page shows, measured to the
// pager's size.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import pager.BasePagerAdapter;

public class ViewPager extends ViewGroup {
    private BasePagerAdapter adapter;
    private final ArrayList<Object> items = new ArrayList<>();
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every page is instantiated at once, where AndroidX's ViewPager keeps only the pages within
     * its offscreen limit of the current one.
     */
    public void setAdapter(BasePagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.startUpdate(this);
            for (int position = 0; position < items.size(); position++) {
                this.adapter.destroyItem(this, position, items.get(position));
            }
            this.adapter.finishUpdate();
        }
        items.clear();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.startUpdate(this);
            for (int position = 0; position < adapter.getCount(); position++) {
                items.add(adapter.instantiateItem(this, position));
            }
            if (!items.isEmpty()) {
                adapter.setPrimaryItem(items.get(0));
            }
            adapter.finishUpdate();
        }
        showCurrent();
    }

    public BasePagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The page switches at once and no page change listener hears of it, unlike AndroidX, which
     * scrolls to the page and notifies its listeners.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || items.isEmpty()) {
            return;
        }
        item = Math.max(0, Math.min(item, items.size() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        adapter.startUpdate(this);
        adapter.setPrimaryItem(items.get(item));
        adapter.finishUpdate();
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean current = !items.isEmpty() && adapter.isViewFromObject(child, items.get(currentItem));
            child.setVisibility(current ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Pages are stacked over the whole pager and padding is ignored, where AndroidX subtracts the
     * padding and places pages side by side.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
