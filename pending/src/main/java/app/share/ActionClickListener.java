/*
 * Handles clicks for a HostScreen in one of two modes chosen by kind. Kind 0 builds a
 * MultiTypeHolder from the owner's context and keeps no reference to it. Every other kind reads
 * the clicked view's tag as a string and hands it to the owner's callback, which must be a
 * TextCallback or the cast fails.
 */
package app.share;

import app.localization.HostScreen;
import app.core2.MultiTypeHolder;
import intrinsics.TypeChecks;
import app.util.ViewExtensions;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final HostScreen owner;

    public ActionClickListener(HostScreen hostScreen, int i) {
        this.kind = i;
        this.owner = hostScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HostScreen this$0 = this.owner;
                TypeChecks.checkNotNullParameter(this$0, "this$0");
                new MultiTypeHolder((android.content.Context) this$0.context);
                return;
            default:
                HostScreen this$02 = this.owner;
                TypeChecks.checkNotNullParameter(this$02, "this$0");
                TypeChecks.checkNotNull(view);
                String text = ViewExtensions.getTagString(view);
                ((TextCallback) this$02.callback).onTextChosen(text);
                return;
        }
    }
}
