/*
 * Runs the app's home screen, a drawer activity that inflates and binds its layout, fills a side
 * menu with screen routes, and picks the first screen to open from intent extras, login state and
 * the territory list. onCreate must call initViews first, because initViews sets mainBinding and
 * menuNavigationAdapter, and every other method that reads them throws through
 * TypeChecks.throwUninitialized while they are null. Menu clicks and back presses both end in
 * navigateToNode, which keeps the title, the selected menu row and the drawer in step. Territory
 * change messages rebuild the territory header through updateCurrentTerritory. The state shared
 * across methods is the binding, the adapter and menuNodes, together with the TerritoryManager and
 * ServiceLocator statics that are read throughout.
 */
package io.ralbetia.padamvx;

import app.api.ChangeDateView;

import app.api.parse.DialogClickListener;
import app.api.parse.PaymentState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import location.Location2;

import app.callbacks.ActionBarHelper;

import runtime.TypeChecks;

import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

import listeners.DoubleValueListener;
import listeners.MessageListener;

import menu.MenuAdapter;
import menu.MenuItemListener;
import menu.MenuViewHolder;

import app.navigation.MenuRoute;
import app.navigation.NavigationDrawerToggle;
import app.navigation.ScreenRegistry;
import app.navigation.ScreenRoute;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import app.contact.PaymentConfig2;
import app.contact.Territory;

import app.dialog.DialogActions;

import app.di3.ServiceLocator;

import app.territory.TerritoryManager;

import app.bindings.MultiLayoutBinding;

import app.ui.binding.ContentBinding;
import app.ui.binding.HomeScreenBinding;

import app.listener.TitleProvider;

import clicks.BookingClickListener;

import app.util.ViewExtensions;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import passengers.PassengerGroup;

import app.billing.ActivityNavigator;

import app.navigation.BaseActivity;
import app2.SearchMode;

import androidx.viewbinding.ViewBindings;


import app.dialogs.PaginatedList;

import alerts.DialogParams;

import kotlin.text.StringsKt;

import fonts.FontLoader;

import back.BackHandler;

import drawer.ActionBarIndicator;

import app.analytics.TrackerProvider;

import app.session.PaymentSession;

/**
 * The same instance is passed as the listener to MenuAdapter, PaymentSession, both ChangeDateView
 * instances and TerritoryManager.subscribe, so callbacks from each of them come back to the
 * methods below.
 */
public final class MainActivity extends BaseActivity implements ScreenRoute, MenuItemListener, DoubleValueListener, TitleProvider, DialogActions, MessageListener {
    public static final int UNSET_FLAG = 0;

    /**
     * Resource id of the fragment container that onBackPressed searches, so the current fragment
     * gets the first chance to handle back.
     */
    public final int fragmentContainerId = 2131296803;
    /**
     * Used as the first title that initViews sets through ScreenRegistry.getTitle, and returned by
     * getDefaultTitle.
     */
    public final String emptyTitle = "";
    /**
     * Set once in initViews. Until then, every reader below throws through
     * TypeChecks.throwUninitialized.
     */
    public HomeScreenBinding mainBinding;

    /**
     * Created in initViews from menuNodes and the cached credit amount. Menu selection, back
     * handling and credit updates all read it.
     */
    public MenuAdapter menuNavigationAdapter;

    /**
     * Header controller built in initViews over the blockHeader layout, with this activity as its
     * listener.
     */
    public ChangeDateView headerBlock;
    /**
     * Analytics category sent with every menu click that navigateToNode tracks.
     */
    public final String menuLabel = AnalyticsPage.MENU.getLabel();
    /**
     * Routes shown in the side menu. buildMenuNodes clears and refills this same list, and
     * initViews hands that list to the adapter.
     */
    public final ArrayList menuNodes = new ArrayList();
    /**
     * Simple class name. It is checked for non-null before each routing call in openInitialScreen
     * and in onResume, and it is built into the "Current page" message in initViews.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Rebuilds the current-territory info block from an area name and the current zone name, then
     * hides its territory image. Bit 1 of mask decides the area name: initViews passes null with
     * mask 3, and 3 & 1 = 1, so str becomes geography.areaName; onMessage passes mask 2, and 2 & 1
     * = 0, so the received territoryName is shown as it is.
     */
    public static void updateCurrentTerritory(MainActivity mainActivity, String str, int mask) {
        if ((mask & 1) != 0) {
            str = TerritoryManager.currentTerritory.geography.areaName;
        }
        // The zone name is read from the current territory whatever str was passed in.
        String region = TerritoryManager.currentTerritory.zoneInfos.zoneName;
        HomeScreenBinding homeScreenBinding = mainActivity.mainBinding;
        if (homeScreenBinding == null) {
            TypeChecks.throwUninitialized("bindingMain");
            throw null;
        }
        ConstraintLayout blockCurrentTerritoryInfo = (ConstraintLayout) homeScreenBinding.rootLayout;
        TypeChecks.checkNotNullExpressionValue(blockCurrentTerritoryInfo, "blockCurrentTerritoryInfo");
        // Each call creates a new ChangeDateView over the same rootLayout, with this activity as
        // listener.
        ChangeDateView changeDateView = new ChangeDateView(mainActivity, blockCurrentTerritoryInfo, str, region, mainActivity);
        ContentBinding blockTerritoryInfoBinding = (ContentBinding) changeDateView.contentBinding;
        ImageView imageviewCurrentTerritory = (ImageView) blockTerritoryInfoBinding.container;
        TypeChecks.checkNotNullExpressionValue(imageviewCurrentTerritory, "imageviewCurrentTerritory");
        ViewExtensions.makeGone(imageviewCurrentTerritory);
    }

