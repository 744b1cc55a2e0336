/*
 * Runs one of several ShowCase steps, chosen by kind, each returning UnitValue. The default kind
 * lays out the spotlight on the presenter, then schedules a task on the activity's content root
 * after the configured delay. Kind 1 plays a circular reveal of the overlay, kinds 2 and 3 dismiss
 * it, and kind 0 only touches the options and is handed to the reveal's listener.
 */
package app.spotlight;

import lang.UnitValue;
import intrinsics.LambdaBase;
import intrinsics.TypeChecks;
import functional.Action;
import measure.SizeSpec;
import app.billing.ComposeUtils;
import app.layout.CountryNames;
import display.DisplayInfo;
import model.FocusPoint;
import model.ShowCaseOptions;
import model.SpotlightPresenter;
import app.input.SuggestionsRefreshTask;
import reveal.RevealListener;

import android.animation.Animator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationUtils;

public final class SpotlightAction extends LambdaBase implements Action {
    public final int kind;
    public final ShowCase view;

    public SpotlightAction(ShowCase showCase, int i) {
        super(0);
        this.kind = i;
        this.view = showCase;
    }

    @Override // functional.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.view.options.getClass();
                return UnitValue.INSTANCE;
            case 1:
                ShowCase view = this.view;
                // The end radius is the view's diagonal, so the circle covers every corner; for
                // example, 1080 by 1920 gives about 2202.
                int hypot = (int) Math.hypot(view.getWidth(), view.getHeight());
                ShowCaseOptions options = view.options;
                SizeSpec sizeSpec = options.focusTarget;
                int i;
                // With a target the circle starts at half the target's width; otherwise it grows
                // from a point.
                if (sizeSpec != null) {
                    i = sizeSpec.getWidth() / 2;
                } else {
                    // Any positive custom radius, width or height moves the reveal origin to the
                    // configured focus position.
                    if (options.customFocusRadius > 0 || options.customFocusWidth > 0 || options.customFocusHeight > 0) {
                        view.centerX = options.focusPositionX;
                        view.centerY = options.focusPositionY;
                    }
                    i = 0;
                }
                Activity activity = view.activity;
                if (activity == null) {
                    TypeChecks.throwUninitializedProperty("activity");
                    throw null;
                }
                int i2 = view.centerX;
                int i3 = view.centerY;
                int i4 = view.revealDuration;
                SpotlightAction onStart = new SpotlightAction(view, 0);
                Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, i2, i3, i, hypot);
                revealAnimator.setDuration(i4);
                revealAnimator.addListener(new RevealListener(onStart, 0));
                revealAnimator.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.interpolator.accelerate_cubic));
                revealAnimator.start();
                return UnitValue.INSTANCE;
            case 2:
                ShowCase showCase = this.view;
                showCase.dismiss();
                showCase.options.getClass();
                return UnitValue.INSTANCE;
            case 3:
                ShowCase showCase2 = this.view;
                showCase2.dismiss();
                showCase2.options.getClass();
                return UnitValue.INSTANCE;
            default:
                ShowCase showCase3 = this.view;
                SpotlightPresenter spotlightPresenter = showCase3.presenter;
                if (spotlightPresenter == null) {
                    TypeChecks.throwUninitializedProperty("presenter");
                    throw null;
                }
                DisplayInfo displayInfo = spotlightPresenter.display;
                DisplayMetrics metrics = (DisplayMetrics) displayInfo.metrics;
                int widthPixels = metrics.widthPixels;
                int heightPixels = metrics.heightPixels;
                ShowCaseOptions showCaseOptions = spotlightPresenter.options;
                // The usable height excludes the status bar unless the options request full
                // screen.
                spotlightPresenter.screenHeight = heightPixels - (showCaseOptions.fullScreen ? 0 : ComposeUtils.getStatusBarHeight((Activity) displayInfo.activity));
                SizeSpec target = showCaseOptions.focusTarget;
                if (target != null) {
                    double width = target.getWidth();
                    double scale = showCaseOptions.focusScale;
                    // The focus size is the target size times focusScale; for example, 200 by 100
                    // at 1.5 gives 300 by 150, truncated to int.
                    spotlightPresenter.focusWidth = (int) (width * scale);
                    SizeSpec target2 = showCaseOptions.focusTarget;
                    spotlightPresenter.focusHeight = (int) (target2.getHeight() * scale);
                    SizeSpec target3 = showCaseOptions.focusTarget;
                    if (target3 != null) {
                        FocusPoint focusPoint = spotlightPresenter.computeFocusCenter(target3);
                        spotlightPresenter.focusCenterX = focusPoint.x;
                        spotlightPresenter.focusCenterY = focusPoint.y;
                    }
                    SizeSpec target4 = showCaseOptions.focusTarget;
                    double width2 = target4.getWidth();
                    SizeSpec target5 = showCaseOptions.focusTarget;
                    // The radius is half the target's diagonal, truncated, then scaled: 200 by 100
                    // gives 111, which is then multiplied by focusRadiusScale.
                    spotlightPresenter.focusRadius = (int) ((int) (Math.hypot(width2, target5.getHeight()) / 2) * showCaseOptions.focusRadiusScale);
                    spotlightPresenter.hasFocus = true;
                } else {
                    // Without a target no focus is marked, and the earlier focus size and center
                    // fields are left as they were.
                    spotlightPresenter.hasFocus = false;
                }
                // parent is assigned before the delayed task is posted, so a later dismiss can
                // remove the overlay from it.
                Activity activity2 = showCase3.activity;
                if (activity2 == null) {
                    TypeChecks.throwUninitializedProperty("activity");
                    throw null;
                }
                (showCase3.parent = CountryNames.getContentRoot(activity2)).postDelayed(new SuggestionsRefreshTask(21, showCase3), showCase3.options.showDelay);
                return UnitValue.INSTANCE;
        }
    }
}
