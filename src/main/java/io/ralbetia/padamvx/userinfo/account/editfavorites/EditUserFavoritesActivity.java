/*
 * Lets the user review and edit the favorites held in the current session's TerritoryInfo.
 * onCreate inflates the layout, checks each required child view, stores them in binding and sets
 * the title, description and button texts. It then builds the list through updateFavoritesInfo and
 * setupRecyclerView, and onResume rebuilds it the same way. When onFavoriteSet reports a chosen
 * favorite, a click is tracked and the place's address and list position are passed on with
 * ScreenRegistry.autocomplete. Toolbar back and system back both log a click and a HOME appearance
 * before leaving, and every method that touches views needs binding, which only onCreate sets.
 */
package io.ralbetia.padamvx.userinfo.account.editfavorites;

import app.favorites.FavoritesAdapter;

import app.favorites.FavoriteListener;

import app.ui.binding.ListItemBinding;

import runtime.TypeChecks;

import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import app.ui.clicks.ClickDispatcher;

import app.model.Place;
import app.model.TerritoryInfo;

import app.di3.ServiceLocator;

import app.tracking.AnalyticsAction;

import androidx.viewbinding.ViewBindings;

import app.util.ViewExtensions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import java.util.HashMap;

public final class EditUserFavoritesActivity extends BaseActivity implements FavoriteListener {

    public final String screenName = "Activity_EDIT_FAVORITE";
    /**
     * Null until onCreate assigns it; every later read checks it first and ends in an exception
     * naming binding if it is still unset.
     */
    public ListItemBinding binding;
    /**
     * Computed once per instance from AnalyticsPage.FAVORITES_SETTINGS and used as the page key
     * for every click and appear event this screen sends.
     */
    public final String trackingKey = AnalyticsPage.FAVORITES_SETTINGS.getKey();

    public static final int $stable = 0;

    public EditUserFavoritesActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName () {
        return this.screenName;
    }

