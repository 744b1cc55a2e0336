/*
 * Groups a view with its window, motion target, name, owner and animator in public mutable fields,
 * with no logic.
 */
package app.motion;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionState {
    public View view;
    public WindowId windowId;
    public MotionTarget target;
    public String name;
    public MotionOwner owner;
    public Animator animator;
}
