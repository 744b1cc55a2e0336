/*
 * Runs a deferred step after a view-tree layout pass, chosen by kind. Kind 0 waits until the
 * proposition adapter has holders and then selects one; any other kind runs the payload Action.
 * Both paths unregister the listener so it does not act again on later layouts.
 */
package app.propositions.ui;

import app.actions.Action;

import app.bindings.MultiLayoutBinding;

import kotlin.collections.CollectionsKt;

import app.proposals.Dated;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LayoutListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                // Once holders exist, select the given proposition (or the first holder) and stop listening.
                PropositionListController controller = (PropositionListController) this.target;
                if (((PropositionAdapter) controller.getAdapter()).holders.size() != 0) {
                    Dated updatedProposition = (Dated) this.payload;
                    if (updatedProposition != null) {
                        controller.scrollToProposition(updatedProposition);
                    } else {
                        controller.onItemSelected((PropositionViewHolder) CollectionsKt.first(((PropositionAdapter) controller.getAdapter()).holders));
                    }
                    ((RecyclerView) ((MultiLayoutBinding) controller.getBinding()).contentView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                // With no holders yet, the listener stays registered and retries on the next
                // layout pass.
                return;
            default:
                // target must be a View and payload an Action. The listener is removed before the
                // action runs, so the action runs at most once even if it triggers another layout.
                View it = (View) this.target;
                ViewTreeObserver vto = it.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                ((Action) this.payload).run();
                return;
        }
    }
}
