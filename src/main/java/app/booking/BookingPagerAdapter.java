/*
 * Pages booking fragments by position, with one title per page, and collects fragment changes into
 * one transaction per update pass. instantiateItem, destroyItem and setPrimaryItem each add ops to
 * currentTransaction and create it when it is first needed; finishUpdate then runs it at once and
 * clears it. currentPrimaryItem tracks the page on show, which is raised to RESUMED with its menu
 * visible, while other pages made or demoted here are held at STARTED with their menus hidden.
 */
package app.booking;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import app.navigation.BaseFragment;

import pager.BasePagerAdapter;

public final class BookingPagerAdapter extends BasePagerAdapter {

  /**
   * Titles and fragments are parallel lists: addFragment appends to both, so index i in one
   * belongs to index i in the other.
   */
  public final ArrayList titles;
  public final ArrayList fragments;
  public final FragmentManager fragmentManager;
  // 1: pages other than the current one are held at STARTED
  public final int behavior;
  /**
   * Null between update passes; it is created lazily, so all pages added or removed in one pass
   * share one transaction.
   */
  public BackStackRecord currentTransaction;
  public Fragment currentPrimaryItem;
  /**
   * True only while finishUpdate runs the transaction, so a nested finishUpdate during that run
   * does not run it a second time.
   */
  public boolean isCommitting;

  public BookingPagerAdapter(FragmentManager fragmentManager) {
    this.titles = new ArrayList();
    this.fragments = new ArrayList();
    this.currentTransaction = null;
    this.currentPrimaryItem = null;
    this.fragmentManager = fragmentManager;
    this.behavior = 1;
  }

  // Adds a page together with its tab title
  public void addFragment(String title, BaseFragment fragment) {
    this.titles.add(title);
    this.fragments.add(fragment);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    Object target = this.titles.get(position);
    return (CharSequence) target;
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @SuppressWarnings("PatternVariableCanBeUsed")
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Fragment fragment;
    if (this.currentTransaction == null) {
      this.currentTransaction = new BackStackRecord(this.fragmentManager);
    }

    long itemId = (long)position;
    // The tag ties a fragment to this container and page. For example, container id 42 and
    // position 2 give "android:switcher:42:2", so a fragment the manager already holds is found
    // and reused instead of the list's instance being added again.
    String tag = "android:switcher:" + container.getId() + ":" + itemId;
    Fragment fragmentByTag = this.fragmentManager.findFragmentByTag(tag);
    if (fragmentByTag != null) {
      this.currentTransaction.addOp(new FragmentTransaction.Op(7, fragmentByTag));
      fragment = fragmentByTag;
    } else {
      fragment = (Fragment)this.fragments.get(position);
      Fragment fragment2 = fragment;
      this.currentTransaction.doAddOp(container.getId(), fragment2, tag, 1);
    }

    // A new page that is not the current one starts with its menu hidden and, with behavior 1, its
    // lifecycle held at STARTED until setPrimaryItem promotes it.
    if (fragment != this.currentPrimaryItem) {
      fragment.setMenuVisibility(false);
      if (this.behavior == 1) {
        this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
      } else {
        fragment.setUserVisibleHint(false);
      }
    }

    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment)object;
    if (this.currentTransaction == null) {
      this.currentTransaction = new BackStackRecord(this.fragmentManager);
    }

    BackStackRecord transaction = this.currentTransaction;
    FragmentManager attachedManager = fragment.mFragmentManager;
    // A fragment owned by another manager can't be handled by this transaction, so the call fails
    // at once instead of queueing the op.
    if (attachedManager != null && attachedManager != transaction.mManager) {
      throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
          + fragment.toString() + " is already attached to a FragmentManager.");
    }
    transaction.addOp(new FragmentTransaction.Op(6, fragment));
    // Forgetting a destroyed primary page keeps setPrimaryItem from demoting a fragment that has
    // left the pager.
    if (fragment.equals(this.currentPrimaryItem)) {
      this.currentPrimaryItem = null;
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((Fragment)object).mView == view;
  }

  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
  }

  @Override
  public void setPrimaryItem(Object object) {
    Fragment fragment = (Fragment)object;
    // Passing the same object again changes nothing; otherwise the old page is demoted before the
    // new one is promoted, both in the pending transaction.
    if (fragment != this.currentPrimaryItem) {
      if (this.currentPrimaryItem != null) {
        this.currentPrimaryItem.setMenuVisibility(false);
        if (this.behavior == 1) {
          if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
          }

          this.currentTransaction.setMaxLifecycle(this.currentPrimaryItem, Lifecycle.State.STARTED);
        } else {
          this.currentPrimaryItem.setUserVisibleHint(false);
        }
      }

      fragment.setMenuVisibility(true);
      if (this.behavior == 1) {
        if (this.currentTransaction == null) {
          this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }

        this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
      } else {
        fragment.setUserVisibleHint(true);
      }

      this.currentPrimaryItem = fragment;
    }

  }

  @Override
  public void startUpdate(ViewGroup container) {
    // -1 is View.NO_ID. The tags built in instantiateItem include the container id, so a container
    // without an id is rejected up front.
    if (container.getId() == -1) {
      throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
  }

  @SuppressWarnings("PatternVariableCanBeUsed")
  @Override
  public void finishUpdate() {
    if (this.currentTransaction != null) {
      if (!this.isCommitting) {
        try {
          this.isCommitting = true;
          BackStackRecord transaction = this.currentTransaction;
          // A transaction already marked for the back stack is refused; otherwise adding it to the
          // back stack is disallowed before its manager runs it synchronously.
          if (transaction.mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
          }

          transaction.mAllowAddToBackStack = false;
          transaction.mManager.execSingleAction(transaction, true);
        } finally {
          this.isCommitting = false;
        }
      }

      // This is cleared even when the run was skipped, so the next pass starts a fresh
      // transaction.
      this.currentTransaction = null;
    }

  }
}
