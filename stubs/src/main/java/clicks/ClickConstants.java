// Stand-in for Compose's TapIndicationDelay: how long a press in a scrolling container waits
// before it shows, the platform's tap timeout.
package clicks;

import android.view.ViewConfiguration;

public final class ClickConstants {
    public static final int delayMillis = ViewConfiguration.getTapTimeout();

    private ClickConstants() {
    }
}
