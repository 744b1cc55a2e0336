/*
 * RecyclerView adapter over a list that may hold Memo and Announcement objects. a reports the list
 * size, i inflates a row and wraps it in a NotificationViewHolder, and g fills that holder from
 * the item at the given position. Memos and announcements each set the title, subtitle and date
 * text plus a DetailClickListener, with mode 0 for memos and 1 for announcements. An item of
 * neither type leaves the holder's views as they were.
 */
package app.notifications;

import L1.H_2;
import L1.i0_2;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Announcement;
import app.model.Memo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class NotificationsAdapter
extends H_2 {
    /**
     * Kept as passed in; a and g read it directly, so its size and order define the rows.
     */
    public final List items;

    public NotificationsAdapter(List list) {
        this.items = list;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(i0_2 viewHolder, int n) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        Object item = this.items.get(n);
        boolean isMemo = item instanceof Memo;
        // Stays empty unless the announcement's start date parses, so a bad date shows as a blank
        // field.
        String emptyText = "";
        View itemView = holder.l;
        TextView subtitleView = holder.subtitleView;
        TextView titleView = holder.titleView;
        View divider = holder.divider;
        TextView dateView = holder.dateView;
        if (isMemo) {
            Memo memo = (Memo) item;
            // Only pinned memos hide the divider here; announcements hide it in the branch below.
            if (memo.pinned) {
                ViewExtensions.makeGone(divider);
            }
            titleView.setText(memo.title);
            subtitleView.setText(memo.content);
            // Archived memos show their createdAt text as a short localized date; all other memos
            // show creationDate as a short time of day.
            if (memo.archived) {
                String string = memo.createdAt;
                TypeChecks.f(string, "dateFromDB");
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date;
                try {
                    // parse reads only the leading part it needs, so text with a time after the
                    // yyyy-MM-dd part still gives that day at midnight in the default time zone.
                    date = format.parse(string);
                }
                catch (ParseException parseException) {
                    // On failure the trace is printed and date becomes null, so the date view is
                    // blanked instead of the bind throwing.
                    parseException.printStackTrace();
                    TypeChecks.f(parseException.toString(), "message");
                    date = null;
                }
                String text;
                if (date != null) {
                    // Style 3 is DateFormat.SHORT, formatted in the default locale.
                    text = DateFormat.getDateInstance(3).format(date);
                    TypeChecks.e(text, "format(...)");
                } else {
                    text = "";
                }
                dateView.setText(text);
            } else {
                Date date = memo.creationDate;
                TypeChecks.f(date, "date");
                String text = DateFormat.getTimeInstance(3).format(date);
                TypeChecks.e(text, "format(...)");
                dateView.setText(text);
            }
            // Mode 0 makes a tap open the detail screen with the memo as a customer notification.
            itemView.setOnClickListener(new DetailClickListener(holder, memo, 0));
        }
        // A separate if rather than else-if, so each item is handled by whichever type checks
        // match it.
        if (item instanceof Announcement) {
            ViewExtensions.makeGone(divider);
            Announcement announcement = (Announcement) item;
            titleView.setText(announcement.getShortTitle());
            subtitleView.setText(announcement.getShortText());
            String string = announcement.getStartDateText();
            TypeChecks.f(string, "dateFromDB");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date;
            try {
                date = format.parse(string);
            }
            catch (ParseException parseException) {
                parseException.printStackTrace();
                TypeChecks.f(parseException.toString(), "message");
                date = null;
            }
            if (date != null) {
                emptyText = DateFormat.getDateInstance(3).format(date);
                TypeChecks.e(emptyText, "format(...)");
            }
            dateView.setText(emptyText);
            itemView.setOnClickListener(new DetailClickListener(holder, announcement, 1));
        }
    }

    @Override
    public final i0_2 i(RecyclerView recyclerView, int n) {
        TypeChecks.f(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the rows itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131493213, recyclerView, false);
        TypeChecks.c(view);
        return new NotificationViewHolder(view);
    }
}
