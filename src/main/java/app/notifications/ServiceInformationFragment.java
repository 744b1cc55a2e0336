package app.notifications;

import app.api.SwitchLambda;
import app.callbacks.ServiceInfoCallback;
import app.di3.ServiceLocator;
import app.dialogs.DialogUtils;
import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;
import app.navigation.BaseFragment;
import app.tabs.Trackable;
import app.tracking.AnalyticsAction;
import app.ui.ActivityContext;

import Rb.k_2;
import Rb.v_2;

import Zb.m_2;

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

/**
 * Tab page listing service information; reuses the booking page layout but hides its second list
 * and both headers.
 */
public final class ServiceInformationFragment extends BaseFragment implements Trackable {
    public final String category = AnalyticsPage.SERVICE_INFORMATION.getScreenName();

    @Override
    public void I0() {
        super.I0();
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            AnalyticsAction analyticsAction = AnalyticsAction.CLICK;
            AnalyticsTracker.trackAppear(analyticsTracker, this.category);
        }
        View findViewById = R0().findViewById(2131297879);
        k_2.e(findViewById, "findViewById(...)");
        // Both headers and the second list go through m_2.c0, since this page fills only one list.
        m_2.c0((TextView) findViewById);
        View findViewById2 = R0().findViewById(2131297805);
        k_2.e(findViewById2, "findViewById(...)");
        m_2.c0((TextView) findViewById2);
        View findViewById3 = R0().findViewById(2131296523);
        k_2.e(findViewById3, "findViewById(...)");
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById3;
        View findViewById4 = R0().findViewById(2131297414);
        k_2.e(findViewById4, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById4;
        Y();
        // Vertical layout (orientation 1) for the single list that shows marketing events.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        View findViewById5 = R0().findViewById(2131297413);
        k_2.e(findViewById5, "findViewById(...)");
        m_2.c0((RecyclerView) findViewById5);
        // The holder starts empty; the callback fills it and decides between list and empty-state
        // layout.
        v_2 mutableHolder = new v_2();
        mutableHolder.l = new ArrayList();
        Context context = R0().getContext();
        k_2.e(context, "getContext(...)");
        ActivityContext activityContext = DialogUtils.createDialog(context);
        // The SwitchLambda code 27 picks this page's failure handling, separate from the booking
        // page's 25.
        ServiceLocator.getApi().loadMarketingEvents(new ServiceInfoCallback(activityContext, mutableHolder, this, recyclerView, constraintLayout, 3), new SwitchLambda(activityContext, 27, this));
    }

    @Override
    public void trackTabClick() {
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = j0(2131886265);
            k_2.e(string, "getString(...)");
            analyticsTracker.trackClick(this.category, string, null, null);
        }
    }

    @Override
    public View y0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.f(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492989, viewGroup, false);
    }
}
