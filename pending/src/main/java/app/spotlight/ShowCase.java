/*
 * Full-screen overlay view that spotlights a target on an activity. The constructor fills in
 * defaults on the caller's ShowCaseOptions, builds a SpotlightPresenter and a MultiTypeHolder
 * around the same DisplayInfo, and starts the focus center at the middle of the screen.
 * SpotlightAction later computes the focus geometry on the presenter, sets parent and plays the
 * reveal, and the focus getters read that geometry back. dismiss detaches the view and advances
 * the queue listener kept in the options.
 */
package app.spotlight;

import intrinsics.TypeChecks;
import app.core2.MultiTypeHolder;
import showcase.ShowCaseQueue;
import display.DisplayInfo;
import model.FadeInAnimation;
import model.FadeOutAnimation;
import model.OverlayContext;
import model.ShowCaseExtras;
import model.ShowCaseOptions;
import model.SpotlightPresenter;
import ui.callback.QueueListener;

import android.app.Activity;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ShowCase extends FrameLayout {
    public final Activity activity;
    public boolean attached;
    public final ShowCaseExtras config;
    public final MultiTypeHolder dialog;
    /**
     * Reveal origin in pixels; it starts at half the screen size, and SpotlightAction may move it
     * to the custom focus position.
     */
    public int centerX;
    public int centerY;
    public final SpotlightPresenter presenter;
    /**
     * Length in milliseconds of the circular reveal, fixed at 400.
     */
    public final int revealDuration;
    public ShowCaseOptions options = new ShowCaseOptions();
    /**
     * Content root the overlay is attached to; SpotlightAction sets it before posting the show,
     * and it stays null until then, which dismiss tolerates.
     */
    public ViewGroup parent;

    public ShowCase(Activity activity, ShowCaseOptions showcaseOptions, ShowCaseExtras showCaseExtras) {
        super(activity, (AttributeSet) null, 0);
        TypeChecks.checkNotNullParameter(activity, "context");
        FadeInAnimation fadeInAnimation = new FadeInAnimation(0.0f, 1.0f);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(400);
        FadeOutAnimation fadeOutAnimation = new FadeOutAnimation(1.0f, 0.0f);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(400);
        this.revealDuration = 400;
        // The field initializer's default is replaced by the caller's object, so the defaults
        // below are written into that shared instance, which the presenter also receives.
        this.options = showcaseOptions;
        this.activity = activity;
        this.config = showCaseExtras;
        DisplayInfo displayInfo = new DisplayInfo();
        displayInfo.activity = activity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        displayInfo.metrics = displayMetrics;
        // Fills the metrics with the display size, which both the presenter and the center
        // computation below rely on.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        OverlayContext overlayContext = new OverlayContext(activity);
        SpotlightPresenter spotlightPresenter = new SpotlightPresenter(overlayContext, displayInfo, showcaseOptions);
        this.presenter = spotlightPresenter;
        this.dialog = new MultiTypeHolder(showCaseExtras, displayInfo);
        ShowCaseOptions showCaseOptions = this.options;
        int registerType = showCaseOptions.backgroundColor;
        // Zero means unset and falls back to the default background color resource.
        if (registerType == 0) {
            registerType = activity.getColor(R.color.showcaseview_default_background_color);
        }
        showCaseOptions.backgroundColor = registerType;
        ShowCaseOptions showCaseOptions2 = this.options;
        int registerType2 = showCaseOptions2.titleGravity;
        // Only a negative gravity counts as unset; zero is kept.
        if (registerType2 < 0) {
            registerType2 = 17;
        }
        showCaseOptions2.titleGravity = registerType2;
        ShowCaseOptions showCaseOptions3 = this.options;
        int registerType3 = showCaseOptions3.titleStyle;
        if (registerType3 == 0) {
            registerType3 = R.style.ShowCaseViewOverlayTextContainer;
        }
        showCaseOptions3.titleStyle = registerType3;
        DisplayMetrics metrics = (DisplayMetrics) displayInfo.metrics;
        // For example, a 1080 by 1920 display puts the starting center at 540, 960; integer
        // division drops the half pixel of odd sizes.
        this.centerX = metrics.widthPixels / 2;
        this.centerY = metrics.heightPixels / 2;
    }

    /**
     * Removes the overlay from its parent if one was set, then asks the queue listener to show the
     * next item; the listener must be a ShowCaseQueue or the cast fails.
     */
    public final void dismiss() {
        ViewGroup viewGroup = this.parent;
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        ShowCaseOptions showCaseOptions = this.options;
        showCaseOptions.getClass();
        QueueListener queueListener = getQueueListener();
        if (queueListener != null) {
            ((ShowCaseQueue) queueListener).next();
        }
        this.attached = false;
    }

    /**
     * The focus getters return whatever the presenter holds, which SpotlightAction's layout step
     * computes from the focus target.
     */
    public final int getFocusCenterX() {
        SpotlightPresenter spotlightPresenter = this.presenter;
        if (spotlightPresenter != null) {
            return spotlightPresenter.focusCenterX;
        }
        TypeChecks.throwUninitializedProperty("presenter");
        throw null;
    }

    public final int getFocusCenterY() {
        SpotlightPresenter spotlightPresenter = this.presenter;
        if (spotlightPresenter != null) {
            return spotlightPresenter.focusCenterY;
        }
        TypeChecks.throwUninitializedProperty("presenter");
        throw null;
    }

    public final int getFocusHeight() {
        SpotlightPresenter spotlightPresenter = this.presenter;
        if (spotlightPresenter != null) {
            return spotlightPresenter.focusHeight;
        }
        TypeChecks.throwUninitializedProperty("presenter");
        throw null;
    }

    public final ShowCaseShape getFocusShape() {
        SpotlightPresenter spotlightPresenter = this.presenter;
        if (spotlightPresenter != null) {
            return spotlightPresenter.focusShape;
        }
        TypeChecks.throwUninitializedProperty("presenter");
        throw null;
    }

    public final int getFocusWidth() {
        SpotlightPresenter spotlightPresenter = this.presenter;
        if (spotlightPresenter != null) {
            return spotlightPresenter.focusWidth;
        }
        TypeChecks.throwUninitializedProperty("presenter");
        throw null;
    }

    /**
     * The listener lives in the options object, so it is shared with anything else holding those
     * same options.
     */
    public final QueueListener getQueueListener() {
        return this.options.queueListener;
    }

    public final void setQueueListener(QueueListener queueListener) {
        this.options.queueListener = queueListener;
    }
}
