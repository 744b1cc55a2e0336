/*
 * Shows the service information tab. It reuses the layout of BookingNotificationsFragment but
 * hides both text views and the second recycler view. When I0 runs, it records an appearance,
 * gives the remaining recycler a LinearLayoutManager and asks the API for in-app notifications.
 * ServiceInfoCallback gets the loading dialog, one list holder, this fragment, the recycler and
 * the container layout; SwitchLambda gets the dialog and this fragment. trackTabClick records a
 * click under this page's category.
 */
package app.notifications;

import app.api.SwitchLambda;
import app.callbacks.ServiceInfoCallback;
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

import app.util.ViewExtensions;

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

public final class ServiceInformationFragment extends BaseFragment implements Trackable {
    /**
     * Analytics page name, used both for the appearance event and for tab clicks.
     */
    public final String category = AnalyticsPage.SERVICE_INFORMATION.getValue();

    @Override
    public void I0() {
        super.I0();
        ServiceLocator serviceLocator = ServiceLocator.instance;
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        // With no tracker, the appearance event is skipped while loading still goes ahead.
        if (analyticsTracker != null) {
            AnalyticsAction analyticsAction = AnalyticsAction.CLICK;
            analyticsTracker.trackAppear(this.category);
        }
        View findViewById = R0().findViewById(2131297879);
        TypeChecks.e(findViewById, "findViewById(...)");
        // Both text views and the second recycler are hidden, leaving one list in use.
        ViewExtensions.makeGone((TextView) findViewById);
        View findViewById2 = R0().findViewById(2131297805);
        TypeChecks.e(findViewById2, "findViewById(...)");
        ViewExtensions.makeGone((TextView) findViewById2);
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
        ViewExtensions.makeGone((RecyclerView) findViewById5);
        // A single ObjectRef holder, starting with an empty ArrayList, is shared with the callback
        // so it can fill or replace the list.
        Ref.ObjectRef mutableHolder = new Ref.ObjectRef();
        mutableHolder.element = new ArrayList();
        Context context = R0().getContext();
        TypeChecks.e(context, "getContext(...)");
        // The same dialog instance is passed to both callbacks below.
        PopupDialog activityContext = DialogUtils.createLoadingDialog(context);
        ServiceLocator.getApi().getInAppNotifications(new ServiceInfoCallback(activityContext, mutableHolder, this, recyclerView, constraintLayout, 3), (Function2) new SwitchLambda(activityContext, 27, this));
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
        // attachToRoot is false because the container adds the view itself. This is the same
        // layout the booking tab inflates.
        return layoutInflater.inflate(2131492989, viewGroup, false);
    }
}
