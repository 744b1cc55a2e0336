package app.notifications;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.ralbetia.padamvx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View child(LinearLayout row, View view, int id) {
        view.setId(id);
        row.addView(view);
        return view;
    }

    @Test
    public void holdsTheViewsOfANotificationRow() {
        LinearLayout row = new LinearLayout(context);
        View divider = child(row, new View(context), R.id.notification_divider);
        View title = child(row, new TextView(context), R.id.notification_title);
        View subtitle = child(row, new TextView(context), R.id.notification_subtitle);
        View date = child(row, new TextView(context), R.id.notification_date);

        NotificationViewHolder holder = new NotificationViewHolder(row);
        assertSame(row, holder.l);
        assertSame(divider, holder.divider);
        assertSame(title, holder.titleView);
        assertSame(subtitle, holder.subtitleView);
        assertSame(date, holder.dateView);
    }

    @Test(expected = NullPointerException.class)
    public void aRowWithoutOneOfTheViewsIsRejected() {
        LinearLayout row = new LinearLayout(context);
        child(row, new View(context), R.id.notification_divider);
        child(row, new TextView(context), R.id.notification_title);
        child(row, new TextView(context), R.id.notification_subtitle);
        new NotificationViewHolder(row);
    }
}
