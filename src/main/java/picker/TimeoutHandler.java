/*
 * Holds one of several unrelated helpers in a single class, chosen by which constructor built it:
 * a time-and-restriction picker, the home search panel, a pointer-input dispatcher over a layout
 * tree, a Google Pay launcher setup, a tab rebuilder for a pager, a state-flow holder and a
 * disk-cache edit. The four Object fields and the userStarted flag carry different objects for
 * each of these, and each method casts them back to the types its own constructor stored. A method
 * therefore works only on an instance from the matching constructor; on any other, its casts fail.
 * The picker methods read the ScreenBinding the picker constructor builds, bindData and
 * getIconDrawable read the search panel's SettingsBinding and Activity, and measureLayout and
 * reset share the SearchState, ChangeProducer and NodeList set up by the layout-root constructor.
 */
package picker;

import app.api2.DispatchLambda;
import app.api2.PassengerProfileViewModel;
import app.api2.ReservationData;
import app.api2.ServiceType;
import app.api2.TimeRestrictionType;

import app.api.parse.TwoDigitFormatter;

import app.home.HomeFragment;

import state.StateStore;

import kotlin.coroutines.CoroutineContext;
import coroutines.DefaultState;

import gestures.ServiceInfoCreator;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import streams.Disposable;

import runtime.TypeChecks;

import app.util.ViewExtensions;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.f0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.model.Place;
import app.model.UserProfile;

import scopes.Launcher;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.tabs.TabLayout;
import com.stripe.android.networking.PaymentAnalyticsEvent;

import googlepay.GooglePayConfig;
import googlepay.ReadinessCheck;

import app.config.PrefsReader;
import configuration.PaymentConfiguration;

import tracking.SearchState;

import app.user.CurrentUser;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRideParams;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import requests.AnalyticsRequestList;

import kotlinx.coroutines.flow.StateFlowKt;
import app.billing.StringFormatter;

import layout.RootLayoutNode;
import layout.NodeList;
import layout.LayoutCoordinates;
import layout.LayoutFlag;

import app.ui.binding.ScreenBinding;
import app.ui.binding.SettingsBinding;

import app.territory.TerritoryManager;

import app.di3.ServiceLocator;

import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

import app.tracking.AnalyticsAction;

import app.velbebex.ui.VelbeBexGooglePayReadyRef;
import app.velbebex.ui.VelbeBexGooglePayResultRef;

import app.auth2.CallbackDispatcher;

import contracts.ResultContract;

import callbacks.ResultCallback;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;

import payments.PaymentAnalyticsRequestFactory;

import cache.CachedSink;
import cache.DiskCache;

import storage.Editor;

import support.ClusterListener;
import support.Closeables;

import kotlin.NoWhenBranchMatchedException;

import app.compose.ComposeFrame;

import pointer.ChangeProducer;
import pointer.HitNode;
import pointer.PositionCalculator;
import pointer.Transaction;

import pointertype.PointerTypes;

import geometry.Offset;

import vectors.NodeVector;

import hittest.NodeRoot;

import pointerevents.FormHolder;

import app.core2.MultiTypeHolder;

import kotlin.jvm.functions.Function1;

import tabs.PagerTab;

import app.ui.actions.ParameterIgnoringLambda;
import app.ui.actions.ViewClickListener;

// Shared holder: each constructor fills the generic fields with its own objects.
public final class TimeoutHandler {

    /**
     * Its meaning depends on the constructor: the 24-hour flag for the picker, the
     * show-search-button flag for the search panel, a re-entry guard for measureLayout, the closed
     * flag for close(), and, as getAvailable says, Google Pay availability.
     */
    public boolean userStarted;
    public final Object viewPager;
    public final Object settings;
    public final Object selectedTheme;
    /**
     * Not final because some constructors never assign it. The tab constructor leaves it null, and
     * populateTabs adds no tabs while it is null.
     */
    public Object currentPage;
    // The search panel's parts under the names its click listeners read (set by the search panel
    // constructor): the activity (viewPager), the home fragment (settings), the panel's binding
    // (selectedTheme) and the screen name its clicks are tracked under (currentPage).
    public Object activity;
    public Object fragment;
    public Object binding;
    public Object trackingName;

    /**
     * Keeps the state store, the coroutine scope, the subscription context override and the
     * execute callback, and rejects null for any of the four.
     */
    public TimeoutHandler(boolean userStarted, StateStore stateStore, CoroutineScope coroutineScope, CoroutineContext subscriptionCoroutineContextOverride, Function1 onExecute) {
        super();
        TypeChecks.checkNotNullParameter(stateStore, "stateStore");
        TypeChecks.checkNotNullParameter(coroutineScope, "coroutineScope");
        TypeChecks.checkNotNullParameter(subscriptionCoroutineContextOverride, "subscriptionCoroutineContextOverride");
        TypeChecks.checkNotNullParameter(onExecute, "onExecute");
        this.userStarted = userStarted;
        viewPager = stateStore;
        settings = coroutineScope;
        selectedTheme = subscriptionCoroutineContextOverride;
        currentPage = onExecute;
    }

