// Stand-in for AndroidX's BackStackRecord: the transaction a FragmentManager makes; committing it
// runs its operations on that manager.
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    public final FragmentManager mManager;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    @Override
    public int commit() {
        mManager.execSingleAction(this, false);
        return -1;
    }

    @Override
    public int commitAllowingStateLoss() {
        mManager.execSingleAction(this, true);
        return -1;
    }
}
