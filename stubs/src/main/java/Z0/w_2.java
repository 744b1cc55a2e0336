// Stand-in for AndroidX Core's NotificationManagerCompat (minified Z0.w): b is the system
// notification manager it asks.
package Z0;

import android.app.NotificationManager;
import android.content.Context;

public final class w_2 {
    public final NotificationManager b;

    public w_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