    /**
     * Finds the drawer through R.id.drawer_layout on each call rather than through mainBinding.
     * The non-null check throws if the layout has no such view.
     */
    public final void closeDrawer() {
        View findViewById = findViewById(R.id.drawer_layout);
        TypeChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((DrawerLayout) findViewById).d();
    }

    /**
     * Deselects every menu row whose d() value differs from position and resets its label to
     * Typeface.DEFAULT. A row whose value matches is left untouched, so its selected state and
     * bold label stay as whoever set them last.
     */
    public final void clearSelectionExcept(int position) {
        MenuAdapter menuAdapter = this.menuNavigationAdapter;
        if (menuAdapter == null) {
            TypeChecks.throwUninitialized("mMenuNavigationAdapter");
            throw null;
        }
        for (MenuViewHolder menuViewHolder : (ArrayList<MenuViewHolder>) menuAdapter.viewHolders) {
            if (menuViewHolder.d() != position) {
                ContentBinding contentBinding = menuViewHolder.binding;
                ((ConstraintLayout) contentBinding.root).setSelected(false);
                TextView tvMenuNavigationItem = (TextView) contentBinding.details;
                TypeChecks.checkNotNullExpressionValue(tvMenuNavigationItem, "tvMenuNavigationItem");
                tvMenuNavigationItem.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Receives credit amounts from the PaymentSession that initViews registers, stores each amount
     * on the adapter as credits, then calls the adapter's d(). Throws if it arrives before
     * initViews has built the adapter.
     */
    @Override
    public final void onValueChanged(double amount) {
        MenuAdapter menuAdapter = this.menuNavigationAdapter;
        if (menuAdapter != null) {
            menuAdapter.credits = amount;
            menuAdapter.d();
        } else {
            TypeChecks.throwUninitialized("mMenuNavigationAdapter");
            throw null;
        }
    }

    /**
     * Returns the intent's "extra-hashmap" extra when it is a HashMap, and null when it is absent
     * or of any other type. onCreate and openInitialScreen read it afresh on each call instead of
     * caching it.
     */
    public final HashMap getExtraHashMap() {
        Serializable serializableExtra = getIntent().getSerializableExtra("extra-hashmap");
        if (serializableExtra instanceof HashMap) {
            return (HashMap) serializableExtra;
        }
        return null;
    }

    /**
     * Rebuilds menuNodes in place. Home_MAP comes first if it is registered as a MenuRoute,
     * followed by each name in SearchMode.menuItems that resolves to a MenuRoute, in array order.
     * Names that resolve to null or to a route that is not a MenuRoute are skipped.
     */
    public final void buildMenuNodes() {
        ArrayList arrayList = this.menuNodes;
        arrayList.clear();
        ScreenRoute findScreen = ScreenRegistry.findScreen("Home_MAP");
        if (findScreen != null) {
            MenuRoute menuRoute = findScreen instanceof MenuRoute ? (MenuRoute) findScreen : null;
            if (menuRoute != null) {
                arrayList.add(menuRoute);
            }
        }
        String[] nodeNames = SearchMode.menuItems;
        TypeChecks.checkNotNullExpressionValue(nodeNames, "NODE_NAMES");
        for (String str : nodeNames) {
            // A null entry in the array throws here rather than being skipped.
            TypeChecks.checkNotNull(str);
            ScreenRoute findScreen2 = ScreenRegistry.findScreen(str);
            MenuRoute menuRoute2 = findScreen2 instanceof MenuRoute ? (MenuRoute) findScreen2 : null;
            if (menuRoute2 != null) {
                arrayList.add(menuRoute2);
                // Rides, wallet and notifications need a signed-in user
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // contains is called with ignoreCase false, so this is a case-sensitive substring
                // match: a name such as "Menu_WALLET" is dropped while signed out, but a lowercase
                // "wallet" would stay.
                if (!ServiceLocator.getLoginRequest().isLoggedIn() && (StringsKt.contains(str, "RIDES", false) || StringsKt.contains(str, "WALLET", false) || StringsKt.contains(str, "NOTIFICATIONS_CENTER", false))) {
                    arrayList.remove(menuRoute2);
                }
                // The wallet also needs payment with a usable method on the current territory
                TerritoryManager territoryManager = TerritoryManager.INSTANCE;
                PaymentConfig2 paymentConfig2 = TerritoryManager.currentTerritory.payment;
                // Example: with payment enabled, stripe disabled and credit enabled, the wallet
                // row stays. With payment disabled, or with both stripe and credit disabled, it is
                // removed. If the login rule above already removed the route, remove just returns
                // false.
                if ((!paymentConfig2.enabled || (!paymentConfig2.stripe.enabled && !paymentConfig2.credit.isEnabled())) && StringsKt.contains(str, "WALLET", false)) {
                    arrayList.remove(menuRoute2);
                }
            }
        }
    }

    /**
     * Sets the home title and brands the analytics tracker and its providers, then routes to one
     * screen. It opens sign-in when settings are off and nobody is logged in, territory selection
     * when the territory list qualifies and no territory is chosen, and otherwise Home_MAP with
     * the intent's extra map. Each branch returns, so the order of the checks decides which screen
     * wins.
     */
    public final void openInitialScreen() {
        ScreenRoute findScreen = ScreenRegistry.findScreen("Home_MAP");
        // Throws if Home_MAP is not registered, so the registry must hold it before this runs.
        TypeChecks.checkNotNull(findScreen);
        String anotherTitle = findScreen.getDefaultTitle();
        setTitle(ScreenRegistry.getTitle(this, anotherTitle));
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String brand = "Sample Transit";
            analyticsTracker.brandIdentity = brand;
            // Each provider gets the same brand string as the tracker.
            for (TrackerProvider providerInfo : analyticsTracker.providers) {
                providerInfo.getClass();
                providerInfo.brandIdentity = brand;
            }
            TerritoryManager territoryManager = TerritoryManager.INSTANCE;
            // The tracker subscribes to territory changes before the providers are tagged with the
            // current territory key.
            TerritoryManager.subscribe(analyticsTracker);
            // Providers get a territory name only when the current territory key is set. Otherwise
            // they keep whatever territory name they already had.
            if (!TerritoryManager.currentTerritory.isKeyEmpty()) {
                String territoryIdentity = TerritoryManager.currentTerritory.territoryKey;
                TypeChecks.checkNotNullParameter(territoryIdentity, "territoryIdentity");
                for (TrackerProvider providerInfo2 : analyticsTracker.providers) {
                    String providerTerritory = analyticsTracker.brandIdentity;
                    if (providerTerritory == null) {
                        TypeChecks.throwUninitialized("brandIdentity");
                        throw null;
                    }
                    providerInfo2.getClass();
                    providerInfo2.territoryName = territoryIdentity;
                    providerInfo2.brandIdentity = providerTerritory;
                }
            }
        }
        TerritoryManager territoryManager2 = TerritoryManager.INSTANCE;
        boolean settingsEnabled = TerritoryManager.store.settings.enabled;
        String tag = this.logTag;
        // Sign-in is forced only when settings are disabled and no user is logged in. With
        // settings enabled, this method does not check login state.
        if (!settingsEnabled) {
            ServiceLocator serviceLocator = ServiceLocator.instance;
            if (!ServiceLocator.getLoginRequest().isLoggedIn()) {
                TypeChecks.checkNotNullParameter(tag, "tag");
                android.support.v4.media.session.b_2.S(ScreenRegistry.signIn, this, null);
                return;
            }
        }
        // Territory selection opens when ViewExtensions.hasMultipleItems accepts the territory
        // list and the current territory key is empty, and it takes precedence over the home map.
        if (ViewExtensions.hasMultipleItems(TerritoryManager.territories) && TerritoryManager.currentTerritory.isKeyEmpty()) {
            TypeChecks.checkNotNullParameter(tag, "tag");
            android.support.v4.media.session.b_2.S(ScreenRegistry.territorySelection, this, null);
            return;
        }
        TypeChecks.checkNotNullParameter(tag, "tag");
        // Only this last branch passes on the intent's extra map. The sign-in and
        // territory-selection routes get null.
        android.support.v4.media.session.b_2.S(findScreen, this, getExtraHashMap());
    }

    /**
     * Tints the material back arrow white and installs it as the home-as-up indicator. Each E0()
     * result must be non-null or the check throws. initViews calls this after the toolbar is
     * installed and before the menu and the drawer toggle are set up.
     */
    public final void setupToolbarStyle() {
        Drawable drawable = getDrawable(R.drawable.abc_ic_ab_back_material);
        TypeChecks.checkNotNull(drawable);
        int tint = getColor(R.color.colorWhite);
        ActivityNavigator.tintDrawable(tint, this, drawable);
        ActionBarHelper actionBar = E0();
        TypeChecks.checkNotNull(actionBar);
        actionBar.resetLayout();
        ActionBarHelper actionBar2 = E0();
        TypeChecks.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBarHelper actionBar3 = E0();
        TypeChecks.checkNotNull(actionBar3);
        actionBar3.setHomeAsUpIndicator(drawable);
    }

    /**
     * Attaches to the content toolbar's navigation icon a BookingClickListener built with the
     * value 24 and this activity. It needs mainBinding and throws without it.
     */
    public final void setupNavigationClick() {
        HomeScreenBinding homeScreenBinding = this.mainBinding;
        if (homeScreenBinding == null) {
            TypeChecks.throwUninitialized("bindingMain");
            throw null;
        }
        ((Toolbar) ((AppBarLayout) ((MultiLayoutBinding) homeScreenBinding.titleView).contentView).findViewById(R.id.contentToolbar))
                .setNavigationOnClickListener(new BookingClickListener(24, this));
    }

    /**
     * Handles back when no fragment does. If DrawerLayout.f returns a view that DrawerLayout.o
     * accepts, only closeDrawer runs. Otherwise the menu state decides between leaving the app and
     * returning to the first menu row.
     */
    public final void handleBackNavigation() {
        View findViewById = findViewById(R.id.drawer_layout);
        TypeChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        View drawerView = ((DrawerLayout) findViewById).f(8388611);
        if (drawerView != null ? !DrawerLayout.o(drawerView) : true) {
            MenuAdapter menuAdapter = this.menuNavigationAdapter;
            MenuRoute menuRoute = null;
            if (menuAdapter == null) {
                TypeChecks.throwUninitialized("mMenuNavigationAdapter");
                throw null;
            }
            // Takes the route of the first row whose root view is selected. A selected row whose
            // route is unset throws.
            Iterator it = menuAdapter.viewHolders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MenuViewHolder menuViewHolder = (MenuViewHolder) it.next();
                if (((ConstraintLayout) menuViewHolder.binding.root).isSelected()) {
                    menuRoute = menuViewHolder.node;
                    if (menuRoute == null) {
                        TypeChecks.throwUninitialized("node");
                        throw null;
                    }
                    break;
                }
            }
            // Leave the app when nothing is selected and the account screen is not showing
            if (menuRoute == null && !TypeChecks.areEqual(getTitle(), ScreenRegistry.getTitle(this, ScreenRegistry.account.name))) {
                // finishAffinity finishes this activity together with those below it in the same
                // task affinity.
                finishAffinity();
                return;
            }
            MenuAdapter menuAdapter2 = this.menuNavigationAdapter;
            if (menuAdapter2 == null) {
                TypeChecks.throwUninitialized("mMenuNavigationAdapter");
                throw null;
            }
            ArrayList arrayList = menuAdapter2.viewHolders;
            // Every other case, including a selected row or the account screen showing, selects
            // the first row and navigates to its route at position 0 with the home label. For
            // example, with the wallet row selected, back jumps to the first row. An adapter with
            // no rows makes back do nothing.
            if (!arrayList.isEmpty()) {
                MenuRoute menuRoute2 = ((MenuViewHolder) CollectionsKt.first(arrayList)).node;
                if (menuRoute2 == null) {
                    TypeChecks.throwUninitialized("node");
                    throw null;
                }
                ContentBinding contentBinding = ((MenuViewHolder) CollectionsKt.first(arrayList)).binding;
                TextView tvMenuNavigationItem = (TextView) contentBinding.details;
                TypeChecks.checkNotNullExpressionValue(tvMenuNavigationItem, "tvMenuNavigationItem");
                ViewExtensions.setBoldTypeface(tvMenuNavigationItem);
                ((ConstraintLayout) contentBinding.root).setSelected(true);
                Context context = menuAdapter2.context;
                String string = context.getString(R.string.menu_item_home);
                TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                ((MainActivity) menuAdapter2.listener).navigateToNode(menuRoute2, 0, string);
                return;
            }
            return;
        }
        closeDrawer();
    }

    /**
     * Does the work of onCreate. It calls super.onCreate, registers this activity with a new
     * PaymentSession and inflates and binds the drawer layout. It then wires the toolbar, header,
     * menu list, drawer toggle, territory block, version label and debug slot, and subscribes to
     * territory changes last. It must run before any method that reads mainBinding or
     * menuNavigationAdapter.
     */
    public final void initViews(Bundle bundle) {
        super.onCreate(bundle);
        String tag = logTag;
        String message = "Current page : " + tag;
        TypeChecks.checkNotNullParameter(tag, "tag");
        TypeChecks.checkNotNullParameter(message, "message");
        ServiceLocator serviceLocator = ServiceLocator.instance;
        PaymentState cacheStore = ServiceLocator.getCacheStore();
        DoubleValueListener[] doubleValueListenerArr = {this};
        cacheStore.getClass();
        DoubleValueListener[] doubleValueListenerArr2 = (DoubleValueListener[]) Arrays.copyOf(doubleValueListenerArr, 1);
        // Replaces the cache store's payment session with one whose single listener is this
        // activity, so credit changes reach onValueChanged.
        cacheStore.paymentSession = new PaymentSession(doubleValueListenerArr2);
        View viewInflate = getLayoutInflater().inflate(R.layout.content_new_drawer, (ViewGroup) null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null, the
        // exception at the end names the first view that was missing.
        int missingId = R.id.blockCurrentTerritory;
        View viewFindChildView = ViewBindings.findChildViewById(viewInflate, R.id.blockCurrentTerritory);
        if (viewFindChildView != null) {
            MultiLayoutBinding multiLayoutBindingBind = MultiLayoutBinding.bind(viewFindChildView);
            missingId = R.id.blockCurrentTerritoryInfo;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.blockCurrentTerritoryInfo);
            if (constraintLayout != null) {
                missingId = R.id.blockHeader;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.blockHeader);
                if (constraintLayout2 != null) {
                    missingId = R.id.blockContent;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.blockContent);
                    if (linearLayout != null) {
                        missingId = R.id.blockVersion;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.blockVersion);
                        if (constraintLayout3 != null) {
                            missingId = R.id.blockDebugSettings;
                            // Some views are only checked for presence and are not kept in the
                            // binding, yet a missing one still stops creation.
                            if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.blockDebugSettings)) != null) {
                                missingId = R.id.recyclerviewMenu;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerviewMenu);
                                if (recyclerView != null) {
                                    DrawerLayout drawerLayout = (DrawerLayout) viewInflate;
                                    missingId = R.id.guide_draweur;
                                    if (((Guideline) ViewBindings.findChildViewById(viewInflate, R.id.guide_draweur)) != null) {
                                        missingId = R.id.imgview_img_lelyne_logo;
                                        if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgview_img_lelyne_logo)) != null) {
                                            missingId = R.id.nav_view;
                                            if (((NavigationView) ViewBindings.findChildViewById(viewInflate, R.id.nav_view)) != null) {
                                                missingId = R.id.tvVersionNumber;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvVersionNumber);
                                                if (textView != null) {
                                                    // The root DrawerLayout is passed twice, as the
                                                    // first argument and again as the eighth.
                                                    this.mainBinding = new HomeScreenBinding(drawerLayout, multiLayoutBindingBind, constraintLayout, constraintLayout2, linearLayout, constraintLayout3, recyclerView, drawerLayout, textView);
                                                    TypeChecks.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                                                    setContentView(drawerLayout);
                                                    String original = this.emptyTitle;
                                                    setTitle(ScreenRegistry.getTitle(this, original));
                                                    HomeScreenBinding homeScreenBinding2 = this.mainBinding;
                                                    if (homeScreenBinding2 == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    View view = ((AppBarLayout) ((MultiLayoutBinding) homeScreenBinding2.titleView).contentView).findViewById(R.id.contentToolbar);
                                                    TypeChecks.checkNotNullExpressionValue(view, "findViewById(...)");
                                                    Toolbar toolbarContentToolbar = (Toolbar) view;
                                                    D0().B(toolbarContentToolbar);
                                                    toolbarContentToolbar.setTitleTextColor(getColor(R.color.colorWhite));
                                                    HomeScreenBinding homeScreenBinding3 = this.mainBinding;
                                                    if (homeScreenBinding3 == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    ConstraintLayout blockHeader = (ConstraintLayout) homeScreenBinding3.cardOne;
                                                    TypeChecks.checkNotNullExpressionValue(blockHeader, "blockHeader");
                                                    this.headerBlock = new ChangeDateView(this, blockHeader, this);
                                                    HomeScreenBinding homeScreenBinding = this.mainBinding;
                                                    if (homeScreenBinding == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    DrawerLayout drawerLayout2 = (DrawerLayout) homeScreenBinding.contentLayout;
                                                    TypeChecks.checkNotNullExpressionValue(drawerLayout2, "drawerLayout");
                                                    // The back arrow is styled first. buildMenuNodes
                                                    // then fills menuNodes before the adapter is created
                                                    // with that list and the cached credit amount.
                                                    setupToolbarStyle();
                                                    buildMenuNodes();
                                                    ArrayList arrayList = this.menuNodes;
                                                    double d = ServiceLocator.getCacheStore().amount;
                                                    this.menuNavigationAdapter = new MenuAdapter(this, arrayList, this, d);
                                                    HomeScreenBinding homeScreenBinding5 = this.mainBinding;
                                                    if (homeScreenBinding5 == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                                                    RecyclerView recyclerView2 = (RecyclerView) homeScreenBinding5.listLayout;
                                                    recyclerView2.setLayoutManager(linearLayoutManager);
                                                    HomeScreenBinding homeScreenBinding6 = this.mainBinding;
                                                    if (homeScreenBinding6 == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    MenuAdapter menuAdapter = this.menuNavigationAdapter;
                                                    if (menuAdapter == null) {
                                                        TypeChecks.throwUninitialized("mMenuNavigationAdapter");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) homeScreenBinding6.listLayout).setAdapter(menuAdapter);
                                                    NavigationDrawerToggle navigationDrawerToggle = new NavigationDrawerToggle(this, drawerLayout2, toolbarContentToolbar);
                                                    // Registers the toggle with the drawer, then syncs
                                                    // it by hand. The position is 1.0 when
                                                    // DrawerLayout.o accepts the drawer view, and 0.0
                                                    // when it does not or there is no such view. The
                                                    // opened or closed description is chosen by the same
                                                    // test.
                                                    drawerLayout2.a(navigationDrawerToggle);
                                                    // Sync the toggle icon and its description with the drawer's current state
                                                    DrawerLayout drawerLayout3 = navigationDrawerToggle.drawerLayout;
                                                    View drawerView = drawerLayout3.f(8388611);
                                                    if (drawerView != null ? DrawerLayout.o(drawerView) : false) {
                                                        navigationDrawerToggle.setPosition(1.0f);
                                                    } else {
                                                        navigationDrawerToggle.setPosition(0.0f);
                                                    }
                                                    View drawerView2 = drawerLayout3.f(8388611);
                                                    int descriptionRes = (drawerView2 != null ? DrawerLayout.o(drawerView2) : false) ? navigationDrawerToggle.openedDescription : navigationDrawerToggle.closedDescription;
                                                    // warnedIconHidden makes this toggle log the
                                                    // hidden-icon warning only once.
                                                    boolean warned = navigationDrawerToggle.warnedIconHidden;
                                                    ActionBarIndicator actionBarIndicator = navigationDrawerToggle.actionBarIndicator;
                                                    if (!warned && !actionBarIndicator.isNavigationVisible()) {
                                                        Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                        navigationDrawerToggle.warnedIconHidden = true;
                                                    }
                                                    actionBarIndicator.setUpIndicator(navigationDrawerToggle.drawerIcon, descriptionRes);
                                                    TerritoryManager territoryManager = TerritoryManager.INSTANCE;
                                                    // When the territory list qualifies, the block is
                                                    // shown and filled with mask 3, which takes the area
                                                    // name from the current territory. Otherwise the
                                                    // block is hidden.
                                                    if (ViewExtensions.hasMultipleItems(TerritoryManager.territories)) {
                                                        HomeScreenBinding homeScreenBinding7 = this.mainBinding;
                                                        if (homeScreenBinding7 == null) {
                                                            TypeChecks.throwUninitialized("bindingMain");
                                                            throw null;
                                                        }
                                                        ConstraintLayout blockCurrentTerritory = homeScreenBinding7.rootLayout;
                                                        TypeChecks.checkNotNullExpressionValue(blockCurrentTerritory, "blockCurrentTerritory");
                                                        ViewExtensions.showView(blockCurrentTerritory);
                                                        updateCurrentTerritory(this, null, 3);
                                                    } else {
                                                        HomeScreenBinding homeScreenBinding8 = this.mainBinding;
                                                        if (homeScreenBinding8 == null) {
                                                            TypeChecks.throwUninitialized("bindingMain");
                                                            throw null;
                                                        }
                                                        ConstraintLayout blockCurrentTerritory2 = homeScreenBinding8.rootLayout;
                                                        TypeChecks.checkNotNullExpressionValue(blockCurrentTerritory2, "blockCurrentTerritory");
                                                        ViewExtensions.makeGone(blockCurrentTerritory2);
                                                    }
                                                    HomeScreenBinding homeScreenBinding9 = this.mainBinding;
                                                    if (homeScreenBinding9 == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    String format = String.format("v%s.%s", Arrays.copyOf(new Object[]{"2.31.23", "163"}, 2));
                                                    ((TextView) homeScreenBinding9.labelText).setText(format);
                                                    HomeScreenBinding homeScreenBinding10 = this.mainBinding;
                                                    if (homeScreenBinding10 == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    Typeface typefaceLoad = FontLoader.load(this, R.font.lato_regular);
                                                    ((TextView) homeScreenBinding10.labelText).setTypeface(typefaceLoad);
                                                    HomeScreenBinding homeScreenBinding11 = this.mainBinding;
                                                    if (homeScreenBinding11 == null) {
                                                        TypeChecks.throwUninitialized("bindingMain");
                                                        throw null;
                                                    }
                                                    LinearLayout blockDebugSettings = (LinearLayout) homeScreenBinding11.container;
                                                    TypeChecks.checkNotNullExpressionValue(blockDebugSettings, "blockDebugSettings");
                                                    LayoutInflater layoutInflaterFrom = LayoutInflater.from(this);
                                                    // The debug view is inflated without being attached,
                                                    // replaces any existing children of the slot, and is
                                                    // then set to invisible (4), so it keeps its space
                                                    // but cannot be seen.
                                                    View viewInflate2 = layoutInflaterFrom.inflate(R.layout.content_debug_settings, (ViewGroup) blockDebugSettings, false);
                                                    if (viewInflate2 == null) {
                                                        throw new NullPointerException("rootView");
                                                    }
                                                    TextView textView2 = (TextView) viewInflate2;
                                                    blockDebugSettings.removeAllViews();
                                                    blockDebugSettings.addView(textView2);
                                                    textView2.setVisibility(4);
                                                    // onMessage reaches mainBinding through
                                                    // updateCurrentTerritory, and by this point the
                                                    // binding is set.
                                                    TerritoryManager.subscribe(this);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns missingId into the
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * The main screen shows no tabs, so there is none to select; kept for the side menu's search
     * shortcut (ClickDispatcher kind 20), which nothing in the build makes yet.
     */
    public final void selectTab(int position) {
    }

    /** navigateToNode, as a menu row's click calls it. */
    public final void navigateTo(MenuRoute menuRoute, int position, String str) {
        navigateToNode(menuRoute, position, str);
    }

    /**
     * Shared path for menu clicks and back navigation. When a tracker exists, it records the click
     * under menuLabel with str as the label. It then sets the title from the route's name,
     * deselects the other rows, closes the drawer and passes the route to b_2.S with no extras.
     */
    public final void navigateToNode(MenuRoute menuRoute, int position, String str) {
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            analyticsTracker.trackClick(this.menuLabel, str, null, null);
        }
        setTitle(ScreenRegistry.getTitle(this, menuRoute.name));
        clearSelectionExcept(position);
        closeDrawer();
        android.support.v4.media.session.b_2.S(menuRoute, this, null);
    }

    /**
     * Returns emptyTitle, the same value initViews uses for the first title.
     */
    @Override
    public final String getDefaultTitle() {
        return this.emptyTitle;
    }

    /**
     * Opens the forgot-password route with no extras.
     */
    @Override
    public final void onSkip() {
        android.support.v4.media.session.b_2.S(ScreenRegistry.forgotPassword, this, null);
    }

    /**
     * If what F0().E finds in fragmentContainerId implements BackHandler, that object handles
     * back. Otherwise handleBackNavigation runs.
     */
    @Override
    public final void onBackPressed() {
        Fragment fragment = F0().E(this.fragmentContainerId);
        if (fragment instanceof BackHandler) {
            ((BackHandler) fragment).handleBack();
        } else {
            handleBackNavigation();
        }
    }

    /**
     * Runs initViews first because every later step needs the binding and adapter, then keeps a
     * weak reference to this activity in ServiceLocator and picks one start path. A nested
     * "extra-deeplink-data" map takes precedence. "extra-navigation-data" is read only when there
     * is no such map, and with neither, openInitialScreen runs.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initViews(bundle);
        ServiceLocator.activityRef = new WeakReference(this);
        HashMap extraHashMap = getExtraHashMap();
        Unit unit2 = null;
        Object obj;
        HashMap hashMap;
        // A value under the deeplink key that is not a HashMap counts as no deeplink.
        if (extraHashMap != null && (obj = extraHashMap.get("extra-deeplink-data")) instanceof HashMap) {
            hashMap = (HashMap) obj;
        } else {
            hashMap = null;
        }
        Unit unit3 = Unit.INSTANCE;
        Unit deeplinkHandled;
        if (hashMap != null) {
            Object obj2 = hashMap.get("deeplink_error");
            String str = obj2 instanceof String ? (String) obj2 : null;
            Object obj3 = hashMap.get("territory");
            String str2 = obj3 instanceof String ? (String) obj3 : null;
            Unit unit;
            // A deeplink_error string shows a short toast and opens the initial screen, skipping
            // the territory handling.
            if (str != null) {
                Toast.makeText(this, str, 0).show();
                openInitialScreen();
                unit = unit3;
            } else {
                unit = null;
            }
            if (unit == null) {
                // PassengerGroup is built with the value 8 and this activity. The dialog buttons
                // receive it, and every outcome below without a dialog calls its dismiss.
                final PassengerGroup passengerGroup = new PassengerGroup(8, this);
                Object result;
                territoryCheck:
                {
                    if (str2 != null) {
                        // A known territory other than the current one: ask before switching
                        if (!TypeChecks.areEqual(TerritoryManager.currentTerritory.territoryKey, str2)) {
                            Iterable iterable = TerritoryManager.territories;
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                arrayList.add(((Territory) it.next()).territoryKey);
                            }
                            // Example: with current key A and link key B listed among the
                            // territories, a confirm dialog appears. Its OK listener wraps
                            // passengerGroup and its cancel listener wraps B. If B is not listed,
                            // the code falls through to the unsupported-link alert below.
                            if (arrayList.contains(str2)) {
                                PaginatedList paginatedList = new PaginatedList(this);
                                String deeplink_permission_request_title = getString(R.string.deeplink_permission_request_title);
                                DialogParams alertParams = (DialogParams) paginatedList.params;
                                alertParams.title = deeplink_permission_request_title;
                                alertParams.message = getString(R.string.deeplink_permission_request_message);
                                paginatedList.setPositiveButton(getString(R.string.ok), new DialogClickListener(passengerGroup, 4));
                                paginatedList.setNegativeButton(getString(R.string.cancel), new Location2(str2, 2, passengerGroup));
                                result = paginatedList.show();
                                break territoryCheck;
                            }
                        }
                        // A link key equal to the current territory needs no switch.
                        if (TypeChecks.areEqual(TerritoryManager.currentTerritory.territoryKey, str2)) {
                            passengerGroup.dismiss();
                        } else {
                            Iterable iterable2 = TerritoryManager.territories;
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                arrayList2.add(((Territory) it2.next()).territoryKey);
                            }
                            if (!arrayList2.contains(str2)) {
                                String unsupported_deeplink_message = getString(R.string.unsupported_deeplink_message);
                                TypeChecks.checkNotNullExpressionValue(unsupported_deeplink_message, "getString(...)");
                                String string3 = getString(R.string.alert_ok);
                                TypeChecks.checkNotNullExpressionValue(string3, "getString(...)");
                                // Shows the unsupported-link message with an OK button. The final
                                // argument 236 is passed through as given.
                                ActivityNavigator.showDialog(this, unsupported_deeplink_message, null, string3, null, null, 236);
                                passengerGroup.dismiss();
                            } else {
                                passengerGroup.dismiss();
                            }
                        }
                        result = unit3;
                    } else {
                        result = null;
                    }
                }
                // A deeplink without a territory key leaves result null, which also ends in
                // dismiss.
                if (result == null) {
                    passengerGroup.dismiss();
                }
            }
            // Any deeplink map marks this path as handled, so the navigation extras below are
            // skipped, even when only a dialog was shown.
            deeplinkHandled = unit3;
        } else {
            deeplinkHandled = null;
        }
        // "Menu_RIDES" maps to the rides route and "Activity_CURRENTRIDE" to the current-ride
        // route, which opens through b_2.Q with the whole extra map and false. Any other value, or
        // no value, opens the initial screen instead.
        if (deeplinkHandled == null) {
            HashMap extraHashMap2 = getExtraHashMap();
            if (extraHashMap2 != null) {
                Object obj4 = extraHashMap2.get("extra-navigation-data");
                String str3 = obj4 instanceof String ? (String) obj4 : null;
                ScreenRoute rideRoute;
                if (str3 != null) {
                    ScreenRoute currentRide = ScreenRegistry.currentRide;
                    if (TypeChecks.areEqual(str3, "Menu_RIDES")) {
                        rideRoute = ScreenRegistry.rides;
                    } else if (TypeChecks.areEqual(str3, "Activity_CURRENTRIDE")) {
                        rideRoute = ScreenRegistry.currentRide;
                    } else {
                        rideRoute = null;
                    }
                } else {
                    rideRoute = null;
                }
                if (rideRoute != null) {
                    android.support.v4.media.session.b_2.Q(this, rideRoute, extraHashMap2, false);
                    unit2 = unit3;
                }
                if (unit2 == null) {
                    openInitialScreen();
                }
                unit2 = unit3;
            }
            // Covers the case where the intent carries no extra map at all.
            if (unit2 == null) {
                openInitialScreen();
            }
        }
    }

    /**
     * Checks that logTag is non-null before the usual resume.
     */
    @Override
    public final void onResume() {
        String tag = this.logTag;
        TypeChecks.checkNotNullParameter(tag, "tag");
        super.onResume();
    }

    /**
     * Passes this activity to b_2.d0, the same call that onClose makes.
     */
    @Override
    public final void onRetry2() {
        android.support.v4.media.session.b_2.d0(this);
    }

    /**
     * Called for territory changes after initViews subscribes this activity. Both arguments must
     * be non-null. Mask 2 shows territoryName as it arrives, while the zone name is still read
     * from TerritoryManager.currentTerritory.
     */
    @Override
    public final void onMessage(String territoryName, Territory currentTerritoryParameters) {
        TypeChecks.checkNotNullParameter(territoryName, "territoryName");
        TypeChecks.checkNotNullParameter(currentTerritoryParameters, "currentTerritoryParameters");
        updateCurrentTerritory(this, territoryName, 2);
    }

    /**
     * Same call as onRetry2.
     */
    @Override
    public final void onClose() {
        android.support.v4.media.session.b_2.d0(this);
    }
}