	/**
	 * Builds the time picker inside the given layout and starts it at the given date and
	 * restriction type. Each required child view is looked up in turn, and the first one missing
	 * ends in the exception at the bottom. The restriction-type picker is filled in enum order, so
	 * its value is the enum ordinal, which getSelectedRestrictionType relies on. The device's
	 * 24-hour setting is stored in userStarted; it picks the hour range here and the parse path in
	 * getSelectedTime.
	 */
	public TimeoutHandler(Context context, ConstraintLayout layout, Date date, TimeRestrictionType setRestrictionType, DateChangeListener rideOptionsListener) {
		super();
		TypeChecks.checkNotNullParameter(context, "context");
		TypeChecks.checkNotNullParameter(date, "date");
		TypeChecks.checkNotNullParameter(setRestrictionType, "setRestrictionType");
		this.viewPager = date;
		this.settings = setRestrictionType;
		selectedTheme = rideOptionsListener;
		LayoutInflater inflater = LayoutInflater.from(context);
		View inflate = inflater.inflate(2131493247, layout, false);
		// i10 always holds the ID of the view looked up last, so the exception can name the view
		// that came back null.
		int i10 = 2131296601;
		if (ViewBindings.findChildViewById(inflate, 2131296601) != null) {
			i10 = 2131297259;
			NumberPicker nbPickerAMPM = (NumberPicker) ViewBindings.findChildViewById(inflate, 2131297259);
			if (nbPickerAMPM != null) {
				i10 = 2131297260;
				NumberPicker nbPickerHours = (NumberPicker) ViewBindings.findChildViewById(inflate, 2131297260);
				if (nbPickerHours != null) {
					i10 = 2131297261;
					NumberPicker nbPickerMinutes = (NumberPicker) ViewBindings.findChildViewById(inflate, 2131297261);
					if (nbPickerMinutes != null) {
						i10 = 2131297262;
						NumberPicker nbPickerRestrictionType = (NumberPicker) ViewBindings.findChildViewById(inflate, 2131297262);
						if (nbPickerRestrictionType != null) {
							i10 = 2131297875;
							TextView tvLabel = (TextView) ViewBindings.findChildViewById(inflate, 2131297875);
							if (tvLabel != null) {
								// The rest of the class reads the views back under these binding
								// names: primaryButton is the restriction picker, content the
								// AM/PM picker, footer the hours, label the minutes and titleView
								// the label.
								currentPage = new ScreenBinding((ConstraintLayout) inflate, nbPickerAMPM, nbPickerHours, nbPickerMinutes, nbPickerRestrictionType, tvLabel, 12);
								TimeRestrictionType.Companion.getClass();
								ArrayList arrayList = new ArrayList<>();
								TimeRestrictionType[] restrictionTypes = TimeRestrictionType.values();
								// Labels are added in values() order, so the label at index i
								// belongs to values()[i].
								for (TimeRestrictionType timeRestrictionType : restrictionTypes) {
									arrayList.add(ViewExtensions.getStringByName(context, timeRestrictionType.labelKey));
								}
								boolean it = DateFormat.is24HourFormat(context);
								userStarted = it;
								// Clears the host layout first, so the picker is the only child it
								// shows.
								layout.removeAllViews();
								layout.addView((ConstraintLayout) ((ScreenBinding) currentPage).root);
								String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
								ScreenBinding screenBinding = (ScreenBinding) currentPage;
								((NumberPicker) screenBinding.primaryButton).setMaxValue(arrayList.size() - 1);
								NumberPicker nbPickerRestrictionType2 = (NumberPicker) screenBinding.primaryButton;
								nbPickerRestrictionType2.setDisplayedValues(strArr);
								// Preselects the restriction type passed in, by its ordinal, which
								// matches its label index.
								nbPickerRestrictionType2.setValue(((TimeRestrictionType) this.settings).ordinal());
								String string = ((ConstraintLayout) screenBinding.root).getContext().getString(2131886887);
								((TextView) screenBinding.titleView).setText(string);
								NumberPicker nbPickerAMPM2 = (NumberPicker) screenBinding.content;
								// In 24-hour mode the AM/PM column is hidden and hours run 0 to
								// 23. In 12-hour mode the column is shown with values 0 = AM and 1
								// = PM, and hours run 1 to 12.
								if (it) {
									TypeChecks.checkNotNullExpressionValue(nbPickerAMPM2, "nbPickerAMPM");
									ViewExtensions.makeGone(nbPickerAMPM2);
									ScreenBinding screenBinding2 = (ScreenBinding) currentPage;
									NumberPicker nbPickerHours1 = (NumberPicker) screenBinding2.footer;
									TypeChecks.checkNotNullExpressionValue(nbPickerHours1, "nbPickerHours");
									nbPickerHours1.setMinValue(0);
									nbPickerHours1.setMaxValue(23);
									NumberPicker nbPickerHours2 = (NumberPicker) screenBinding2.footer;
									TypeChecks.checkNotNullExpressionValue(nbPickerHours2, "nbPickerHours");
									nbPickerHours2.setFormatter(new TwoDigitFormatter());
								} else {
									TypeChecks.checkNotNullExpressionValue(nbPickerAMPM2, "nbPickerAMPM");
									ViewExtensions.showView(nbPickerAMPM2);
									ScreenBinding screenBinding3 = (ScreenBinding) currentPage;
									NumberPicker nbPickerHours3 = (NumberPicker) screenBinding3.footer;
									TypeChecks.checkNotNullExpressionValue(nbPickerHours3, "nbPickerHours");
									nbPickerHours3.setMinValue(1);
									nbPickerHours3.setMaxValue(12);
									NumberPicker nbPickerHours4 = (NumberPicker) screenBinding3.footer;
									TypeChecks.checkNotNullExpressionValue(nbPickerHours4, "nbPickerHours");
									nbPickerHours4.setFormatter(new TwoDigitFormatter());
									String[] strArr2 = {"AM", "PM"};
									nbPickerAMPM2.setMaxValue(1);
									nbPickerAMPM2.setDisplayedValues(strArr2);
								}
								NumberPicker nbPickerMinutes2 = (NumberPicker) screenBinding.label;
								TypeChecks.checkNotNullExpressionValue(nbPickerMinutes2, "nbPickerMinutes");
								nbPickerMinutes2.setMinValue(0);
								nbPickerMinutes2.setMaxValue(59);
								nbPickerMinutes2.setFormatter(new TwoDigitFormatter());
								Calendar calendar = Calendar.getInstance();
								// setTimeZone comes after setTime. The instant stays the same, and
								// the calendar fields are then read in the profile's time zone,
								// not the device's.
								calendar.setTime((Date) this.viewPager);
								calendar.setTimeZone(TerritoryManager.store.profile.getTimeZone());
								// Calendar fields 11, 12 and 9 are HOUR_OF_DAY, MINUTE and AM_PM.
								// The 12-hour picker holds 1 to 12: field 10 (HOUR, 0 to 11), its 0 shown as 12.
								int i11 = it ? calendar.get(11) : (calendar.get(10) + 11) % 12 + 1;
								int i12 = calendar.get(12);
								NumberPicker numberPicker = (NumberPicker) screenBinding.footer;
								// Worked example: at 00:30 in 12-hour mode, HOUR is 0, so (0 + 11)
								// % 12 + 1 = 12, and with AM/PM 0 the picker shows 12:30 AM. At
								// 17:05, HOUR is 5, giving 5 with AM/PM 1.
								numberPicker.setValue(i11);
								nbPickerMinutes2.setValue(i12);
								if (!it) {
									// AM_PM is 1 for PM, so the picker value matches the AM/PM
									// labels set above. In 24-hour mode the hidden column is left
									// untouched.
									nbPickerAMPM2.setValue(calendar.get(9) != 1 ? 0 : 1);
								}
								// Each picker gets its own listener, built with a different
								// integer: 3 for hours, 0 for minutes, 1 for AM/PM and 2 for the
								// restriction type.
								numberPicker.setOnValueChangedListener(new DateNumberPickerListener(this, 3));
								nbPickerMinutes2.setOnValueChangedListener(new DateNumberPickerListener(this, 0));
								nbPickerAMPM2.setOnValueChangedListener(new DateNumberPickerListener(this, 1));
								nbPickerRestrictionType2.setOnValueChangedListener(new DateNumberPickerListener(this, 2));
								return;
							}
						}
					}
				}
			}
		}
		// Reached only when a required lookup returned null. The message carries the resource name
		// of that view's ID.
		String resourceName = inflate.getResources().getResourceName(i10);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Puts the same default state object in all three final fields and an empty list in
	 * currentPage.
	 */
	public TimeoutHandler(boolean userStarted) {
		DefaultState defaultState = DefaultState.INSTANCE;
		this.userStarted = userStarted;
		this.viewPager = defaultState;
		this.settings = viewPager;
		this.selectedTheme = settings;
		this.currentPage = new ArrayList<>();
	}

	/**
	 * Sets up pointer dispatch for a layout tree. The root node is kept for hit testing, a
	 * SearchState holds the root's outer coordinates and a new NodeRoot of hit paths, a
	 * ChangeProducer turns raw input into changes, and a NodeList is reused to collect each hit
	 * test's result. measureLayout and reset work on exactly these objects.
	 */
	public TimeoutHandler(RootLayoutNode root) {
		super();
		TypeChecks.checkNotNullParameter(root, "root");
		this.viewPager = root;
		LayoutCoordinates rootCoordinates = (LayoutCoordinates) root.nodes.outer;
		TypeChecks.checkNotNullParameter(rootCoordinates, "rootCoordinates");
		SearchState searchState = new SearchState();
		searchState.rootCoordinates = rootCoordinates;
		searchState.root = new NodeRoot(1);
		this.settings = searchState;
		this.selectedTheme = new ChangeProducer(0);
		this.currentPage = new NodeList();
	}

	/**
	 * Builds the home search panel inside the given layout. showSearchButton goes into
	 * userStarted, which bindData reads to show or hide the search button. The required views are
	 * checked in order, as in the picker constructor; the first two are only checked for presence
	 * and are not kept. The fields are either bound now or after a profile fetch, and the layout
	 * gets the panel in both cases.
	 */
	public TimeoutHandler(Activity context, HomeFragment listener, ConstraintLayout layout, PassengerProfileViewModel data, boolean showSearchButton) {
		super();
		TypeChecks.checkNotNullParameter(listener, "listener");
		TypeChecks.checkNotNullParameter(data, "data");
		this.viewPager = context;
		this.settings = listener;
		this.userStarted = showSearchButton;
		View inflate = LayoutInflater.from(context).inflate(2131493239, layout, false);
		int i10 = 2131296534;
		if (ViewBindings.findChildViewById(inflate, 2131296534) != null) {
			i10 = 2131296562;
			if (ViewBindings.findChildViewById(inflate, 2131296562) != null) {
				i10 = 2131296687;
				PUIButtonPrimary btnSearch = (PUIButtonPrimary) ViewBindings.findChildViewById(inflate, 2131296687);
				if (btnSearch != null) {
					i10 = 2131296702;
					ImageView imgSearchLogo = (ImageView) ViewBindings.findChildViewById(inflate, 2131296702);
					if (imgSearchLogo != null) {
						i10 = 2131297660;
						PUITextviewRideParams tvSearchDate = (PUITextviewRideParams) ViewBindings.findChildViewById(inflate, 2131297660);
						if (tvSearchDate != null) {
							i10 = 2131297850;
							PUITextviewSearchType tvSearchDestination = (PUITextviewSearchType) ViewBindings.findChildViewById(inflate, 2131297850);
							if (tvSearchDestination != null) {
								i10 = 2131297851;
								PUITextviewRideParams tvSearchPaxCounter = (PUITextviewRideParams) ViewBindings.findChildViewById(inflate, 2131297851);
								if (tvSearchPaxCounter != null) {
									i10 = 2131297852;
									PUITextviewSearchType tvSearchOrigin = (PUITextviewSearchType) ViewBindings.findChildViewById(inflate, 2131297852);
									if (tvSearchOrigin != null) {
										i10 = 2131297853;
										PUITextviewRideParams tvSearchRequirements = (PUITextviewRideParams) ViewBindings.findChildViewById(inflate, 2131297853);
										if (tvSearchRequirements != null) {
											ConstraintLayout rootView = (ConstraintLayout) inflate;
											selectedTheme = new SettingsBinding(rootView, btnSearch, imgSearchLogo, tvSearchDate, tvSearchDestination, tvSearchPaxCounter, tvSearchOrigin, tvSearchRequirements);
											// The screen name goes in currentPage. bindData
											// reports the panel's appearance under it, and the
											// listener-facing fields below receive the same
											// objects.
											this.currentPage = AnalyticsPage.SEARCH_RIDE.getScreenName();
											this.activity = context;
											this.fragment = listener;
											this.binding = selectedTheme;
											this.trackingName = currentPage;
											ServiceLocator serviceLocator = ServiceLocator.instance;
											// With no proposals in the search state yet, profiles
											// are fetched first, and binding is left to the
											// callback, which is handed this handler. Otherwise
											// the panel is bound right away from the given view
											// model.
											if (ServiceLocator.getTokenRequest().searchState.getProposals().isEmpty()) {
												CurrentUser currentUser = ServiceLocator.currentSession;
												// With no current session, the fetch is made with a
												// null user ID.
												Integer userId = currentUser != null ? Integer.valueOf(((UserProfile) currentUser).getUserId()) : null;
												ServiceLocator.getPaymentRequest().fetchProfiles(userId, new DispatchLambda(8, this), ParameterIgnoringLambda.INSTANCE);
											} else {
												bindData(data);
											}
											layout.removeAllViews();
											layout.addView(rootView);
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
		String strE = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10));
		throw new NullPointerException(strE);
	}

    /**
     * Prepares Google Pay for the activity. It registers an activity-result launcher whose
     * callback goes to the result ref, and builds a dispatcher around the activity and the Google
     * Pay config. It then resolves the payment configuration, enqueues an init analytics event
     * tagged with this launcher's name, and starts the readiness check on the activity's lifecycle
     * scope.
     */
    public TimeoutHandler(ComponentActivity activity, GooglePayConfig googlePayViewModel, VelbeBexGooglePayReadyRef velbeBexGooglePayReadyRef, VelbeBexGooglePayResultRef velbeBexGooglePayResultRef) throws PackageManager.NameNotFoundException {
        super();
        TypeChecks.checkNotNullParameter(activity, "activity");
        LifecycleCoroutineScopeImpl impl = f0_2.j(activity);
        ActivityResultRegistry.Launcher launcher = activity.l(new ResultContract(7), new ResultCallback(3, velbeBexGooglePayResultRef));
        CallbackDispatcher callback = new CallbackDispatcher(activity, 14, googlePayViewModel);
        PaymentConfiguration instance = PaymentConfiguration.instance;
        // The configuration singleton is used when already set. Otherwise it is rebuilt from saved
        // preferences and cached, so later constructions skip the preference read.
        if (instance == null) {
            SharedPreferences prefs = new PrefsReader(activity).prefs;
            String string = prefs.getString("key_publishable_key", null);
            // A saved publishable key is required; the account ID may be absent and is passed on
            // as null.
            if (string != null) {
                String accountId = prefs.getString("key_account_id", null);
                instance = new PaymentConfiguration(string, accountId);
            } else {
                instance = null;
            }
            if (instance == null) {
                // No saved key means no configuration can be built, so construction fails here
                // instead of later at payment time.
                throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
            }
            PaymentConfiguration.instance = instance;
        }
        Set set = SetsKt.setOf("GooglePayLauncher");
        String publishableKey = instance.publishableKey;
        PaymentAnalyticsRequestFactory client = new PaymentAnalyticsRequestFactory(activity, publishableKey, set);
        AnalyticsRequestList requests = new AnalyticsRequestList();
        this.viewPager = googlePayViewModel;
        this.settings = velbeBexGooglePayReadyRef;
        this.selectedTheme = launcher;
        this.currentPage = callback;
        requests.enqueue(PaymentAnalyticsRequestFactory.createRequest(client, PaymentAnalyticsEvent.GooglePayLauncherInit, null, null, null, 30));
        // The readiness check runs asynchronously and is handed this handler, so getAvailable can
        // read false until it has finished.
        Launcher.launch(impl, null, 0, new ReadinessCheck(this, null), 3);
    }

    /**
     * As Stripe's GooglePayLauncher: whether the readiness check found Google Pay available
     * (userStarted), the launcher of the payment activity (selectedTheme) and its config (viewPager).
     */
    public final boolean getAvailable() {
        return userStarted;
    }

    public final ActivityResultRegistry.Launcher getLauncher() {
        return (ActivityResultRegistry.Launcher) selectedTheme;
    }

    public final GooglePayConfig getViewModel() {
        return (GooglePayConfig) viewPager;
    }

    /**
     * Keeps the tab strip, the pager and the config whose tabTitles populateTabs uses. The adapter
     * in currentPage starts out null.
     */
    public TimeoutHandler(TabLayout tabLayout, ViewPager2 viewPager, ClusterListener config) {
        super();
        this.viewPager = tabLayout;
        this.settings = viewPager;
        this.selectedTheme = config;
    }

	/**
	 * Keeps the frame, a mutable state flow starting at 0.0 and an empty list.
	 */
	public TimeoutHandler(ComposeFrame entry, boolean userStarted) {
		super();
		this.userStarted = userStarted;
		this.viewPager = entry;
		this.settings = StateFlowKt.MutableStateFlow(0.0F);
		this.selectedTheme = new ArrayList<>();
	}

	/**
	 * Ties a cache edit together: the cache in currentPage is the lock close() uses, the editor is
	 * kept to abort, its sink 1 is opened here, and a CachedSink wraps that sink along with the
	 * cache and this handler.
	 */
	public TimeoutHandler(DiskCache cache, Editor editor) {
		this.currentPage = cache;
		this.viewPager = editor;
		this.settings = editor.newSink(1);
		this.selectedTheme = new CachedSink(cache, this, (Disposable) settings);
	}

	/**
	 * Returns "" for null. Segment ordinals 0, 2 and 3 use the reservation's title. Ordinals 1, 4
	 * and 5 use the payment place's name when it has text, and its address otherwise. For example,
	 * a place with a blank name at ordinal 4 yields its address; any other ordinal throws.
	 */
	public static String getPlaceLabel(ReservationData reservationData) {
		if (reservationData != null) {
			switch (reservationData.getSegment().ordinal()) {
				case 0:
				case 2:
				case 3:
					return reservationData.getTitle();
				case 1:
				case 4:
				case 5:
					boolean zS = ViewExtensions.hasText(reservationData.getPayment().name);
					Place placeI = reservationData.getPayment();
					return zS ? placeI.name : placeI.address;
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		return "";
	}

    /**
     * Closes the edit once. The flag is tested and set while holding the cache's lock, so across
     * threads only the first call goes on; later calls return without doing anything.
     */
    public void close() {
        synchronized ((DiskCache) this.currentPage) {
            if (this.userStarted) {
                return;
            }
            this.userStarted = true;
        }
        // The sink is closed quietly before the editor is aborted. An IOException from the abort
        // is swallowed, so close() never reports one.
        Closeables.closeQuietly((Disposable) this.settings);
        try {
            if (false) {
                throw (IOException) null;
            }
            ((Editor) this.viewPager).abort();
        } catch (IOException unused) {
        }
    }

    /**
     * Fills the search panel from the view model and the global search state, and attaches a click
     * listener with its own integer code to each field. Views map as follows: detailView is the
     * origin, listView the destination, cardView the date, primaryButton the passenger count,
     * titleView the requirements, contentLayout the search button and imageView the logo. It can
     * run again to refresh the panel, since every value and listener is set afresh.
     */
    public void bindData(PassengerProfileViewModel viewModel) {
        SettingsBinding settingsBinding = (SettingsBinding) this.selectedTheme;
        TextView originHintView = (PUITextviewSearchType) settingsBinding.detailView;
        Context context = (Activity) this.viewPager;
        originHintView.setHint(context.getString(2131886658));
        String origin = getPlaceLabel(viewModel.getOrigin());
        PUITextviewSearchType tvOrigin = (PUITextviewSearchType) settingsBinding.detailView;
        tvOrigin.setText(origin);
        // The origin gets the filled icon variant and the destination the outline one. A null
        // drawable leaves the view's current icon in place.
        Drawable iconDrawable = getIconDrawable(true, viewModel.getOrigin());
        if (iconDrawable != null) {
            tvOrigin.setStartIcon(iconDrawable);
        }
        tvOrigin.setOnClickListener(new ViewClickListener(this, 3));
        String destinationHint = context.getString(2131886659);
        PUITextviewSearchType tvDestination = (PUITextviewSearchType) settingsBinding.listView;
        tvDestination.setHint(destinationHint);
        tvDestination.setText(getPlaceLabel(viewModel.getDestination()));
        Drawable iconDrawable2 = getIconDrawable(false, viewModel.getDestination());
        if (iconDrawable2 != null) {
            tvDestination.setStartIcon(iconDrawable2);
        }
        tvDestination.setOnClickListener(new ViewClickListener(this, 6));
        int color = context.getColor(2131034187);
        PUITextviewRideParams tvDate = (PUITextviewRideParams) settingsBinding.cardView;
        tvDate.setTextColor(color);
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // Only the first travel date is formatted, and Kotlin's first() throws on an empty list,
        // so the search state must hold at least one date.
        List list = ServiceLocator.getTokenRequest().searchState.getTravelDates();
        String strFormatDayMonth = io.sentry.config.a_2.I((Date) CollectionsKt.first(list));
        String strFormatTime = io.sentry.config.a_2.K((Date) CollectionsKt.first(list));
        String strL = ServiceLocator.getTokenRequest().searchState.getTimeMode().labelKey;

        // When helper E gives equal results for the first travel date and the current time, the
        // day-and-month text is replaced by a fixed string.
        if (TypeChecks.areEqual(io.sentry.config.a_2.E((Date) CollectionsKt.first(list), 3), io.sentry.config.a_2.E(new Date(), 3))) {
            strFormatDayMonth = context.getString(2131886569);
        }

        TypeChecks.checkNotNull(strFormatDayMonth);
        String strK;
        // Three cases. A next-service search shows a fixed string. Several dates use a template
        // filled with the count and the first date's time; two dates, for example, pass 2. A
        // single date reads as day, ". ", the time-mode label and the time.
        if (ServiceLocator.getTokenRequest().searchState.getServiceType() == ServiceType.NEXT_SERVICE) {
            strK = ((ConstraintLayout) settingsBinding.rootView).getContext().getString(2131886149);
        } else if (list.size() > 1) {
            String severalDates = context.getString(2131886396);
            TypeChecks.checkNotNullExpressionValue(severalDates, "getString(...)");
            strK = StringFormatter.any(severalDates, list.size(), strFormatTime);
        } else {
            strK = strFormatDayMonth + ". " + ViewExtensions.getStringByName(context, strL) + " " + strFormatTime;
        }
        TypeChecks.checkNotNull(strK);
        tvDate.setText(strK);
        // A booking state of 0 disables the date view, so it gets no click listener.
        if (TerritoryManager.currentTerritory.booking.bookingState == 0) {
            ViewExtensions.disable(tvDate);
        } else {
            tvDate.setOnClickListener(new ViewClickListener(this, 0));
        }

        int size = ServiceLocator.getTokenRequest().searchState.getProposals().size();
        boolean noRequirements = ServiceLocator.getRefundRequest().getAllRequirements().isEmpty();
        PUITextviewRideParams tvPaxCounter = (PUITextviewRideParams) settingsBinding.primaryButton;
        // Without requirements, the proposal count goes through a template; with requirements, it
        // appears as a bare number.
        if (noRequirements) {
            String string2 = context.getString(2131886515);
            TypeChecks.checkNotNullExpressionValue(string2, "getString(...)");
            tvPaxCounter.setText(StringFormatter.any(string2, Integer.valueOf(size)));
        } else {
            tvPaxCounter.setText(String.valueOf(size));
        }
        tvPaxCounter.setOnClickListener(new ViewClickListener(this, 4));
        boolean noRequirements2 = ServiceLocator.getRefundRequest().getAllRequirements().isEmpty();
        PUITextviewRideParams tvRequirements = (PUITextviewRideParams) settingsBinding.titleView;
        // The requirements row is hidden when there are none. Otherwise it shows the total
        // proposition count and becomes clickable.
        if (noRequirements2) {
            TypeChecks.checkNotNullExpressionValue(tvRequirements, "tvSearchRequirements");
            ViewExtensions.makeGone(tvRequirements);
        } else {
            ServiceLocator.getTokenRequest().searchState.getClass();
            tvRequirements.setText(String.valueOf(PassengerProfileViewModel.Companion.totalPropositionCount()));
            TypeChecks.checkNotNullExpressionValue(tvRequirements, "tvSearchRequirements");
            ViewExtensions.showView(tvRequirements);
            tvRequirements.setOnClickListener(new ViewClickListener(this, 1));
        }
        PUIButtonPrimary btnSearch = (PUIButtonPrimary) settingsBinding.contentLayout;
        // The search button appears only if the constructor's showSearchButton was true.
        if (this.userStarted) {
            TypeChecks.checkNotNullExpressionValue(btnSearch, "btnSearch");
            ViewExtensions.showView(btnSearch);
            btnSearch.setText(context.getString(2131886228));
            btnSearch.setOnClickListener(new ViewClickListener(this, 2));
        } else {
            TypeChecks.checkNotNullExpressionValue(btnSearch, "btnSearch");
            ViewExtensions.makeGone(btnSearch);
        }
        Drawable drawable2 = context.getDrawable(2131165700);
        ImageView imgLogo = (ImageView) settingsBinding.imageView;
        imgLogo.setImageDrawable(drawable2);
        imgLogo.setOnClickListener(new ViewClickListener(this, 5));
        // With no tracker registered, the appearance goes unreported.
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            AnalyticsAction eventType = AnalyticsAction.CLICK;
            analyticsTracker.trackAppear((String) this.currentPage);
        }
    }

    /**
     * Rebuilds the tabs from the adapter, after calling tabLayout.k(). Each tab takes its title
     * from the config's tabTitles at the same position, so that list needs at least as many
     * entries as the adapter has items, or get() throws.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.viewPager;
        tabLayout.k();
        FragmentStateAdapter form = (FragmentStateAdapter) this.currentPage;
        if (form != null) {
            int tabCount = form.getItemCount();
            for (int position = 0; position < tabCount; position++) {
                PagerTab tab = tabLayout.i();
                List tabTitles = (List) ((ClusterListener) this.selectedTheme).tabTitles;
                TypeChecks.checkNotNullParameter(tabTitles, "$tabTitles");
                tab.setText((CharSequence) tabTitles.get(position));
                tabLayout.b(tab, false);
            }
            if (tabCount > 0) {
                // The pager's current item is clamped to the last tab. For example, item 5 with 3
                // tabs selects tab 2. The selection changes only when it differs from the tab
                // already selected.
                int currentItemWithinBounds = tabLayout.getTabCount() - 1;
                int currentItemWithinBounds2 = Math.min(((ViewPager2) this.settings).getCurrentItem(), currentItemWithinBounds);
                if (currentItemWithinBounds2 != tabLayout.getSelectedTabPosition()) {
                    tabLayout.l(tabLayout.h(currentItemWithinBounds2), true);
                }
            }
        }
    }

	/**
	 * Picker values are restricted to 0 .. values().length - 1, so the index is always in range,
	 * and by the constructor's fill order it maps to the type whose label is shown.
	 */
	public TimeRestrictionType getSelectedRestrictionType() {
		int iValue = ((NumberPicker) ((ScreenBinding) this.currentPage).primaryButton).getValue();
		return TimeRestrictionType.values()[iValue];
	}

	/**
	 * Chooses the origin or destination icon by segment ordinal: 0 has its own pair, while 1 to 4
	 * and a null reservation share one pair. Ordinal 5 takes a single drawable tinted with one of
	 * two colors. mutate() gives that drawable its own state, so the tint does not reach other
	 * users of the same resource.
	 */
	public Drawable getIconDrawable(boolean filled, ReservationData reservationData) {
		Context context = (Activity) this.viewPager;
		if (reservationData != null) {
			switch (reservationData.getSegment().ordinal()) {
				case 0:
					if (filled) {
						return context.getDrawable(2131166021);
					}
					return context.getDrawable(2131166020);
				case 1:
				case 2:
				case 3:
				case 4:
					if (filled) {
						return context.getDrawable(2131165371);
					}
					return context.getDrawable(2131165370);
				case 5:
					if (filled) {
						TypeChecks.checkNotNullParameter(context, "context");
						Drawable drawable = context.getDrawable(2131165713);
						TypeChecks.checkNotNull(drawable);
						Drawable mutate = drawable.mutate();
						TypeChecks.checkNotNull(mutate);
						mutate.setTint(context.getColor(2131034178));
						return drawable;
					}
					TypeChecks.checkNotNullParameter(context, "context");
					Drawable drawable2 = context.getDrawable(2131165713);
					TypeChecks.checkNotNull(drawable2);
					Drawable mutate2 = drawable2.mutate();
					TypeChecks.checkNotNull(mutate2);
					mutate2.setTint(context.getColor(2131034168));
					return drawable2;
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		if (filled) {
			return context.getDrawable(2131165371);
		}
		return context.getDrawable(2131165370);
	}

    /** getSelectedTime, as the change-booking search calls it. */
    public Date selectedTime() {
        return getSelectedTime();
    }

    /** getSelectedRestrictionType, as the change-booking search calls it. */
    public TimeRestrictionType timeType() {
        return getSelectedRestrictionType();
    }

    /**
     * Rebuilds the chosen time from the pickers. In 24-hour mode it starts from the current moment
     * and replaces only the hour and minute, so the date, seconds and milliseconds come from now.
     * In 12-hour mode it parses text instead, so only the hour, minute and AM/PM come from the
     * pickers, and the date part is the formatter's default.
     */
    public Date getSelectedTime() {
        ScreenBinding screenBinding = (ScreenBinding) this.currentPage;
        int iValue = ((NumberPicker) screenBinding.footer).getValue();
        int iValue2 = ((NumberPicker) screenBinding.label).getValue();
        if (this.userStarted) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, iValue);
            calendar.set(12, iValue2);
            Date timeA = calendar.getTime();
            TypeChecks.checkNotNullExpressionValue(timeA, "getTime(...)");
            return timeA;
        }
        // Worked example: hours 7, minutes 5 and AM/PM 1 make "7:5 PM". Parsing ignores the
        // pattern's digit count for numbers, so it reads as 19:05, and 12 with AM reads as hour 0.
        // US locale keeps the AM/PM markers parseable whatever the device language.
        String str = iValue + ":" + iValue2 + " " + (((NumberPicker) screenBinding.content).getValue() == 0 ? "AM" : "PM");
        Date dateParse;
        try {
            dateParse = new SimpleDateFormat("h:mm a", Locale.US).parse(str);
        } catch (ParseException e) {
            // The checked ParseException is rethrown unchanged through sneakyThrow, without being
            // wrapped or declared.
            throw sneakyThrow(e);
        }
        if (dateParse == null) {
            return new Date();
        }
        return dateParse;
    }

	/**
	 * Dispatches one batch of pointer input through the layout tree. userStarted guards against
	 * re-entry, so a nested call returns 0 at once, and the finally block clears the guard even if
	 * dispatch throws. Changes are hit tested, hit paths are recorded per pointer ID, detached
	 * nodes are dropped, and the changes are dispatched. The result's bit 1 means dispatch
	 * reported true, and bit 2 means a moved change was consumed.
	 */
	public int measureLayout(MultiTypeHolder layoutNode, PositionCalculator positionCalculator, boolean isInBounds) {
		NodeList task = (NodeList) currentPage;
		TypeChecks.checkNotNullParameter(positionCalculator, "positionCalculator");
		if (userStarted) {
			return 0;
		}
		try {
			this.userStarted = true;
			FormHolder holderC = ((ChangeProducer) selectedTheme).produce(layoutNode, positionCalculator);
			Map transactionMap = (Map) holderC.changes;
			Collection<Transaction> collection = transactionMap.values();
			// Hover-only when no change is pressed now or was pressed before.
			boolean hoverOnly = true;
			for (Transaction transaction : collection) {
				if (transaction.pressed || transaction.previousPressed) {
					hoverOnly = false;
					break;
				}
			}
			SearchState masterListener = (SearchState) settings;
			Collection<Transaction> pending = transactionMap.values();
			for (Transaction transaction : pending) {
				// Once anything is pressed, only changes that just went down are hit tested. For
				// hover-only input, every change is hit tested.
				if (!hoverOnly && !ServiceInfoCreator.changedToDown(transaction)) {
					continue;
				}
				// Whether the pointer is of type 1 is passed to hitTest along with the change's
				// position, and the hits are collected in the shared NodeList.
				boolean isTouch = PointerTypes.isType(transaction.type, 1);
				LayoutFlag layoutFlag = RootLayoutNode.Companion;
				((RootLayoutNode) viewPager).hitTest(transaction.position, task, isTouch, true);
				// The shared list is cleared after each recorded path, so the next pointer's hit
				// test starts empty.
				if (!task.isEmpty()) {
					masterListener.addHitPath(transaction.id, task);
					task.clear();
				}
			}
			((NodeRoot) masterListener.root).removeDetached();
			int dispatched = masterListener.dispatchChanges(holderC, isInBounds) ? 1 : 0;
			// Adds 2 when a pointer moved and its change was consumed.
			int consumedMove = 0;
			// When the batch marks movement as suppressed, bit 2 is never set.
			if (!holderC.movementSuppressed) {
				Collection<Transaction> moved = transactionMap.values();
				for (Transaction transaction : moved) {
					TypeChecks.checkNotNullParameter(transaction, "<this>");
					if (!Offset.isEqual(ServiceInfoCreator.positionChange(transaction, true), Offset.ZERO) && transaction.isConsumed()) {
						consumedMove = 2;
						break;
					}
				}
			}
			// Worked example: dispatch reports true and a consumed change moved, so 2 | 1 = 3.
			// With neither, the result is 0.
			return consumedMove | dispatched;
		} finally {
			this.userStarted = false;
		}
	}

	/**
	 * Does nothing while measureLayout is running, so dispatch state is not cleared mid-batch.
	 * Otherwise it forgets the previous pointers, cancels every child hit node in order, then
	 * empties the child list.
	 */
	public void reset() {
		if (!userStarted) {
			((ChangeProducer) selectedTheme).previousPointers.clear();
			NodeRoot nodeRoot = (NodeRoot) ((SearchState) settings).root;
			NodeVector current = nodeRoot.children;
			int i11 = current.size;
			// The do-while runs only when size is greater than 0, so an empty vector is never
			// indexed.
			if (i11 > 0) {
				Object[] listeners = current.content;
				int i12 = 0;
				do {
					((HitNode) listeners[i12]).cancel();
				} while (++i12 < i11);
			}
			nodeRoot.children.clear();
		}
	}

	/**
	 * The cast to T is erased, so the original checked exception is thrown as it is. The declared
	 * return type lets callers write "throw sneakyThrow(e)", which the compiler accepts as the end
	 * of the path.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
