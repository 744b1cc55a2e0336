/*
 * Shows the booking notifications tab. When I0 runs, it records an appearance, then looks up two
 * text views, a container layout and two recycler views. It gives both recyclers a
 * LinearLayoutManager and asks the API for notifications. ResultsCallback receives the views, two
 * list holders and the loading dialog, so the lists and views are filled there. SwitchLambda gets
 * the dialog and this fragment as the second callback. trackTabClick records a click under the
 * same category used for the appearance.
 */
package app.notifications;

import app.api.SwitchLambda;
import app.api2.ResultsCallback;
import app.di3.ServiceLocator;
import app.shared.helpers.DialogUtils;
import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;
import app.navigation.BaseFragment;
import app.tabs.Trackable;
import app.tracking.AnalyticsAction;
import app.alerts.PopupDialog;

import runtime.TypeChecks;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class BookingNotificationsFragment extends BaseFragment implements Trackable {
    /**
     * Analytics page name, used both for the appearance event and for tab clicks.
     */
    public final String category = AnalyticsPage.BOOKING_NOTIFICATIONS.getValue();

    @Override
    public void I0() {
        super.I0();
        ServiceLocator serviceLocator = ServiceLocator.instance;
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        // With no tracker registered, the appearance event is skipped and setup carries on.
        if (analyticsTracker != null) {
            AnalyticsAction analyticsAction = AnalyticsAction.CLICK;
            analyticsTracker.trackAppear(this.category);
        }
        View findViewById = R0().findViewById(2131297879);
        TypeChecks.e(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        View findViewById2 = R0().findViewById(2131297805);
        TypeChecks.e(findViewById2, "findViewById(...)");
        TextView textView2 = (TextView) findViewById2;
        View findViewById3 = R0().findViewById(2131296523);
        TypeChecks.e(findViewById3, "findViewById(...)");
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById3;
        View findViewById4 = R0().findViewById(2131297414);
        TypeChecks.e(findViewById4, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById4;
        Y();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        View findViewById5 = R0().findViewById(2131297413);
        TypeChecks.e(findViewById5, "findViewById(...)");
        RecyclerView recyclerView2 = (RecyclerView) findViewById5;
        Y();
        recyclerView2.setLayoutManager(new LinearLayoutManager(1));
        // Each list sits in an ObjectRef that starts with an empty ArrayList, so the callback
        // shares the holder and can fill or replace its list.
        Ref.ObjectRef mutableHolder = new Ref.ObjectRef();
        mutableHolder.element = new ArrayList();
        Ref.ObjectRef mutableHolder2 = new Ref.ObjectRef();
        mutableHolder2.element = new ArrayList();
        Context context = R0().getContext();
        TypeChecks.e(context, "getContext(...)");
        // The same dialog instance is passed to both callbacks below.
        PopupDialog activityContext = DialogUtils.createLoadingDialog(context);
        ServiceLocator.getApi().getNotifications(new ResultsCallback(activityContext, mutableHolder, mutableHolder2, this, textView, recyclerView, textView2, recyclerView2, constraintLayout), (Function2) new SwitchLambda(activityContext, 25, this));
    }

    @Override
    public void trackTabClick() {
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = j0(2131886265);
            TypeChecks.e(string, "getString(...)");
            analyticsTracker.trackClick(this.category, string, null, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TypeChecks.f(layoutInflater, "inflater");
        // attachToRoot is false because the container adds the view itself.
        // ServiceInformationFragment inflates this same layout.
        return layoutInflater.inflate(2131492989, viewGroup, false);
    }
}
