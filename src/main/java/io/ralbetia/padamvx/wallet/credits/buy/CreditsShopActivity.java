package io.ralbetia.padamvx.wallet.credits.buy;

import app.api.ResponseHandler;

import app.ui.adapter.MultiTypeAdapter;

import errors.ApiErrorWrapper;

import app.reservation.ApiClient;
import app.reservation.HttpMethod;

import app.ui.binding.ContentBinding;

import app.navigation.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import activityscope.ActivityContext;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.padamvx.App;

import java.util.ArrayList;

import app.billing.AppInstance;

import app.di3.ServiceLocator;

import dialogs.DialogUtils;

import credits.CreditsPack;

import creditsshop.CreditsShopCallback;
import creditsshop.CreditsShopView;

import viewutils.ViewUtils;

/**
 * Screen that lists credit packs; the list content comes from the purchase conditions fetched in
 * onCreate.
 */
public final class CreditsShopActivity extends BaseActivity implements CreditsShopView {
    public ContentBinding binding;
    public CreditsPack presenter;
    public MultiTypeAdapter paymentAdapter;
    public final String screenName;
    public final ArrayList items;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public CreditsShopActivity() {
        super(3, false);
        this.screenName = "Activity_SHOP_CREDITS";
        this.items = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each required child view is checked in turn, and missingId always holds the id of the
        // one currently being checked.
        View view = getLayoutInflater().inflate(2131492924, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = 2131296646;
        PUIButtonPrimary primaryButton = (PUIButtonPrimary) ViewUtils.findChildViewById(view, 2131296646);
        if (primaryButton != null) {
            missingId = 2131297372;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, 2131297372);
            if (recyclerView != null) {
                missingId = 2131297684;
                PUITextviewTitle title = (PUITextviewTitle) ViewUtils.findChildViewById(view, 2131297684);
                if (title != null) {
                    // The content is set and the request is started only after all three views are
                    // found.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ContentBinding(root, primaryButton, recyclerView, title, 5);
                    setContentView(root);
                    Context appContext = App.appContext;
                    AppInstance.getInstance().register(this);
                    ActivityContext activityContext = DialogUtils.obtainContext(this);
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    ApiClient api = ServiceLocator.getApi();
                    CreditsShopCallback onSuccess = new CreditsShopCallback(activityContext, this, 0);
                    CreditsShopCallback onError = new CreditsShopCallback(activityContext, this, 1);
                    // The purchase conditions are loaded with a GET request; the two callbacks,
                    // with modes 0 and 1, handle success and error.
                    ApiClient.request$default(api, HttpMethod.GET, "get-credit-purchase-conditions", null, null, false, new ResponseHandler(onSuccess, 6), new ApiErrorWrapper(onError, 18), 124);
                    return;
                }
            }
        }
        // Reached when any required view is missing; the exception names that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
