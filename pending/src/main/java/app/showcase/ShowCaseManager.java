/*
 * Builds rounded-rectangle showcase overlays for an activity and queues them for display.
 * createConfig fills a HostScreen with shared defaults: the parent group, a dark background, the
 * focus border, no animation and the title. buildShowCase and buildShowCaseInLayout then add the
 * shape, corner radius, interactive flag, card layout and click listener before constructing the
 * ShowCase. enqueue appends built showcases to the queue held by the INSTANCE singleton.
 * scheduleShow posts a task that receives the manager, to run on the main thread 700 ms later.
 */
package app.showcase;

import tasks.SuggestionsRefreshTask;

import runtime.MutableHolder;

import ui.ViewExtensions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.localization.HostScreen;

import java.util.LinkedList;

import layout.ViewGroupRef;

import queue.ShowCaseQueue;

import showcaseconfig.ShowCaseExtras;
import showcaseconfig.ShowCaseOptions;

import showcaseview.ShowCase;
import showcaseview.ShowCaseShape;

import app2.ShownEventsStore;

public final class ShowCaseManager {
  public static final ShowCaseManager INSTANCE = new ShowCaseManager();
  public ShownEventsStore tracker;
  public final ShowCaseQueue listeners = new ShowCaseQueue(3);

  public static void scheduleShow(ShowCaseManager showCaseManager) {
    // Posting to the main looper runs the task on the UI thread even when scheduleShow is called
    // from another thread.
    new Handler(Looper.getMainLooper()).postDelayed(new SuggestionsRefreshTask(20, showCaseManager), 700L);
  }

  public final void enqueue(ShowCase showCase) {
    // The queue is used as a LinkedList, so each showcase is appended at the tail and ones already
    // queued keep their order.
    ShowCaseQueue showCaseQueue = this.listeners;
    showCaseQueue.getClass();
    ((LinkedList) showCaseQueue.queue).add(showCase);
  }

  public final ShowCase buildShowCase(Activity activity, ViewGroup viewGroup, String title, boolean interactive) {
    // The holder starts empty and is handed to the listener, then filled once the ShowCase exists,
    // so the listener can reach its own showcase only after construction.
    MutableHolder mutableHolder = new MutableHolder();
    final HostScreen hostScreen = createConfig(activity, viewGroup, title);
    ShowCaseShape showCaseShape = ShowCaseShape.ROUNDED_RECTANGLE;
    ShowCaseOptions showCaseOptions = (ShowCaseOptions) hostScreen.options;
    // Calling getClass() throws NullPointerException at once if createConfig left the options
    // null.
    showCaseOptions.getClass();
    showCaseOptions.shape = showCaseShape;
    showCaseOptions.cornerRadius = 5;
    showCaseOptions.interactive = interactive;
    // The final argument selects the listener variant; the ConstraintLayout builder passes 1 here
    // instead of 0.
    ViewClickListener hyperLinkTextClickListener = new ViewClickListener(this, activity, title, viewGroup, mutableHolder, 0);
    showCaseOptions.layoutRes = R.layout.showcase_card_layout;
    showCaseOptions.customViewListener = hyperLinkTextClickListener;
    ShowCase showCase = new ShowCase((Activity) hostScreen.activity, showCaseOptions, (ShowCaseExtras) hostScreen.extras);
    mutableHolder.value = showCase;
    return showCase;
  }

  /**
   * Follows the same steps as buildShowCase, except that the parent is a ConstraintLayout and the
   * listener is built with variant 1.
   */
  public final ShowCase buildShowCaseInLayout(Activity activity, ConstraintLayout constraintLayout, String title, boolean interactive) {
    MutableHolder mutableHolder = new MutableHolder();
    final HostScreen hostScreen = createConfig(activity, constraintLayout, title);
    ShowCaseShape showCaseShape = ShowCaseShape.ROUNDED_RECTANGLE;
    ShowCaseOptions showCaseOptions = (ShowCaseOptions) hostScreen.options;
    showCaseOptions.getClass();
    showCaseOptions.shape = showCaseShape;
    showCaseOptions.cornerRadius = 5;
    showCaseOptions.interactive = interactive;
    ViewClickListener hyperLinkTextClickListener = new ViewClickListener(this, activity, title, constraintLayout, mutableHolder, 1);
    showCaseOptions.layoutRes = R.layout.showcase_card_layout;
    showCaseOptions.customViewListener = hyperLinkTextClickListener;
    ShowCase showCase = new ShowCase((Activity) hostScreen.activity, showCaseOptions, (ShowCaseExtras) hostScreen.extras);
    mutableHolder.value = showCase;
    return showCase;
  }

  public static ImageView createImageView(Activity activity, ConstraintLayout constraintLayout) {
    ImageView imageView = new ImageView(activity);
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the image takes the placeholder drawable's own
    // size.
    imageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
    imageView.setImageDrawable(ViewExtensions.getDrawable(activity, R.drawable.icon_details_placeholder));
    // A freshly generated id lets ConstraintLayout constraints refer to the new view, which is
    // added to the layout before it is returned.
    int viewId = View.generateViewId();
    imageView.setId(viewId);
    constraintLayout.addView(imageView);
    return imageView;
  }

  /**
   * Each call creates new options and extras objects, so no two showcases share settings; callers
   * cast them back to ShowCaseOptions and ShowCaseExtras before changing them.
   */
  public static HostScreen createConfig(final Activity activity, final ViewGroup viewGroup, final String title) {
    HostScreen hostScreen = new HostScreen();
    hostScreen.activity = activity;
    hostScreen.options = new ShowCaseOptions();
    hostScreen.extras = new ShowCaseExtras();
    ViewGroupRef parentRef = new ViewGroupRef(viewGroup);
    ShowCaseOptions showCaseOptions = (ShowCaseOptions) hostScreen.options;
    showCaseOptions.parentRef = parentRef;
    showCaseOptions.animationEnabled = false;
    showCaseOptions.focusBorderEnabled = true;
    showCaseOptions.backgroundColor = activity.getColor(R.color.backgroundDarkGreyColor);
    showCaseOptions.titleGravity = 19;
    showCaseOptions.titleStyle = 1;
    showCaseOptions.title = title;
    ShowCaseExtras showCaseExtras = (ShowCaseExtras) hostScreen.extras;
    showCaseExtras.listener = null;
    return hostScreen;
  }
}
