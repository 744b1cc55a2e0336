// Stand-in for Google Play services' OnCompleteListener: told when a task completes.
package network;

import com.google.android.gms.tasks.Task;

public interface RetryTimer {
    void onLocationComplete(Task task);
}
