/*
 * Content frame that offers key events to its host first and closes panel 0 when a touch starts
 * outside its bounds.
 */
package i;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import m.d_2;
import app.util.ViewExtensions;

public final class DecorFrameLayout extends ContentFrameLayout {

    public final ActivityDelegate host;

    public DecorFrameLayout(ActivityDelegate host, d_2 context) {
        super(context, null);
        this.host = host;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The default dispatch runs only when the host returns false.
        return this.host.dispatchKey(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is checked, with 5 pixels of slack. With width 200, x = 206 closes
        // the panel and consumes the event, while x = 204 does not.
        if (motionEvent.getAction() == 0) {
            int x = (int)motionEvent.getX();
            int y = (int)motionEvent.getY();
            // A touch outside the panel bounds closes the panel
            if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
                this.host.closePanel(this.host.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        // Resolves the resource through ViewExtensions.loadDrawable rather than the view's own
        // lookup.
        this.setBackgroundDrawable(ViewExtensions.loadDrawable(this.getContext(), resId));
    }
}
