/*
 * Touch listener for a dialog's window view. Touches inside the content area pass through
 * untouched, and any other touch reaches the dialog as a copied, rewritten event. The content
 * rectangle is rebuilt on every touch from the window origin captured at construction plus the
 * content view's current position and size.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect initialBounds) {
        this.dialog = dialog;
        // Only the left and top of the initial bounds are kept, and they are never refreshed
        // afterwards.
        this.left = initialBounds.left;
        this.top = initialBounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        float contentLeft = left + content.getLeft();
        float contentRight = contentLeft + content.getWidth();
        float contentTop = top + content.getTop();
        float contentBottom = contentTop + content.getHeight();
        RectF contentBounds = new RectF(contentLeft, contentTop, contentRight, contentBottom);

        if (contentBounds.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // convert UP to OUTSIDE
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P the copy is always turned into a DOWN placed one pixel beyond the slop,
        // above and left of the origin; a slop of 16 puts it at (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            obtain.setAction(MotionEvent.ACTION_DOWN);
            int shift = touchSlop + 1;
            obtain.setLocation(-shift, -shift);
        }
        v.performClick();
        return dialog.onTouchEvent(obtain);
    }
}
