/*
 * Implements the scroll-change callback with a body that does nothing.
 */
package app.dialog;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void onScrollChanged() {
    }
}
