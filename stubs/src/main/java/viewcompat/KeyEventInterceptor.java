// Stand-in for AndroidX Core's KeyEventDispatcher.Component: takes a key event first and says
// whether it used it.
package viewcompat;

import android.view.KeyEvent;

public interface KeyEventInterceptor {
    boolean onKeyEvent(KeyEvent keyEvent);
}
