package io.ralbetia.padamvx.utils.CustomLayoutManager;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager whose list never scrolls; the override below reports that no scrolling is
 * possible.
 */
public final class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(int i) {
        super(i);
    }

    // Always false: this layout manager does not let its list scroll.
    @Override
    public final boolean p() {
        return false;
    }
}
