/*
 * Builds a proposition's ride card and makes it block's only child. The view gets full width,
 * wrapped height and the given margins, and four texts are filled from the proposition. The
 * margins are unboxed, so none may be null.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.proposals.Dated;

/**
 * The ride information of a proposition (kind 4), put into its block: departure and arrival times
 * and stops, the block keeping the margins the list gives its cards.
 */
public final class HostScreen {
    public final int kind;
    public final View view;

    public HostScreen(Context context, ViewGroup block, Object listener, Dated proposition, Integer marginTop, Integer marginBottom,
            Integer marginStartEnd, int kind) {
        this.kind = kind;
        // Inflated with block for layout params but not attached; it is added only after the old
        // views are removed.
        this.view = LayoutInflater.from(context).inflate(2131493111, block, false);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One value serves both sides, e.g. 16 gives left 16 and right 16.
        params.setMargins(marginStartEnd, marginTop, marginStartEnd, marginBottom);
        this.view.setLayoutParams(params);
        ((TextView) this.view.findViewById(2131297830)).setText(io.sentry.config.a_2.K(proposition.getStartDate()));
        ((TextView) this.view.findViewById(2131297829)).setText(proposition.getOrigin().name);
        ((TextView) this.view.findViewById(2131297828)).setText(io.sentry.config.a_2.K(proposition.getEndDate()));
        ((TextView) this.view.findViewById(2131297827)).setText(proposition.getDestination().name);
        // Old content is dropped, so repeated builds never stack cards.
        block.removeAllViews();
        block.addView(this.view);
    }
}
