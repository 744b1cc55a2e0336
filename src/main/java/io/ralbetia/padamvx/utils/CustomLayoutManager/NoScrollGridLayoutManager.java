package io.ralbetia.padamvx.utils.CustomLayoutManager;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager whose list never scrolls; the override below reports that no scrolling is
 * possible.
 */
public final class NoScrollGridLayoutManager extends GridLayoutManager {
    public NoScrollGridLayoutManager(int i) {
        super(i);
    }

    // Always false: this layout manager does not let its list scroll.
    @Override
    public final boolean p() {
        return false;
    }
}
