// Stand-in for AndroidX's FragmentManager: runs transactions on the fragments of its activity,
// creating each added or re-attached fragment's view into its container and taking it out again
// when the fragment is detached or removed. A fragment's child manager puts its fragments into
// containers of that fragment's view; fragments are resumed (I0) while the manager is, up to their
// max lifecycle, and paused (G0) as it pauses.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mHost;
    /** The fragment whose view holds this manager's containers, for a child manager. */
    final Fragment mParent;
    /** Fragments the manager holds, attached or detached. */
    private final ArrayList<Fragment> active = new ArrayList<>();
    private final ArrayList<Fragment> resumed = new ArrayList<>();
    private boolean mResumed;

    public FragmentManager(FragmentActivity host) {
        this.mHost = host;
        this.mParent = null;
    }

    FragmentManager(Fragment parent) {
        this.mHost = null;
        this.mParent = parent;
    }

    FragmentActivity getHost() {
        if (mParent != null) {
            return mParent.mFragmentManager == null ? null : mParent.mFragmentManager.getHost();
        }
        return mHost;
    }

    /** findFragmentById (minified E): the last added fragment whose container has that id. */
    public Fragment E(int id) {
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (fragment.mAdded && fragment.mContainerId == id) {
                return fragment;
            }
        }
        return null;
    }

    /** The host became resumed: resumes each shown fragment its max lifecycle lets resume. */
    public void dispatchResume() {
        mResumed = true;
        for (Fragment fragment : new ArrayList<>(active)) {
            resumeIfAllowed(fragment);
        }
    }

    /** The host is paused: its resumed fragments pause (G0), their children first, and resume again with it. */
    public void dispatchPause() {
        mResumed = false;
        for (Fragment fragment : new ArrayList<>(resumed)) {
            fragment.W().dispatchPause();
            fragment.G0();
        }
        resumed.clear();
    }

    private void resumeIfAllowed(Fragment fragment) {
        if (mResumed && fragment.mAdded && fragment.mView != null && fragment.mMaxState == Lifecycle.State.RESUMED
                && !resumed.contains(fragment)) {
            resumed.add(fragment);
            fragment.I0();
            fragment.W().dispatchResume();
        }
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
        // allowStateLoss is ignored; AndroidX throws when a transaction without it runs after the
        // activity's state has been saved.
        for (FragmentTransaction.Op op : record.mOps) {
            Fragment fragment = op.mFragment;
            switch (op.mCmd) {
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment shown : new ArrayList<>(active)) {
                        if (shown != fragment && shown.mAdded && shown.mContainerId == fragment.mContainerId) {
                            hideView(shown);
                            shown.mAdded = false;
                            active.remove(shown);
                            shown.mFragmentManager = null;
                        }
                    }
                    // then added as by OP_ADD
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
                    if (fragment.mMaxState == Lifecycle.State.RESUMED) {
                        resumeIfAllowed(fragment);
                    } else {
                        // Leaves the resumed list without G0; AndroidX pauses a resumed fragment
                        // when its max lifecycle drops below RESUMED.
                        resumed.remove(fragment);
                    }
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
        View found = mParent != null
                ? (mParent.mView == null ? null : mParent.mView.findViewById(fragment.mContainerId))
                : mHost.findViewById(fragment.mContainerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(fragment.mContainerId) + " for fragment " + fragment);
        }
        ViewGroup container = (ViewGroup) found;
        View view = fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null);
        fragment.mView = view;
        if (view != null) {
            container.addView(view);
            addNamedFragments(fragment, view);
            fragment.onViewCreated(view, null);
            fragment.onStart();
            resumeIfAllowed(fragment);
        }
    }

    // A FragmentContainerView naming a fragment class gets that fragment, in the child manager of
    // the fragment whose layout holds it, as AndroidX's layout inflation does.
    private static void addNamedFragments(Fragment fragment, View view) {
        if (view instanceof FragmentContainerView && ((FragmentContainerView) view).fragmentName != null
                && view.getId() != View.NO_ID && fragment.W().E(view.getId()) == null) {
            Fragment named;
            try {
                named = (Fragment) Class.forName(((FragmentContainerView) view).fragmentName).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + ((FragmentContainerView) view).fragmentName, e);
            }
            BackStackRecord record = new BackStackRecord(fragment.W());
            record.doAddOp(view.getId(), named, null, FragmentTransaction.OP_ADD);
            record.commit();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addNamedFragments(fragment, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void hideView(Fragment fragment) {
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        for (Fragment child : fragment.W().getFragments()) {
            fragment.W().hideView(child);
        }
        // Drops the fragment from resumed without calling G0; AndroidX pauses and stops a fragment
        // before it destroys that fragment's view.
        resumed.remove(fragment);
        if (view != null) {
            fragment.onDestroyView();
        }
        fragment.mView = null;
    }
}
