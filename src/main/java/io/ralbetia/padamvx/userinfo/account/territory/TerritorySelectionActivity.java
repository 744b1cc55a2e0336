/*
 * Lets the user pick a territory from TerritoryManager.territories, with a card showing the
 * current territory and a search field whose text changes are passed to the list's adapter.
 * onCreate checks eight child views and then builds, in order and all from TerritoryManager state,
 * the current-territory card, list adapter, text watcher, disabled validate button, tinted icon
 * and empty state. When the current territory's key is empty, the action bar is hidden, and back
 * closes this activity with finishAffinity instead of finish. onFinished, the StopListener
 * callback, dismisses the loading dialog if it is showing, unsubscribes from getRefundRequest()
 * and passes ScreenRegistry.main to S; onDestroy unsubscribes as well.
 */
package io.ralbetia.padamvx.userinfo.account.territory;

import app.api.ChangeDateView;

import app.listeners.TextChangeWatcher;

import app.callbacks.ActionBarHelper;

import touch.TouchListener;

import app.ui.binding.SettingsBinding;
import binding.EmptyStateBinding;

import runtime.TypeChecks;

import listeners.StopListener;

import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import app.territory.TerritoryManager;

import app.contact.Territory;

import app.di3.ServiceLocator;


import territorylist.ServerSettingsAdapter;
import territorylist.TerritoryCallback;
import territorylist.TerritoryThumbnail;

import states.EmptyState;

import i.AppDialog;
import app.alerts.PopupDialog;

import app.util.ViewExtensions;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextSimple;

import java.util.ArrayList;

public final class TerritorySelectionActivity extends BaseActivity implements TerritoryCallback, StopListener {

    public final String screenName = "Activty_TERRITORY_SELECTION";
    /**
     * Set in onCreate and also handed to the search field's TextChangeWatcher, so the list and the
     * watcher share one adapter.
     */
    public ServerSettingsAdapter mAdapter;
    public SettingsBinding binding;
    /**
     * Built in onCreate; getMTerritoryThumbnailView wraps whatever is held here, which is null
     * before onCreate runs.
     */
    public ChangeDateView currentTerritoryHelper;
    public EmptyState emptyState;
    /**
     * Only set through setLoadingDialog. onFinished dismisses it when it is set and showing, and
     * does nothing while it is null.
     */
    public PopupDialog loading;
    /**
     * Holds the same list object as TerritoryManager.territories, assigned by reference; the
     * adapter and the empty-state check both work from it.
     */
    public ArrayList mTerritoryList;

    public static final int $stable = 0;

    public TerritorySelectionActivity() {
        super(3, false);
    }

    /** The current territory card (currentTerritoryHelper), as a territory row's tap reads it. */
    public final TerritoryThumbnail getMTerritoryThumbnailView() {
        // A new wrapper is made on each call, always around the same currentTerritoryHelper.
        return new TerritoryThumbnail(currentTerritoryHelper);
    }

    /** The loading dialog (loading), shown while the chosen territory loads. */
    public final PopupDialog getLoadingDialog() {
        return loading;
    }

    public final void setLoadingDialog(PopupDialog dialog) {
        this.loading = dialog;
    }

    @Override
    public final String getScreenName () {
        return this.screenName;
    }

