// Stand-in for OneSignal's DraggableRelativeLayout (minified k), on android.widget.RelativeLayout:
// the frame of an in-app message, whose drag limits a() sets.
package com.onesignal;

import android.content.Context;
import android.widget.RelativeLayout;

public class k_2 extends RelativeLayout {
    /** The message's height, where it sits and whether it may be dragged. */
    public static final class Params {
        public final int messageHeight;
        public final int displayLocation;
        public final boolean draggingDisabled;

        public Params(int messageHeight, int displayLocation, boolean draggingDisabled) {
            this.messageHeight = messageHeight;
            this.displayLocation = displayLocation;
            this.draggingDisabled = draggingDisabled;
        }
    }

    public Params params;

    public k_2(Context context) {
        super(context);
    }

    /**
     * Only stored here; OneSignal's DraggableRelativeLayout drags and dismisses the message within
     * these limits.
     */
    public void a(Params params) {
        this.params = params;
    }
}
