// Stand-in for AndroidX's BackStackRecord: the transaction a FragmentManager makes; committing it
// runs its operations on that manager: commit and commitNowAllowingStateLoss at once,
// commitAllowingStateLoss (as AndroidX's commits) once the main thread's current work is done.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

public final class BackStackRecord extends FragmentTransaction {
    public final FragmentManager mManager;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    @Override
    public int commit() {
        // Runs the operations at once; AndroidX's commit only schedules them on the main thread,
        // as commitAllowingStateLoss does here.
        mManager.execSingleAction(this, false);
        return -1;
    }

    @Override
    public int commitAllowingStateLoss() {
        new Handler(Looper.getMainLooper()).post(() -> mManager.execSingleAction(this, true));
        return -1;
    }

    @Override
    public void commitNowAllowingStateLoss() {
        mManager.execSingleAction(this, true);
    }
}
