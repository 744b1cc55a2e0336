// Stand-in for AndroidX's DrawerLayout, on android.widget.FrameLayout: a child laid out with a
// start (or left) gravity is a drawer, hidden until it is opened; its listeners hear each drawer
// open and close. Its members go by their minified names: a() addDrawerListener, d() closeDrawers,
// f() findDrawerWithGravity, o() isDrawerOpen.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class DrawerLayout extends FrameLayout {
    /** Drawers now open, of every drawer layout. */
    private static final Set<View> OPEN = Collections.newSetFromMap(new WeakHashMap<>());

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when a drawer has opened or closed. */
    public interface DrawerListener {
        /**
         * AndroidX's DrawerListener also has onDrawerSlide and onDrawerStateChanged; this stub's
         * listener hears only opened and closed.
         */
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (isDrawer(child) && !OPEN.contains(child)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Closes every open drawer. */
    public void d() {
        // Closes at once; AndroidX's closeDrawers slides each drawer shut and calls onDrawerClosed
        // only once the slide ends.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && OPEN.contains(child)) {
                OPEN.remove(child);
                child.setVisibility(View.INVISIBLE);
                for (DrawerListener listener : new ArrayList<>(listeners)) {
                    listener.onDrawerClosed(child);
                }
            }
        }
    }

    /** The drawer on the side given by gravity (a start drawer also answers LEFT), or null. */
    public View f(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && sideOf(child) == side) {
                return child;
            }
        }
        return null;
    }

    public static boolean o(View drawer) {
        return OPEN.contains(drawer);
    }

    /** open(): opens the start drawer (minified t). */
    public void t() {
        openDrawer(Gravity.START);
    }

    public void openDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        // Opens at once, with no slide; AndroidX's openDrawer animates by default and tells
        // listeners once the drawer has settled open.
        if (OPEN.add(drawer)) {
            drawer.setVisibility(View.VISIBLE);
            drawer.bringToFront();
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    private int sideOf(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        if (!(child.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY && (sideOf(child) == Gravity.LEFT || sideOf(child) == Gravity.RIGHT);
    }
}
