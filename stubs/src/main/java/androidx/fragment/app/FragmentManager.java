// Stand-in for AndroidX's FragmentManager: runs transactions on the fragments of its activity,
// creating each added or re-attached fragment's view into its container and taking it out again
// when the fragment is detached or removed.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mHost;
    /** Fragments the manager holds, attached or detached. */
    private final ArrayList<Fragment> active = new ArrayList<>();

    public FragmentManager(FragmentActivity host) {
        this.mHost = host;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (tag.equals(fragment.mTag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Attached fragments, in the order they were added. */
    public List<Fragment> getFragments() {
        ArrayList<Fragment> attached = new ArrayList<>();
        for (Fragment fragment : active) {
            if (fragment.mAdded) {
                attached.add(fragment);
            }
        }
        return attached;
    }

    public void execSingleAction(BackStackRecord record, boolean allowStateLoss) {
        for (FragmentTransaction.Op op : record.mOps) {
            Fragment fragment = op.mFragment;
            switch (op.mCmd) {
                case FragmentTransaction.OP_ADD:
                    fragment.mFragmentManager = this;
                    if (!active.contains(fragment)) {
                        active.add(fragment);
                    }
                    fragment.mAdded = true;
                    fragment.mDetached = false;
                    showView(fragment);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    hideView(fragment);
                    fragment.mAdded = false;
                    active.remove(fragment);
                    fragment.mFragmentManager = null;
                    break;
                case FragmentTransaction.OP_DETACH:
                    hideView(fragment);
                    fragment.mAdded = false;
                    fragment.mDetached = true;
                    break;
                case FragmentTransaction.OP_ATTACH:
                    fragment.mDetached = false;
                    fragment.mAdded = true;
                    showView(fragment);
                    break;
                case FragmentTransaction.OP_SET_MAX_LIFECYCLE:
                    fragment.mMaxState = op.mCurrentMaxState;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.mCmd);
            }
        }
        record.mOps.clear();
    }

    private void showView(Fragment fragment) {
        if (fragment.mContainerId == 0) {
            return;
        }
        View found = mHost.findViewById(fragment.mContainerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.mContainerId) + " for fragment " + fragment);
        }
        ViewGroup container = (ViewGroup) found;
        View view = fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null);
        fragment.mView = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
            fragment.onStart();
        }
    }

    private void hideView(Fragment fragment) {
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view != null) {
            fragment.onDestroyView();
        }
        fragment.mView = null;
    }
}
