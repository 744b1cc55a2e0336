// Stand-in for OneSignal's InAppMessageView (minified E): the message's frame view (q) and its
// draggable layout (s), where the message sits (p, OneSignal's position number) and whether
// dragging it away is off (n).
package com.onesignal;

import android.view.View;

public class E_2 {
    public View q;
    public k_2 s;
    public int p;
    public boolean n;

    /** The drag limits of a message of the given height. */
    public k_2.Params c(int pageHeight, int displayLocation, boolean disableDragDismiss) {
        return new k_2.Params(pageHeight, displayLocation, disableDragDismiss);
    }
}
