// Stand-in for AndroidX's Fragment: a part of a screen whose view its FragmentManager creates with
// onCreateView and puts into the container it was added to, resumed (I0) while its host is; its
// own child fragments go into containers of its view.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
    /** Whether the fragment adds items to its activity's options menu (set by U0). */
    public boolean mHasMenu;
    /** The highest state the manager lets this fragment reach. */
    public Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    /** Set by an onDestroyView override, as its super call would. */
    public boolean mCalled;
    private FragmentManager mChildFragmentManager;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    /** The arguments under their minified name (r), as Kotlin code reads them. */
    public final Bundle getR() {
        return mArguments;
    }

    public final String getTag() {
        return mTag;
    }

    public Context getContext() {
        return mFragmentManager == null ? null : mFragmentManager.getHost();
    }

    // Added for app.util.ViewExtensions: the deprecated requestPermissions, asked through the host
    // activity.
    public final void requestPermissions(String[] permissions, int requestCode) {
        // Asks through the activity with the code as given, so every attached fragment hears the
        // answer; AndroidX's Fragment.requestPermissions routes the result to this fragment alone.
        requireActivity().requestPermissions(permissions, requestCode);
    }

    public void setMenuVisibility(boolean menuVisible) {
        // Only stores the flag; AndroidX's setMenuVisibility also rebuilds the options menu when
        // the flag changes on an added, shown fragment that has a menu.
        mMenuVisible = menuVisible;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    /** The fragment's view: the one y0 makes, none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y0(inflater, container, savedInstanceState);
    }

    /** onCreateView (minified y0). */
    public View y0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called once the view onCreateView returned is made; runs the minified M0. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        M0(view, savedInstanceState);
    }

    /** onViewCreated (minified M0). */
    public void M0(View view, Bundle savedInstanceState) {
    }

    /** onDestroyView (minified A0): called as the fragment's view is taken out. */
    public void A0() {
        mCalled = true;
    }

    // Added for ui.serviceinfo.ServiceInfoFragment: onDestroyView under its own name, which the
    // manager calls and which runs the minified A0; onStart, once the view is made; the host
    // activity and its context, which must be there; a string of the host's resources.
    public void onDestroyView() {
        A0();
    }

    /** Called once the view is made; runs the minified K0. */
    public void onStart() {
        K0();
    }

    /** onStart (minified K0). */
    public void K0() {
    }

    public final FragmentActivity requireActivity() {
        // Only the manager is checked, so a child manager's fragment whose parent is no longer
        // attached gets null here, where AndroidX throws.
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mFragmentManager.getHost();
    }

    /** The activity the fragment is attached to, or null while it is not attached. */
    public final FragmentActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.getHost();
    }

    /** getActivity (minified T). */
    public final FragmentActivity T() {
        return getActivity();
    }

    /** requireActivity under the name the booking tabs' callbacks call it by. */
    public final FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    /** requireHost: the object hosting the fragment, its activity here. */
    public final FragmentActivity requireHost() {
        return requireActivity();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    /** onResume (minified I0): called when the fragment's view is shown while its host is resumed. */
    public void I0() {
    }

    /** getContext (minified Y): the host activity, or null while the fragment is not attached. */
    public final Context Y() {
        return getContext();
    }

    /** requireActivity (minified P0). */
    public final FragmentActivity P0() {
        return requireActivity();
    }

    /** requireView (minified R0): the fragment's view; throws while it has none. */
    public final View R0() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return mView;
    }

    /** getString (minified j0). */
    public final String j0(int resId) {
        return getString(resId);
    }

    /** getChildFragmentManager (minified W): the manager of fragments put into this one's view. */
    public final FragmentManager W() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(this);
        }
        return mChildFragmentManager;
    }

    /** requireContext (minified Q0). */
    public final Context Q0() {
        return requireContext();
    }

    /** isAdded (minified p0): whether the fragment is added to its activity. */
    public final boolean p0() {
        return mFragmentManager != null && mAdded;
    }

    /** setHasOptionsMenu(true) (minified U0): the activity asks this fragment for its menu items. */
    public final void U0() {
        // Only sets the flag; AndroidX's setHasOptionsMenu also rebuilds the activity's options
        // menu when the flag changes on an added, shown fragment.
        mHasMenu = true;
    }

    /** invalidateOptionsMenu (minified Y0): the activity builds its options menu again. */
    public final void Y0() {
        if (mHasMenu && getContext() instanceof Activity) {
            ((Activity) getContext()).invalidateOptionsMenu();
        }
    }

    /** onPause (minified G0). */
    public void G0() {
    }

    /** onStop (minified L0). */
    public void L0() {
    }

    /** onDestroy (minified z0). */
    public void z0() {
    }

    /** Adds the fragment's items to its activity's options menu (after U0). */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /** An item of the options menu was chosen; true once handled. */
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** The answer to a permission request the fragment's activity made for it. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
