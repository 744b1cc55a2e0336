/*
 * Shows the credit packs screen. onCreate inflates the layout and checks that its button, list and
 * title exist, then fetches the credit purchase conditions over the API while a loading dialog is
 * up. Two ShopResultHandler instances share that dialog and this activity: one is wrapped as the
 * response handler, the other in ApiErrorWrapper. The pack list, its adapter and the selected pack
 * live on the activity and are read and written through its accessors.
 */
package io.ralbetia.padamvx.wallet.credits.buy;

import app.api.ResponseHandler;

import app.ui.adapter.MultiTypeAdapter;

import dordevik.panes.ApiErrorWrapper;

import app.reservation.ApiClient;
import app.reservation.HttpMethod;

import app.ui.binding.ContentBinding;

import app.navigation.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.PopupDialog;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.padamvx.App;

import java.util.ArrayList;

import app.billing.AppInstance;

import app.di3.ServiceLocator;

import app.shared.helpers.DialogUtils;

import payment.model.CreditsPack;

import app.wallet.callbacks.ShopResultHandler;
import creditsshop.CreditsShopView;

import androidx.viewbinding.ViewBindings;

public final class CreditsShopActivity extends BaseActivity implements CreditsShopView {
    public ContentBinding binding;
    /**
     * Null until setSelectedPack assigns it; nothing else in this class sets it.
     */
    public CreditsPack presenter;
    public MultiTypeAdapter paymentAdapter;
    public final String screenName;
    /**
     * Created empty once. getCreditPacks hands out this same list, so changes made through it show
     * here.
     */
    public final ArrayList items;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /** The pack picked (presenter). */
    public final CreditsPack getSelectedPack() {
        return presenter;
    }

    public final void setSelectedPack(CreditsPack pack) {
        this.presenter = pack;
    }

    /** The packs on offer (items). */
    public final ArrayList<CreditsPack> getCreditPacks() {
        return items;
    }

    /** The packs' list adapter (paymentAdapter). */
    public final MultiTypeAdapter getCreditsShopAdapter() {
        return paymentAdapter;
    }

    public CreditsShopActivity() {
        super(3, false);
        this.screenName = "Activity_SHOP_CREDITS";
        this.items = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492924, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = 2131296646;
        // Views are looked up in order, and missingId is updated before each lookup, so the
        // exception below names the first view that is absent.
        PUIButtonPrimary primaryButton = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296646);
        if (primaryButton != null) {
            missingId = 2131297372;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297372);
            if (recyclerView != null) {
                missingId = 2131297684;
                PUITextviewTitle title = (PUITextviewTitle) ViewBindings.findChildViewById(view, 2131297684);
                if (title != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ContentBinding(root, primaryButton, recyclerView, title, 5);
                    setContentView(root);
                    Context appContext = App.appContext;
                    AppInstance.getInstance().register(this);
                    PopupDialog activityContext = DialogUtils.createLoadingDialog(this);
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    ApiClient api = ServiceLocator.getApi();
                    // The two handlers differ only in the int argument, 0 here and 1 on the next
                    // line.
                    ShopResultHandler onSuccess = new ShopResultHandler(activityContext, this, 0);
                    ShopResultHandler onError = new ShopResultHandler(activityContext, this, 1);
                    // Results reach the two handlers through ResponseHandler and ApiErrorWrapper
                    // rather than through a return value.
                    ApiClient.request(api, HttpMethod.GET, "get-credit-purchase-conditions", null, null, false, new ResponseHandler(onSuccess, 6), new ApiErrorWrapper(onError, 18), 124);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
