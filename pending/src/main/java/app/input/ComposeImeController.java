/*
 * Routes soft-keyboard show and hide requests for a Compose view, preferring a window-level path
 * and falling back to a view-based helper. Each call first runs findWindowSession, which walks up
 * the view parents to locate a Window. If it finds one, the request goes through a
 * LayoutDirections built around that window. Only when no window is found is a ViewImeHelper used;
 * it is created on the first such call, cached in the helper field and reused by both methods.
 */
package app.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import dialog.WindowLayout;
import dialog.WindowProvider;
import insets.LayoutDirections;

public final class ComposeImeController implements ImeController {
    public final View view;
    /**
     * Null until the first fallback call creates it; show and hide then share this one instance.
     */
    public ViewImeHelper helper;

    public ComposeImeController(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public void hideSoftInput(InputMethodManager imm) {
        LayoutDirections section = findWindowSession();
        if (section != null) {
            section.impl.hideIme();
            return;
        }
        ViewImeHelper helper = this.helper;
        if (helper == null) {
            helper = new ViewImeHelper(this.view);
            this.helper = helper;
        }
        helper.hideSoftInput(imm);
    }

    @Override
    public void showSoftInput(InputMethodManager imm) {
        LayoutDirections section = findWindowSession();
        if (section != null) {
            section.impl.showIme();
            return;
        }
        ViewImeHelper helper = this.helper;
        if (helper == null) {
            helper = new ViewImeHelper(this.view);
            this.helper = helper;
        }
        helper.showSoftInput(imm);
    }

    /**
     * Returns a new LayoutDirections for the view and a window, or null. The window comes from the
     * first WindowProvider met while walking from the view itself up its View parents. If the walk
     * instead reaches a root with no View parent, the Activity found by unwrapping ContextWrappers
     * supplies the window, but only when that Activity's decor view is the root itself.
     */
    public final LayoutDirections findWindowSession() {
        View currentView = this.view;
        Window window = null;
        while (true) {
            if (currentView instanceof WindowProvider) {
                window = ((WindowLayout) (WindowProvider) currentView).window;
                break;
            }
            ViewParent parent = currentView.getParent();
            View parentView = parent instanceof View ? (View) parent : null;
            if (parentView == null) {
                Context current = currentView.getContext();
                while (true) {
                    if (current instanceof Activity) {
                        window = ((Activity) current).getWindow();
                        break;
                    }
                    if (!(current instanceof ContextWrapper)) {
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView == currentView) {
                        break;
                    }
                }
                // Reached when the context chain has no Activity or the root is not that
                // Activity's decor view; both cases make the method return null.
                window = null;
                break;
            } else {
                currentView = parentView;
            }
        }
        if (window != null) {
            return new LayoutDirections(this.view, window);
        }
        return null;
    }
}
