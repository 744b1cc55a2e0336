/*
 * Turns every touch event, whatever its action, into a performClick call and consumes it.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnTouchListener implements View.OnTouchListener {

    @Override

    public final boolean onTouch(View v, MotionEvent event) {

        v.performClick();

        return true;

    }
}
