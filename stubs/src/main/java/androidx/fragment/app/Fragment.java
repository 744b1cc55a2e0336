// Stand-in for AndroidX's Fragment: a part of a screen whose view its FragmentManager creates with
// onCreateView and puts into the container it was added to.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public class Fragment {
    public FragmentManager mFragmentManager;
    public View mView;
    public String mTag;
    public int mContainerId;
    public Bundle mArguments;
    public boolean mAdded;
    public boolean mDetached;
    public boolean mMenuVisible = true;
    public boolean mUserVisibleHint = true;
    /** The highest state the manager lets this fragment reach. */
    public Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    /** mCalled (minified R): set by an onDestroyView override, as its super call would. */
    public boolean R;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final String getTag() {
        return mTag;
    }

    public Context getContext() {
        return mFragmentManager == null ? null : mFragmentManager.mHost;
    }

    // Added for app.util.ViewExtensions: the host context, which a fragment not attached to a host
    // lacks.
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    // Added for app.util.ViewExtensions: the deprecated requestPermissions, asked through the host
    // activity.
    public final void requestPermissions(String[] permissions, int requestCode) {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mFragmentManager.mHost.requestPermissions(permissions, requestCode);
    }

    public void setMenuVisibility(boolean menuVisible) {
        mMenuVisible = menuVisible;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    /** The fragment's view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called once the view onCreateView returned is made. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** onDestroyView (minified A0): called as the fragment's view is taken out. */
    public void A0() {
        R = true;
    }

    /** getLayoutInflater (minified b0): an inflater of the host activity. */
    public final LayoutInflater b0() {
        return LayoutInflater.from(getContext());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "}"
                + (mTag != null ? " tag=" + mTag : "");
    }
}