    @Override
    public final void onCreate ( Bundle bundle ) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492911, null, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name
        int id = 2131296500;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296500);
        if (linearLayout != null) {
            id = 2131296558;
            LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296558);
            if (linearLayout1 != null) {
                id = 2131296598;
                // This layout must be present, but it is not kept in the binding; only the null
                // check uses it.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296598) != null) {
                    id = 2131296710;
                    PUIButtonPrimary primary = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296710);
                    if (primary != null) {
                        id = 2131296898;
                        PUIEdittextSimple searchField = (PUIEdittextSimple) ViewBindings.findChildViewById(view, 2131296898);
                        if (searchField != null) {
                            id = 2131297113;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297113);
                            if (imageView != null) {
                                id = 2131297391;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297391);
                                if (recyclerView != null) {
                                    id = 2131297780;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297780);
                                    if (textView != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // SettingsBinding fields by role, as the casts below read
                                        // them: contentLayout is the current-territory block,
                                        // detailView the search field, listView the list,
                                        // primaryButton the validate button, imageView the icon,
                                        // titleView the heading text and cardView the
                                        // no-territories block.
                                        this.binding = new SettingsBinding(root, linearLayout, linearLayout1, primary, searchField, imageView, recyclerView, textView);
                                        TypeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                                        setContentView(root);
                                        // With no current territory, the action bar is hidden and
                                        // its up and home buttons are turned off. Each call is
                                        // skipped when getSupportActionBar returns null.
                                        boolean isKeyEmpty = TerritoryManager.currentTerritory.isKeyEmpty();
                                        if (isKeyEmpty) {
                                            ActionBarHelper actionBarHelper = getSupportActionBar();
                                            if (actionBarHelper != null) {
                                                actionBarHelper.hide();
                                            }
                                            ActionBarHelper actionBarHelper2 = getSupportActionBar();
                                            if (actionBarHelper2 != null) {
                                                actionBarHelper2.setDisplayHomeAsUpEnabled(false);
                                            }
                                            ActionBarHelper actionBarHelper3 = getSupportActionBar();
                                            if (actionBarHelper3 != null) {
                                                actionBarHelper3.setHomeButtonEnabled(false);
                                            }
                                        }
                                        SettingsBinding settingsBinding = this.binding;
                                        if (settingsBinding == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        LinearLayout sectionLayout = (LinearLayout) settingsBinding.contentLayout;
                                        TypeChecks.checkNotNullExpressionValue(sectionLayout, "blockCurrentTerritory");
                                        Territory territory = TerritoryManager.currentTerritory;
                                        // Read even when the current territory's key is empty, so
                                        // geography and zoneInfos must be non-null in that case
                                        // too.
                                        String geographyName = territory.geography.areaName;
                                        String zoneName = territory.zoneInfos.zoneName;
                                        this.currentTerritoryHelper = new ChangeDateView(this, sectionLayout, geographyName, zoneName, null);
                                        SettingsBinding settingsBinding2 = this.binding;
                                        if (settingsBinding2 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((PUIEdittextSimple) settingsBinding2.detailView).setHint(getString(2131886649));
                                        // One TouchListener instance, given this activity, is
                                        // passed to both b0 and g on the list below.
                                        TouchListener touchListener = new TouchListener(this);
                                        this.mTerritoryList = TerritoryManager.territories;
                                        SettingsBinding settingsBinding3 = this.binding;
                                        if (settingsBinding3 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) settingsBinding3.listView).b0(touchListener);
                                        // The list's child views are cleared before the layout
                                        // manager and adapter are attached.
                                        SettingsBinding settingsBinding4 = this.binding;
                                        if (settingsBinding4 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) settingsBinding4.listView).removeAllViews();
                                        SettingsBinding settingsBinding5 = this.binding;
                                        if (settingsBinding5 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RecyclerView.LayoutManager layoutManager;
                                        layoutManager = new LinearLayoutManager(1);
                                        ((RecyclerView) settingsBinding5.listView).setLayoutManager(layoutManager);
                                        // Without a current territory no entry is preselected
                                        Territory territory2 = TerritoryManager.currentTerritory.isKeyEmpty() ? null : TerritoryManager.currentTerritory;
                                        ArrayList territoryList = this.mTerritoryList;
                                        if (territoryList == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("mTerritoryList");
                                            throw null;
                                        }
                                        final TerritorySelectionActivity territorySelectionActivity = this;
                                        // Receives the full territory list, this activity as both
                                        // second and third arguments (it implements
                                        // TerritoryCallback and StopListener), and the preselected
                                        // territory or null.
                                        ServerSettingsAdapter serverSettingsAdapter = this.mAdapter = new ServerSettingsAdapter(territoryList, territorySelectionActivity, territorySelectionActivity, territory2);
                                        SettingsBinding settingsBinding6 = this.binding;
                                        if (settingsBinding6 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) settingsBinding6.listView).setAdapter(serverSettingsAdapter);
                                        ServerSettingsAdapter serverSettingsAdapter2 = this.mAdapter;
                                        if (serverSettingsAdapter2 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("mAdapter");
                                            throw null;
                                        }
                                        // Text changes in the search field go to a
                                        // TextChangeWatcher holding the same adapter the list
                                        // shows.
                                        SettingsBinding settingsBinding7 = this.binding;
                                        if (settingsBinding7 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((PUIEdittextSimple) settingsBinding7.detailView).addTextChangedListener(new TextChangeWatcher(7, serverSettingsAdapter2));
                                        SettingsBinding settingsBinding8 = this.binding;
                                        if (settingsBinding8 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) settingsBinding8.listView).g(touchListener);
                                        SettingsBinding settingsBinding9 = this.binding;
                                        if (settingsBinding9 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((PUIButtonPrimary) settingsBinding9.primaryButton).setText(getString(2131886249));
                                        SettingsBinding settingsBinding10 = this.binding;
                                        if (settingsBinding10 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) settingsBinding10.primaryButton;
                                        TypeChecks.checkNotNullExpressionValue(pUIButtonPrimary, "btnValidateTerritory");
                                        // The validate button starts disabled when the screen
                                        // opens.
                                        ViewExtensions.disable(pUIButtonPrimary);
                                        SettingsBinding settingsBinding11 = this.binding;
                                        if (settingsBinding11 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        settingsBinding11.titleView.setText(getString(2131886783));
                                        Drawable drawable = getDrawable(2131165739);
                                        TypeChecks.checkNotNull(drawable);
                                        // mutate gives this drawable its own state, so the tint
                                        // does not spread to other users of the same resource. It
                                        // returns the same drawable object, which is why the
                                        // tinted drawable is the one later set on the icon.
                                        Drawable drawable2 = drawable.mutate();
                                        TypeChecks.checkNotNull(drawable2);
                                        drawable2.setTint(getColor(2131034944));
                                        SettingsBinding settingsBinding12 = this.binding;
                                        if (settingsBinding12 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView) settingsBinding12.imageView).setImageDrawable(drawable);
                                        String description = getString(2131886503);
                                        TypeChecks.checkNotNullExpressionValue(description, "getString(...)");
                                        SettingsBinding settingsBinding13 = this.binding;
                                        if (settingsBinding13 == null) {
                                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        LinearLayout linearLayout2 = (LinearLayout) settingsBinding13.cardView;
                                        TypeChecks.checkNotNullExpressionValue(linearLayout2, "blockNoTerritories");
                                        // Built with the no-territories block and the description
                                        // text. Its root is shown or hidden once, here, from the
                                        // list's contents at creation time, and is not rechecked
                                        // later in this class.
                                        this.emptyState = new EmptyState(this, linearLayout2, description);
                                        ConstraintLayout root2 = (ConstraintLayout) ((EmptyStateBinding) this.emptyState.binding).root;
                                        TypeChecks.checkNotNullExpressionValue(root2, "getRoot(...)");
                                        // The empty-state block is made visible only when the
                                        // territory list is empty.
                                        if (territoryList.isEmpty()) {
                                            ViewExtensions.showView(root2);
                                        } else {
                                            root2.setVisibility(View.GONE);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onBackPressed () {
        // The parent's back handling runs first. An empty current-territory key then selects
        // finishAffinity, which also finishes the activities below this one in the task that share
        // its affinity; otherwise only this activity is finished.
        super.onBackPressed();
        TerritoryManager territoryManager = TerritoryManager.INSTANCE;
        boolean isKeyEmpty = TerritoryManager.currentTerritory.isKeyEmpty();
        if (isKeyEmpty) {
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy () {
        super.onDestroy();
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // Unsubscribes this activity from getRefundRequest() on teardown; onFinished does the same
        // before navigating away.
        ServiceLocator.getRefundRequest().unsubscribe(this);
    }

    @Override
    public final void onFinished () {
        // loading stays null until setLoadingDialog is called, and in that case nothing is
        // dismissed.
        Dialog dialog = this.loading;
        if (dialog != null) {
            // dismiss is only called on a dialog that is currently showing.
            boolean isShowing = dialog.isShowing();
            if (isShowing) {
                AppDialog bottomSheetDialog = this.loading;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                } else {
                    TypeChecks.throwUninitializedPropertyAccessException("loading");
                    throw null;
                }
            }
        }
        ServiceLocator serviceLocator = ServiceLocator.instance;
        ServiceLocator.getRefundRequest().unsubscribe(this);
        // S receives ScreenRegistry.main, this activity and no extras map.
        android.support.v4.media.session.b_2.S(ScreenRegistry.main, this, null);
    }
}
