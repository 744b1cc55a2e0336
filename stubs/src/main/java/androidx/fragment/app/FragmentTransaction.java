// Stand-in for AndroidX's FragmentTransaction: a list of operations on fragments that its manager
// runs when the transaction is committed.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;
    static final int OP_SET_MAX_LIFECYCLE = 10;

    public static final class Op {
        public final int mCmd;
        public final Fragment mFragment;
        public Lifecycle.State mCurrentMaxState;

        public Op(int cmd, Fragment fragment) {
            this.mCmd = cmd;
            this.mFragment = fragment;
        }

        Op(int cmd, Fragment fragment, Lifecycle.State state) {
            this(cmd, fragment);
            this.mCurrentMaxState = state;
        }
    }

    public final ArrayList<Op> mOps = new ArrayList<>();
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;

    public void addOp(Op op) {
        mOps.add(op);
    }

    /**
     * Any fragment class is taken; AndroidX throws IllegalStateException for anonymous, non-public
     * or non-static member fragment classes.
     */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        // Only mContainerId is set and no earlier id is checked; AndroidX also sets mFragmentId
        // and throws when it changes or is View.NO_ID.
        if (containerViewId != 0) {
            fragment.mContainerId = containerViewId;
        }
        addOp(new Op(opcmd, fragment));
    }

    /** Adds a new instance of fragmentClass, with args as its arguments. */
    public final FragmentTransaction add(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle args, String tag) {
        Fragment fragment;
        try {
            fragment = fragmentClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + fragmentClass.getName(), e);
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    /** Adds the fragment into the container view. */
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    /** Adds the fragment into the container view in place of the fragments it holds. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        // A zero container id is accepted here; AndroidX throws IllegalArgumentException for it.
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    // Added for android.support.v4.media.session.b_2: the fragment leaves its container and the
    // manager when the transaction runs.
    public FragmentTransaction remove(Fragment fragment) {
        addOp(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        addOp(new Op(OP_SET_MAX_LIFECYCLE, fragment, state));
        return this;
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNowAllowingStateLoss();
}