    @Override
    public final void onCreate ( Bundle bundle ) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView attaches the root only after
        // every child lookup below has succeeded.
        View view = getLayoutInflater().inflate(2131492902, null, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name
        int id = 2131296706;
        PUIButtonPrimary primary = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296706);
        if (primary != null) {
            id = 2131297374;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297374);
            if (recyclerView != null) {
                id = 2131297738;
                PUITextviewDescription description = (PUITextviewDescription) ViewBindings.findChildViewById(view, 2131297738);
                if (description != null) {
                    id = 2131297739;
                    PUITextviewTitlePage titlePage = (PUITextviewTitlePage) ViewBindings.findChildViewById(view, 2131297739);
                    if (titlePage != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // ListItemBinding's field names don't follow this screen. The casts below
                        // read the title from primaryView, the description from cardView, the
                        // button from secondaryView and the list from tertiaryView, so they depend
                        // on the order of these constructor arguments.
                        this.binding = new ListItemBinding(root, primary, (View) description, recyclerView, titlePage, 3);
                        TypeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                        setContentView(root);
                        ListItemBinding listItemBinding = this.binding;
                        if (listItemBinding == null) {
                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((PUITextviewTitlePage) listItemBinding.primaryView).setText(getString(2131886617));
                        ListItemBinding listItemBinding2 = this.binding;
                        if (listItemBinding2 == null) {
                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((PUITextviewDescription) listItemBinding2.cardView).setText(getString(2131886776));
                        // Runs after the description text is set because updateFavoritesInfo shows
                        // or hides that same description view from the session's home and office
                        // values.
                        setupRecyclerView(updateFavoritesInfo());
                        ListItemBinding listItemBinding3 = this.binding;
                        if (listItemBinding3 == null) {
                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((PUIButtonPrimary) listItemBinding3.secondaryView).setText(getString(2131886164));
                        ListItemBinding listItemBinding4 = this.binding;
                        // Clicks on the button go to a ClickDispatcher built with this activity.
                        if (listItemBinding4 != null) {
                            ((PUIButtonPrimary) listItemBinding4.secondaryView).setOnClickListener(new ClickDispatcher(12, this));
                        } else {
                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                }
            }
        }
        // id is reassigned just before each lookup, so it still holds the first view that came
        // back null. For example, if the button is found but the list is not, the message names
        // the list's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected ( MenuItem menuItem ) {
        TypeChecks.checkNotNullParameter(menuItem, "item");
        // Only this one item id logs and goes back, yet every item, matched or not, returns true,
        // so the menu event always counts as handled.
        if (menuItem.getItemId() == 16908332) {
            // Each tracking call is skipped while ServiceLocator.tracker is null.
            AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
            if (analyticsTracker != null) {
                String string = getString(2131886265);
                TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                analyticsTracker.trackClick(trackingKey, string, null, null);
            }
            AnalyticsTracker analyticsTracker2 = ServiceLocator.tracker;
            if (analyticsTracker2 != null) {
                String page = AnalyticsPage.HOME.getKey();
                AnalyticsAction action = AnalyticsAction.CLICK;
                analyticsTracker2.trackAppear(page);
            }
            // Calls the parent's back handling rather than this class's override, so the click and
            // appear events are logged once, by the lines above, and not again by onBackPressed.
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public final void onError ( String str ) {
    }

    /**
     * Each call builds a new layout manager and a new FavoritesAdapter over territoryInfo,
     * replacing what the list showed before. It throws if called before onCreate has set binding.
     */
    public final void setupRecyclerView ( TerritoryInfo territoryInfo ) {
        ListItemBinding listItemBinding = this.binding;
        if (listItemBinding != null) {
            RecyclerView.LayoutManager layoutManager;
            layoutManager = new LinearLayoutManager(1);
            ((RecyclerView) listItemBinding.tertiaryView).setLayoutManager(layoutManager);
        } else {
            TypeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ListItemBinding listItemBinding2 = this.binding;
        if (listItemBinding2 == null) {
            TypeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final EditUserFavoritesActivity editUserFavoritesActivity = this;
        // This activity fills the first and third arguments; it is the FavoriteListener whose
        // onFavoriteSet this class implements.
        final FavoritesAdapter favoriteAdapter = new FavoritesAdapter(editUserFavoritesActivity, territoryInfo, editUserFavoritesActivity);
        ((RecyclerView) listItemBinding2.tertiaryView).setAdapter(favoriteAdapter);
    }

    @Override
    public final void onBackPressed() {
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = getString(2131886265);
            TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
            analyticsTracker.trackClick(trackingKey, string, null, null);
        }
        AnalyticsTracker analyticsTracker2 = ServiceLocator.tracker;
        if (analyticsTracker2 != null) {
            String page = AnalyticsPage.HOME.getKey();
            AnalyticsAction action = AnalyticsAction.CLICK;
            analyticsTracker2.trackAppear(page);
        }
        super.onBackPressed();
    }

    @Override
    public final void onFavoriteSet ( Place place, int i, String str ) {
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String string = getString(2131886306);
            TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
            analyticsTracker.trackClick(trackingKey, string, null, null);
        }
        // Raw map of extras. With a null place only the position goes in: place null and i = 1
        // gives just extra-favorite-position = 1. With a place, its address is added under
        // extra-input.
        HashMap hashMap = new HashMap();
        if (place != null) {
            hashMap.put("extra-input", place.address);
        }
        hashMap.put("extra-favorite-position", Integer.valueOf(i));
        // The map is passed to S together with ScreenRegistry.autocomplete and this activity.
        android.support.v4.media.session.b_2.S(ScreenRegistry.autocomplete, this, hashMap);
    }

    @Override
    public final void onResume () {
        // Each resume logs an appear event for trackingKey and rebuilds the list, so on first
        // start the list built in onCreate is replaced straight away.
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            AnalyticsAction action = AnalyticsAction.CLICK;
            analyticsTracker.trackAppear(trackingKey);
        }
        // Refresh the favorites list each time the screen comes back
        setupRecyclerView(updateFavoritesInfo());
        super.onResume();
    }

    /**
     * Reads the current session, hides the favorites-info description unless both home and office
     * are set, and returns the session unchanged for setupRecyclerView. Example: home set and
     * office null hides the description; both set shows it. getCurrentSession must not return
     * null, since its fields are read without a check.
     */
    public final TerritoryInfo updateFavoritesInfo () {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        TerritoryInfo currentSession = ServiceLocator.getCurrentSession();
        if (currentSession.home == null || currentSession.office == null) {
            ListItemBinding listItemBinding = this.binding;
            if (listItemBinding != null) {
                PUITextviewDescription d = (PUITextviewDescription) listItemBinding.cardView;
                TypeChecks.checkNotNullExpressionValue(d, "tvFavoritesInfo");
                ViewExtensions.makeGone(d);
            } else {
                TypeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ListItemBinding listItemBinding2 = this.binding;
            if (listItemBinding2 != null) {
                PUITextviewDescription d2 = (PUITextviewDescription) listItemBinding2.cardView;
                TypeChecks.checkNotNullExpressionValue(d2, "tvFavoritesInfo");
                ViewExtensions.showView(d2);
            } else {
                TypeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return currentSession;
    }
}
