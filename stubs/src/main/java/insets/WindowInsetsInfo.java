// Stand-in for AndroidX's WindowInsetsCompat over the platform's WindowInsets (impl): the system
// window insets on each side, and a copy with other ones.
package insets;

import android.view.WindowInsets;

public final class WindowInsetsInfo {
    public final WindowInsets impl;

    public WindowInsetsInfo(WindowInsets impl) {
        this.impl = impl;
    }

    public int left() {
        return impl.getSystemWindowInsetLeft();
    }

    public int top() {
        return impl.getSystemWindowInsetTop();
    }

    public int right() {
        return impl.getSystemWindowInsetRight();
    }

    public int bottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public WindowInsetsInfo replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsInfo(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
