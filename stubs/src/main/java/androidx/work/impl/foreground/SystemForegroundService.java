// Stand-in for AndroidX WorkManager's SystemForegroundService, on android.app.Service: the service
// that shows the notifications of foreground work, through its notification manager (p).
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager p;

    /**
     * Only the notification manager is fetched, unlike WorkManager's service, which also sets up
     * its foreground dispatcher.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        p = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
