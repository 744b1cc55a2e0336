// Stand-in for Picasso's Dispatcher: its handler keeps the last network state (message 9) and
// airplane mode (message 10) that the connectivity receiver reports.
package network;

import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class NetworkMonitor {
    public NetworkInfo networkInfo;
    public boolean airplaneMode;
    public final Handler handler;

    public NetworkMonitor(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 9) {
                    // Only stored; Picasso also adjusts its thread count and replays failed
                    // requests here.
                    networkInfo = (NetworkInfo) msg.obj;
                } else if (msg.what == 10) {
                    airplaneMode = msg.arg1 == 1;
                }
            }
        };
    }
}
