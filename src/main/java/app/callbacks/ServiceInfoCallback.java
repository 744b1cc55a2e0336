/*
 * Handles the loaded announcements. It closes the loading dialog, appends the result to the list
 * shared through the ObjectRef, then shows either an adapter over that list or an empty state in
 * the layout. kind is stored but not read, so every instance behaves the same.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationsAdapter;
import app.notifications.ServiceInformationFragment;
import app.widgets.EmptyStateView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The service information tab's announcements have loaded (kind 3): the loading dialog closes, the
 * announcements are kept in the holder and listed, or the empty state fills the layout when there
 * are none.
 */
public final class ServiceInfoCallback extends Lambda implements Function1 {
    public final int kind;
    public final Dialog dialog;
    public final Ref.ObjectRef announcements;
    public final ServiceInformationFragment fragment;
    public final RecyclerView recyclerView;
    public final ConstraintLayout layout;

    public ServiceInfoCallback(Dialog dialog, Ref.ObjectRef announcements, ServiceInformationFragment fragment, RecyclerView recyclerView, ConstraintLayout layout, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
        this.announcements = announcements;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object result) {
        // The dialog closes first, so it goes away on both the empty and the filled path.
        this.dialog.dismiss();
        ((ArrayList) this.announcements.element).addAll((List) result);
        ArrayList list = (ArrayList) this.announcements.element;
        // The check runs on the merged list, not on result alone, so an empty result still lists
        // any announcements added earlier.
        if (list.isEmpty()) {
            Context context = this.fragment.R0().getContext();
            new EmptyStateView(context, this.layout);
        } else {
            // The adapter is built over the shared list itself, the same object the ObjectRef
            // holds.
            this.recyclerView.setAdapter(new NotificationsAdapter(list));
        }
        return Unit.INSTANCE;
    }
}
