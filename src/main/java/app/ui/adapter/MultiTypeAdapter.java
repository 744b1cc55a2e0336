/*
 * Shows one of nine kinds of list rows, chosen by which constructor is called. Each constructor
 * fixes viewType and stores its two per-mode arguments in primary and secondary. a() reports the
 * row count for the mode, i() inflates the mode's layout and wraps its child views in a binding
 * and holder, and g() fills that holder for a position. All three methods switch on the same
 * viewType, and each treats mode 8 as its default branch. Because primary and secondary are typed
 * Object, every branch casts them back, so each cast has to match what the mode's constructor
 * stored.
 */
package app.ui.adapter;

import app.api2.PassengerProfileViewModel;
import app.api2.PropositionSet;
import app.api2.SortComparator;

import app.ui.clicks.ClickDispatcher;


import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import app.phone.PhoneValidityListener;

import androidx.viewbinding.ViewBindings;

import kotlin.NoWhenBranchMatchedException;

import L1.H_2;
import L1.i0_2;

import kotlin.jvm.internal.Ref;
import runtime.TypeChecks;

import app.bindings.MultiLayoutBinding;

import app.text.StringUtils;

import app.util.ViewExtensions;

import app.ui.forms.ChangeTimeView;

import app.ui.binding.CheckoutBinding;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.PhoneNumberBinding;
import app.ui.binding.ScreenBinding;

import app.ui.margin.FormRequest;
import app.ui.margin.FormField;
import app.ui.margin.ItemsProvider;
import app.ui.margin.MarginDelegate;
import app.ui.margin.MarginWrapper;

import app.model.CardSource;
import app.model.EmergencyContact;
import app.model.Node;
import app.model.PairedItem;
import app.model.PaymentMethodType;
import app.model.PaymentType;
import app.model.TerritoryInfo;

import app.billing.AppInstance;
import app.billing.StringFormatter;

import app.di3.ServiceLocator;

import app.home.HomeFragment;

import app.navigation.BaseActivity;

import app.listeners.TextChangeWatcher;

import app.ui.compose.ValueChangeReference;

import app.rating.ui.PastReservationRatingView;

import app.payment.modes.PaymentMode;
import app.payment.modes.PaymentModeListener;
import app.payment.modes.PaymentModeHeaderViewHolder;

import app.shared.CardType;
import app.shared.EditTextWatcher;

import app.proposals.Dated;

import Yb.ObservableString;


import app.ui.actions.MenuItemAction;

import n.k_2;
import app.ui.menu.PopupDismissListener;
import app.ui.menu.PopupHelper;
import app.ui.menu.PopupView;

import app.ui.host.HostScreen;

import status.InfoStatus;

import app.contacts.NotifyContactClickListener;
import app.contacts.NotifyContactHolder;
import app.contacts.NotifyContactListener;

import app.bookingsearch.MultidateViewHolder;
import app.bookingsearch.PropositionClickListener;
import app.bookingsearch.PropositionListener;

import app.favorites.FavoriteListener;

import app.rating.RatingViewHolder;

import app.wallet.CreditsPackHolder;
import creditsshop.CreditsShopView;

import payment.model.CreditsPack;

import app.shared.helpers.DialogUtils;

import app.toggles.CardToggleListener;

import app.cards.PaymentCardListener;

import app.cardviews.PaymentCardHolder;

import ui.input.PromoPresenter;
import ui.input.SearchPresenter;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.neutral.PUIToolTipInfoStatus;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerAlert;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLabel;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName;
import io.ralbetia.padamvx.App;
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.hbb20.CountryCodePicker;

/**
 * RecyclerView adapter shared by several screens. {@code viewType} selects what it binds:
 * favorites, ride history, notify contacts, multidate proposition groups, form fields,
 * payment modes, ride rating, credit packs or payment cards.
 */
public final class MultiTypeAdapter extends H_2 {

    /**
     * Set only by the constructors, to a value from 0 to 8. a(), g() and i() each switch on it and
     * let 8 fall into their default branch, so a new mode needs a case in all three methods.
     */
    public final int viewType;

    /**
     * i() builds every LayoutInflater from this context. Mode 3 casts it back to Activity, which
     * that mode's constructor requires.
     */
    public final Context context;
    // Per-mode values given to the constructor: a list, a listener or a model, depending on viewType.
    public final Object primary;
    /**
     * In modes 3 and 6 this holds the collection that sizes the rows, and primary holds the
     * listener side. In every other mode the roles are swapped: primary holds the data and
     * secondary the listener.
     */
    public final Object secondary;

    /**
     * Mode 5: primary is the list of PaymentMode rows and secondary the listener handed to each
     * header holder in i(). Only the context and the listener are null-checked here.
     */
    public MultiTypeAdapter(Context context, List paymentModes, PaymentModeListener paymentModeListener) {
        this.viewType = 5;
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(paymentModeListener, "listener");
        this.context = context;
        this.primary = paymentModes;
        this.secondary = paymentModeListener;
    }

    /**
     * Mode 7: the shop activity serves as both the context and the listener, and i() casts
     * secondary to CreditsShopView for each holder. Only the credits list is null-checked.
     */
    public MultiTypeAdapter(CreditsShopActivity context, ArrayList credits, CreditsShopActivity creditsShopListener) {
        this.viewType = 7;
        TypeChecks.checkNotNullParameter(credits, "credits");
        this.context = context;
        this.primary = credits;
        this.secondary = creditsShopListener;
    }

    /**
     * Mode 8, the default branch everywhere: primary holds the CardSource rows read in g(), and
     * secondary holds the PaymentCardListener given to each holder.
     */
    public MultiTypeAdapter(BaseActivity context, ArrayList cards, PaymentCardListener cardListener) {
        this.viewType = 8;
        this.context = context;
        this.primary = cards;
        this.secondary = cardListener;
    }

    /**
     * Mode 0: a() returns 2 without reading territoryInfo, and g() reads its home and office
     * entries by position.
     */
    public MultiTypeAdapter(Context context, TerritoryInfo territoryInfo, FavoriteListener favoriteListener) {
        this.viewType = 0;
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(favoriteListener, "listener");
        this.context = context;
        this.primary = territoryInfo;
        this.secondary = favoriteListener;
    }

    /**
     * Mode 2: the contact list is indexed directly by position in g() and sized in a().
     */
    public MultiTypeAdapter(Context context, ArrayList notifyContactList, NotifyContactListener notifyContactListener) {
        this.viewType = 2;
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(notifyContactList, "notifyContactList");
        TypeChecks.checkNotNullParameter(notifyContactListener, "listener");
        this.context = context;
        this.primary = notifyContactList;
        this.secondary = notifyContactListener;
    }

    /**
     * Mode 4: a() asks the ItemsProvider for its items on every call, so the row count follows the
     * section's current items rather than a count taken at construction.
     */
    public MultiTypeAdapter(Context context, ItemsProvider formSection, MarginDelegate marginDelegate) {
        this.viewType = 4;
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(marginDelegate, "delegate");
        this.context = context;
        this.primary = formSection;
        this.secondary = marginDelegate;
    }

    /**
     * Mode 6: the rating view is the listener for each holder, and the LinkedHashMap supplies both
     * the row count and the label and title pairs that g() matches by position.
     */
    public MultiTypeAdapter(Context context, PastReservationRatingView pastReservationRatingView, LinkedHashMap ratingTitles) {
        this.viewType = 6;
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(pastReservationRatingView, "listener");
        this.context = context;
        this.primary = pastReservationRatingView;
        this.secondary = ratingTitles;
    }

    /**
     * Mode 1: historyRides holds PairedItem rows, and the HomeFragment becomes the listener of
     * every HistoryHeaderHolder.
     */
    public MultiTypeAdapter(Context context, List historyRides, HomeFragment homeFragment) {
        this.viewType = 1;
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(historyRides, "historyRides");
        TypeChecks.checkNotNullParameter(homeFragment, "historyRideListener");
        this.context = context;
        this.primary = historyRides;
        this.secondary = homeFragment;
    }

    /**
     * Mode 3 stores the listener in primary and a sorted copy of searchResponses in secondary.
     * Because the copy is a new ArrayList, later changes to the caller's list are not seen by a()
     * or g().
     */
    public MultiTypeAdapter(Activity context, PropositionListener searchListener, List searchResponses) {
        this.viewType = 3;
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(searchListener, "listener");
        TypeChecks.checkNotNullParameter(searchResponses, "searchResponses");
        this.context = context;
        this.primary = searchListener;
        // Sorting happens once, here, so the row order stays fixed even if the propositions inside
        // each set change later.
        this.secondary = new ArrayList(CollectionsKt.sortedWith(searchResponses, new SortComparator(6)));
    }

    @Override
    public final int a() {
        // Mode 0 is fixed at 2 rows, matching g(), which binds home at position 0 and office at
        // every other position. Modes 1, 2, 5, 7 and 8 use their list size, mode 3 the sorted
        // copy, mode 4 the provider's current items and mode 6 the map size. g() in mode 4 also
        // calls this method to find the last position.
        switch (this.viewType) {
            case 0:
                return 2;
            case 1:
                return ((List) this.primary).size();
            case 2:
                return ((ArrayList) this.primary).size();
            case 3:
                return ((ArrayList) this.secondary).size();
            case 4:
                return ((ItemsProvider) this.primary).getItems().size();
            case 5:
                return ((List) this.primary).size();
            case 6:
                return ((LinkedHashMap) this.secondary).size();
            case 7:
                return ((ArrayList) this.primary).size();
            default:
                return ((List) this.primary).size();
        }
    }

    /**
     * Fills the holder that i() created for the same mode with the data at position. The holder is
     * cast to the exact type i() returns for that mode. Holders are recycled between positions,
     * which is why several branches clear containers, rebuild views or reset values before filling
     * them.
     */
    @Override
    public final void g(i0_2 holder, int position) {
        // Both fields are final, so these locals always hold the values the constructor stored.
        Object secondaryArg = this.secondary;
        Object primaryArg = this.primary;
        switch (this.viewType) {
            case 0:
                RideHistoryHolder rideHistoryHolder = (RideHistoryHolder) holder;
                TerritoryInfo territoryInfo = (TerritoryInfo) primaryArg;
                // Only positions 0 and 1 occur, because a() returns 2 in this mode: 0 gets the
                // home entry and 1 the office entry.
                if (position == 0) {
                    rideHistoryHolder.bind(territoryInfo.getHome(), position);
                    return;
                } else {
                    rideHistoryHolder.bind(territoryInfo.getOffice(), position);
                    return;
                }
            case 1:
                HistoryHeaderHolder historyHeaderHolder = (HistoryHeaderHolder) holder;
                // Each entry pairs two values. primaryValue's title fills the details view and
                // secondaryValue's title fills the content view, each with its own leading
                // drawable and the same padding dimension.
                PairedItem pairedItem = (PairedItem) ((List) primaryArg).get(position);
                TypeChecks.checkNotNullParameter(pairedItem, "history");
                ContentBinding contentBinding = historyHeaderHolder.binding;
                ((TextView) contentBinding.details).setText(pairedItem.primaryValue.getTitle());
                ConstraintLayout constraintLayout = (ConstraintLayout) contentBinding.root;
                // Drawables and padding are applied on every bind, so a recycled row shows both
                // icons no matter what it held before.
                Drawable drawable = constraintLayout.getContext().getDrawable(2131165371);
                TextView primaryText = (TextView) contentBinding.details;
                primaryText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                primaryText.setCompoundDrawablePadding(constraintLayout.getResources().getDimensionPixelOffset(2131099672));
                String title = pairedItem.secondaryValue.getTitle();
                TextView secondaryText = (TextView) contentBinding.content;
                secondaryText.setText(title);
                secondaryText.setCompoundDrawablesWithIntrinsicBounds(constraintLayout.getContext().getDrawable(2131165370), null, null, null);
                secondaryText.setCompoundDrawablePadding(constraintLayout.getResources().getDimensionPixelOffset(2131099672));
                // The listener captures the item and the position as they are at bind time. If
                // rows shift without a rebind, the position it carries is the one from the last
                // bind.
                ItemClickListener itemClickListener = new ItemClickListener(historyHeaderHolder, pairedItem, position, 1);
                ((PUIButtonIconPrimary) contentBinding.container).setOnClickListener(itemClickListener);
                return;
            case 2:
                NotifyContactHolder notifyContactHolder = (NotifyContactHolder) holder;
                // Positions index the contact list directly. get(...) is null-checked before the
                // cast to EmergencyContact.
                Object contactItem = ((ArrayList) primaryArg).get(position);
                TypeChecks.checkNotNullExpressionValue(contactItem, "get(...)");
                EmergencyContact emergencyContact = (EmergencyContact) contactItem;
                ListItemBinding listItemBinding = notifyContactHolder.binding;
                ((TextView) listItemBinding.primaryView).setText(emergencyContact.getName());
                ((TextView) listItemBinding.tertiaryView).setText(emergencyContact.getEmail());
                PaymentType informedStatus = PaymentType.INFORMED;
                // The comparison uses ==, so any status other than INFORMED, null included, takes
                // the failure branch with the FAILURE status and the second string.
                boolean informed = emergencyContact.getNotifySubscriptionStatus() == informedStatus;
                PUIToolTipInfoStatus statusTooltip = (PUIToolTipInfoStatus) listItemBinding.secondaryView;
                if (informed) {
                    statusTooltip.setStatus(InfoStatus.SUCCESS);
                    Context appContext = App.appContext;
                    String informedText = AppInstance.getContext().getString(2131886499);
                    TypeChecks.checkNotNullExpressionValue(informedText, "getString(...)");
                    statusTooltip.setMessage(informedText);
                } else {
                    statusTooltip.setStatus(InfoStatus.FAILURE);
                    Context appContext = App.appContext;
                    String notInformedText = AppInstance.getContext().getString(2131886498);
                    TypeChecks.checkNotNullExpressionValue(notInformedText, "getString(...)");
                    statusTooltip.setMessage(notInformedText);
                }
                // A new popup menu is built on every bind, themed through a ContextThemeWrapper
                // and anchored on the cardView text. The HostScreen ties together the menu, the
                // popup helper and, later, the click payload, and the anchor's click handler is
                // given that same host.
                Context context = ((ConstraintLayout) listItemBinding.root).getContext();
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2131951939);
                HostScreen host = new HostScreen();
                View menuAnchor = (TextView) listItemBinding.cardView;
                k_2 menuModel = new k_2(contextThemeWrapper);
                host.menu = menuModel;
                menuModel.callback = new MenuItemAction(11, host);
                // The helper is handed the themed context, the anchor and the menu object.
                // Gravity, the dismiss listener and forced icons are set on it before any click
                // can show it.
                PopupHelper popupHelper = new PopupHelper(2130904164, 0, contextThemeWrapper, menuAnchor, menuModel, false);
                host.popup = popupHelper;
                popupHelper.gravity = 0;
                popupHelper.dismissListener = new PopupDismissListener(1, host);
                PopupHelper shownPopup = (PopupHelper) host.popup;
                shownPopup.forceShowIcon = true;
                // popupView is null-checked because the helper may not have created it yet;
                // forceShowIcon is set whatever the answer.
                PopupView popupView = shownPopup.popupView;
                if (popupView != null) {
                    popupView.setShowIcons(true);
                }
                k_2 menu = (k_2) host.menu;
                // The two items are added with orders 0 and 1, so getItem(0) and getItem(1) return
                // them in that order. Each item gets its own icon drawable.
                menu.add(0, 2131297209, 0, 2131886176);
                MenuItem editItem = menu.getItem(0);
                editItem.setIcon(2131166011);
                menu.add(0, 2131297208, 1, 2131886168);
                MenuItem deleteItem = menu.getItem(1);
                CharSequence deleteTitle = deleteItem.getTitle();
                // The SpannableString wraps the second item's whole title, from index 0 to its
                // length, in a foreground color span, so the item draws in that color resource
                // instead of the menu's default text color.
                SpannableString spannableString = new SpannableString(deleteTitle);
                int deleteColor = AppInstance.getContext().getColor(2131034927);
                spannableString.setSpan(new ForegroundColorSpan(deleteColor), 0, spannableString.length(), 0);
                deleteItem.setTitle(spannableString);
                deleteItem.setIcon(2131166010);
                // The payload is stored only after the menu is complete. It records the holder,
                // the contact and the bind-time position for the anchor's ClickDispatcher, which
                // gets the same host.
                host.payload = new NotifyContactClickListener(notifyContactHolder, emergencyContact, position);
                menuAnchor.setOnClickListener(new ClickDispatcher(7, host));
                return;
            case 3:
                MultidateViewHolder propositionGroupHolder = (MultidateViewHolder) holder;
                // Position indexes the sorted copy made in the constructor, not the caller's
                // original list.
                Object propositionItem = ((ArrayList) secondaryArg).get(position);
                TypeChecks.checkNotNullExpressionValue(propositionItem, "get(...)");
                PropositionSet propositionSet = (PropositionSet) propositionItem;
                ServiceLocator serviceLocator = ServiceLocator.instance;
                ServiceLocator.getTokenRequest().searchState.getClass();
                // A set with no sorted propositions skips this whole block. It falls through to
                // the no-date layout below, which hides the ride info and shows the banner
                // instead.
                boolean hasPropositions = !propositionSet.sortedPropositions().isEmpty();
                CheckoutBinding checkoutBinding = propositionGroupHolder.binding;
                Date date = propositionSet.date;
                Context groupContext = propositionGroupHolder.context;
                // In both branches the title is set from the set's date in all caps, so a recycled
                // row never keeps an older date.
                if (hasPropositions) {
                    ((PUITextviewTitle) checkoutBinding.footer).setText(io.sentry.config.a_2.G(date));
                    ((PUITextviewTitle) checkoutBinding.footer).setAllCaps(true);
                    ConstraintLayout rideInfoBlock = (ConstraintLayout) checkoutBinding.tooltip;
                    TypeChecks.checkNotNullExpressionValue(rideInfoBlock, "blockMultidateRideInfo");
                    ViewExtensions.showView(rideInfoBlock);
                    PUIBannerAlert noDateBanner = (PUIBannerAlert) checkoutBinding.actionButton;
                    TypeChecks.checkNotNullExpressionValue(noDateBanner, "bannerAlertNoDate");
                    ViewExtensions.makeGone(noDateBanner);
                    // A pending proposition takes priority, and without one the first sorted
                    // proposition is shown. The non-empty check above guarantees that first()
                    // finds an element here.
                    Dated dated = propositionSet.pending;
                    if (dated == null) {
                        dated = (Dated) CollectionsKt.first(propositionSet.sortedPropositions());
                    }
                    // Pickup and dropoff times come from the chosen proposition's start and end
                    // dates. Its origin and destination nodes supply the names.
                    String pickupTime = io.sentry.config.a_2.K(dated.getStartDate());
                    String dropoffTime = io.sentry.config.a_2.K(dated.getEndDate());
                    Context nodesContext = ((ConstraintLayout) checkoutBinding.rootView).getContext();
                    TypeChecks.checkNotNullExpressionValue(nodesContext, "getContext(...)");
                    ViewGroup nodesContainer = (ConstraintLayout) checkoutBinding.contentFooter;
                    TypeChecks.checkNotNullExpressionValue(nodesContainer, "blockMultidatePropositionNodes");
                    Node pickupNode = dated.getOrigin();
                    Node dropoffNode = dated.getDestination();
                    TypeChecks.checkNotNullParameter(pickupNode, "pickupNode");
                    TypeChecks.checkNotNullParameter(dropoffNode, "dropoffNode");
                    // The node layout is inflated without attaching it, then swapped into the
                    // container after removeAllViews, so a recycled row never holds two node
                    // blocks.
                    View nodesView = LayoutInflater.from(nodesContext).inflate(2131493226, nodesContainer, false);
                    // nodeMissingId is advanced before each lookup, so the exception at the end
                    // names the first child not found. For example, if the first lookup succeeds
                    // and the second returns null, the message names the second id.
                    int nodeMissingId = 2131297720;
                    PUIViewNodeName arrivalName = (PUIViewNodeName) ViewBindings.findChildViewById(nodesView, 2131297720);
                    if (arrivalName != null) {
                        nodeMissingId = 2131297812;
                        PUIViewNodeName departureName = (PUIViewNodeName) ViewBindings.findChildViewById(nodesView, 2131297812);
                        if (departureName != null) {
                            ConstraintLayout nodesRoot = (ConstraintLayout) nodesView;
                            PanelBinding panelBinding = new PanelBinding(nodesRoot, arrivalName, departureName, 15);
                            nodesContainer.removeAllViews();
                            nodesContainer.addView(nodesRoot);
                            // Departure shows the pickup node's name and arrival the dropoff
                            // node's name, each with its own icon. checkNotNull fails at once if
                            // an icon drawable cannot be loaded.
                            departureName.setNodeName(pickupNode.name);
                            Drawable departureIcon = nodesRoot.getContext().getDrawable(2131166021);
                            TypeChecks.checkNotNull(departureIcon);
                            departureName.setImage(departureIcon);
                            arrivalName.setNodeName(dropoffNode.name);
                            Drawable arrivalIcon = nodesRoot.getContext().getDrawable(2131166020);
                            TypeChecks.checkNotNull(arrivalIcon);
                            arrivalName.setImage(arrivalIcon);
                            ((PUIViewNodeName) panelBinding.content).setNodeTime(pickupTime);
                            ((PUIViewNodeName) panelBinding.container).setNodeTime(dropoffTime);
                            // The passenger tags read the shared search state from ServiceLocator,
                            // not this row's propositions, so rows bound from the same state show
                            // the same counts.
                            PassengerProfileViewModel passengerProfile = ServiceLocator.getTokenRequest().searchState;
                            // Standard passengers are the proposals minus the wheelchair users.
                            // For example, 3 proposals with 1 wheelchair give a standard tag of 2
                            // and an access tag of 1. Each of these tags is shown only when its
                            // count is above zero.
                            int standardCount = passengerProfile.getProposals().size() - passengerProfile.getWheelchairCount();
                            if (standardCount > 0) {
                                TextView standardTag = (PUITextviewTag) checkoutBinding.linkView;
                                TypeChecks.checkNotNullExpressionValue(standardTag, "tagStandardPassengers");
                                ViewExtensions.showView(standardTag);
                                standardTag.setText(String.valueOf(standardCount));
                            }
                            int accessCount = ServiceLocator.getTokenRequest().searchState.getWheelchairCount();
                            if (accessCount > 0) {
                                TextView accessTag = (PUITextviewTag) checkoutBinding.secondaryButton;
                                TypeChecks.checkNotNullExpressionValue(accessTag, "tagAccessPassengers");
                                ViewExtensions.showView(accessTag);
                                accessTag.setText(String.valueOf(accessCount));
                            }
                            ServiceLocator.getTokenRequest().searchState.getClass();
                            // The third tag takes its count from the companion, not from the
                            // instance, and is shown for any non-zero value, negatives included.
                            int specialCount = PassengerProfileViewModel.Companion.totalPropositionCount();
                            if (specialCount != 0) {
                                String specialText = String.valueOf(specialCount);
                                TextView specialTag = (PUITextviewTag) checkoutBinding.promoCodeField;
                                specialTag.setText(specialText);
                                ViewExtensions.showView(specialTag);
                            }
                            // The outlined button and the image both get a
                            // PropositionClickListener over the same holder and set. The third
                            // argument, 0 or 1, tells the two apart.
                            String seeMoreText = groupContext.getString(2131886251);
                            PUIButtonSecondaryOutlined pUIButtonSecondaryOutlined = (PUIButtonSecondaryOutlined) checkoutBinding.buttonsContainer;
                            pUIButtonSecondaryOutlined.setText(seeMoreText);
                            pUIButtonSecondaryOutlined.setOnClickListener(new PropositionClickListener(propositionGroupHolder, propositionSet, 0));
                            ((ImageView) checkoutBinding.payButton).setOnClickListener(new PropositionClickListener(propositionGroupHolder, propositionSet, 1));
                            return;
                        }
                    }
                    // This line is reached only when one of the two node-name lookups fails.
                    // getResourceName turns the failing id into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(nodesView.getResources().getResourceName(nodeMissingId)));
                }
                ((PUITextviewTitle) checkoutBinding.footer).setText(io.sentry.config.a_2.G(date));
                ((PUITextviewTitle) checkoutBinding.footer).setAllCaps(true);
                // The no-date layout hides the info block, shows the banner with a string resource
                // and, unlike the other branch, attaches a listener to the image only.
                ConstraintLayout hiddenInfoBlock = (ConstraintLayout) checkoutBinding.tooltip;
                TypeChecks.checkNotNullExpressionValue(hiddenInfoBlock, "blockMultidateRideInfo");
                ViewExtensions.makeGone(hiddenInfoBlock);
                PUIBannerAlert alertBanner = (PUIBannerAlert) checkoutBinding.actionButton;
                TypeChecks.checkNotNullExpressionValue(alertBanner, "bannerAlertNoDate");
                ViewExtensions.showView(alertBanner);
                String noOptionsText = groupContext.getString(2131886341);
                TypeChecks.checkNotNullExpressionValue(noOptionsText, "getString(...)");
                alertBanner.setText(noOptionsText);
                ((ImageView) checkoutBinding.payButton).setOnClickListener(new PropositionClickListener(propositionGroupHolder, propositionSet, 1));
                return;
            case 4:
                MarginWrapper marginWrapper = (MarginWrapper) holder;
                // nextPosition and lastPosition feed the done check. With three fields, binding
                // position 2 gives nextPosition 3, which exceeds lastPosition 2, so the last field
                // never takes the done action.
                int nextPosition = position + 1;
                int lastPosition = a() - 1;
                ItemsProvider formSection = (ItemsProvider) primaryArg;
                // The IME shows "done" when the next field is not a text input.
                boolean useDoneAction = nextPosition <= lastPosition && ((FormField) formSection.getItems().get(nextPosition)).request != FormRequest.TEXTINPUT && ((FormField) formSection.getItems().get(nextPosition)).request != FormRequest.PHONE_NUMBER;
                Object fieldItem = formSection.getItems().get(position);
                TypeChecks.checkNotNullExpressionValue(fieldItem, "get(...)");
                FormField formField = (FormField) fieldItem;
                // isFirst is passed to setTopMargin together with the margin size for the field
                // kind.
                boolean isFirst = position == 0;
                ConstraintBinding constraintBinding = marginWrapper.data;
                // The container is emptied first because a recycled holder still holds the
                // previous field's editor, and each branch below adds a freshly built one.
                constraintBinding.container.removeAllViews();
                Context fieldContext = marginWrapper.itemView.getContext();
                TypeChecks.checkNotNullExpressionValue(fieldContext, "getContext(...)");
                ConstraintLayout fieldContainer = constraintBinding.container;
                TypeChecks.checkNotNullExpressionValue(fieldContainer, "formularItemVh");
                // The ordinal picks the editor: 0 is a text input, 1 an on/off switch and 2 a phone
                // number. Any other value throws UnknownCardTypeException.
                int ordinal = formField.request.ordinal();
                // discount is the field's observable value. Both the phone branch and the text
                // branch read or attach it and require it to be non-null.
                ObservableString fieldValue = formField.discount;
                if (ordinal != 0) {
                    MarginDelegate marginDelegate = marginWrapper.delegate;
                    if (ordinal == 1) {
                        // Margin 20 is used here and in the phone branch, and text inputs use 30.
                        MarginWrapper.setTopMargin(20, isFirst, fieldContext, fieldContainer);
                        // ChangeTimeView gets the field and the delegate and builds its own
                        // binding. Only that binding's root view is added to the container.
                        ConstraintLayout changeTimeRoot = (ConstraintLayout) ((MultiLayoutBinding) new ChangeTimeView(fieldContext, fieldContainer, formField, marginDelegate).binding).rootView;
                        TypeChecks.checkNotNullExpressionValue(changeTimeRoot, "getRoot(...)");
                        fieldContainer.addView(changeTimeRoot);
                        return;
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        MarginWrapper.setTopMargin(20, isFirst, fieldContext, fieldContainer);
                        fieldContainer.removeAllViews();
                        // The payload of the new HostScreen is cast to PhoneNumberBinding, whose
                        // picker and phone EditText the following lines fill and wire.
                        HostScreen phoneHost = new HostScreen(fieldContext, fieldContainer, marginDelegate);
                        TypeChecks.checkNotNull(fieldValue);
                        // The stored value is handed to the picker as the full number. The text
                        // watcher is built on the same observable, and the validity listener is
                        // built on fallbackDiscount, which must also be non-null.
                        String phoneNumber = (String) fieldValue.get();
                        TypeChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
                        PhoneNumberBinding phoneNumberBinding = (PhoneNumberBinding) phoneHost.payload;
                        ((CountryCodePicker) phoneNumberBinding.toggleButton).setFullNumber(phoneNumber);
                        EditText phoneField = (EditText) phoneNumberBinding.primaryButton;
                        TypeChecks.checkNotNullExpressionValue(phoneField, "edtPhoneNumber");
                        phoneField.addTextChangedListener(new EditTextWatcher(fieldValue, 1, phoneHost));
                        ObservableString validity = formField.fallbackDiscount;
                        TypeChecks.checkNotNull(validity);
                        ((CountryCodePicker) phoneNumberBinding.toggleButton).setPhoneNumberValidityChangeListener(new PhoneValidityListener(validity, 4, phoneHost));
                        // reference, when non-null, is set as the EditText's error. Text inputs
                        // show the same field in a separate error view instead.
                        String phoneError = formField.reference;
                        if (phoneError != null) {
                            ((EditText) phoneNumberBinding.primaryButton).setError(phoneError);
                        }
                        EditText phoneImeField = (EditText) phoneNumberBinding.primaryButton;
                        TypeChecks.checkNotNullExpressionValue(phoneImeField, "edtPhoneNumber");
                        // 6 is the IME done action. It is applied only when useDoneAction holds;
                        // otherwise the layout's own IME setting stays.
                        if (useDoneAction) {
                            phoneImeField.setImeOptions(6);
                        }
                        ConstraintLayout phoneRoot = (ConstraintLayout) phoneNumberBinding.rootView;
                        TypeChecks.checkNotNullExpressionValue(phoneRoot, "getRoot(...)");
                        fieldContainer.addView(phoneRoot);
                        return;
                    }
                }
                // Text inputs get a top margin of 30. An inputType of null fails checkNotNull
                // before either presenter is built.
                MarginWrapper.setTopMargin(30, isFirst, fieldContext, fieldContainer);
                Integer inputType = formField.quantity;
                TypeChecks.checkNotNull(inputType);
                PromoPresenter inputView;
                // An input type of 128 gets a SearchPresenter with a password transformation, a
                // custom icon, an icon click handler and a custom text watcher. Every other type
                // gets a plain PromoPresenter. Both report changes through a ValueChangeReference
                // to the delegate's formularElementValueDidChange method.
                if (inputType.intValue() == 128) {
                    MarginDelegate passwordDelegate = marginWrapper.delegate;
                    ValueChangeReference valueChangeReference = new ValueChangeReference(0, passwordDelegate, MarginDelegate.class, "formularElementValueDidChange", "formularElementValueDidChange()V", 0, 7);
                    new LinkedHashMap();
                    SearchPresenter passwordInput = new SearchPresenter(fieldContext, null, valueChangeReference);
                    inputView = passwordInput;
                    passwordInput.validationCallback = valueChangeReference;
                    inputView.setEditTextInputType(128);
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    TypeChecks.checkNotNullExpressionValue(passwordTransformationMethod, "getInstance()");
                    inputView.setTransformationMethod(passwordTransformationMethod);
                    inputView.setCustomIcon(inputView.getContext().getDrawable(2131165710));
                    // A fresh BooleanRef on every bind gives each password field its own flag,
                    // held by its icon click handler.
                    Ref.BooleanRef mutableRef = new Ref.BooleanRef();
                    inputView.setOnClickIconListener(new ClickDispatcher(mutableRef, 25, inputView));
                    inputView.setCustomTextWatcher(new TextChangeWatcher(15, inputView));
                } else {
                    MarginDelegate textDelegate = marginWrapper.delegate;
                    ValueChangeReference textValueChangeReference = new ValueChangeReference(0, textDelegate, MarginDelegate.class, "formularElementValueDidChange", "formularElementValueDidChange()V", 0, 8);
                    inputView = new PromoPresenter(fieldContext, null, textValueChangeReference);
                }
                // label becomes the hint, and the field's observable is attached through
                // setReference.
                inputView.setHint(formField.label);
                TypeChecks.checkNotNull(fieldValue);
                inputView.setReference(fieldValue);
                String inputError = formField.reference;
                // A non-null reference is shown as an error: the container is set hovered and the
                // error TextView is made visible (0 is View.VISIBLE), with the error color and
                // text. No reset branch is needed, because a new input view is built on every
                // bind.
                if (inputError != null) {
                    View inputRoot = inputView.rootView;
                    ((ConstraintLayout) inputRoot.findViewById(2131296600)).setHovered(true);
                    View errorView = (TextView) inputRoot.findViewById(2131297872);
                    TypeChecks.checkNotNullExpressionValue(errorView, "mView.tv_text_input_form_error");
                    errorView.setVisibility(0);
                    ((TextView) inputRoot.findViewById(2131297872)).setTextColor(inputView.getContext().getColor(2131034927));
                    ((TextView) inputRoot.findViewById(2131297872)).setText(inputError);
                }
                TextView inputField = inputView.getInputField();
                // The same done-action rule as in the phone branch applies to the presenter's
                // input field.
                if (useDoneAction) {
                    inputField.setImeOptions(6);
                }
                View inputFieldView = inputView.getView();
                fieldContainer.addView(inputFieldView);
                return;
            case 5:
                PaymentModeHeaderViewHolder paymentModeHeaderViewHolder = (PaymentModeHeaderViewHolder) holder;
                // Each PaymentMode row shows its icon and its key text.
                PaymentMode paymentMode = (PaymentMode) ((List) primaryArg).get(position);
                TypeChecks.checkNotNullParameter(paymentMode, "mode");
                Drawable modeIcon = paymentMode.getIcon();
                ContentBinding modeBinding = paymentModeHeaderViewHolder.binding;
                ((ImageView) modeBinding.content).setImageDrawable(modeIcon);
                String key = paymentMode.getKey();
                ((TextView) modeBinding.details).setText(key);
                // The dispatcher receives the holder and this mode, so a root click refers to the
                // mode bound at this position.
                ClickDispatcher clickDispatcher = new ClickDispatcher(paymentModeHeaderViewHolder, 14, paymentMode);
                ((ConstraintLayout) modeBinding.root).setOnClickListener(clickDispatcher);
                return;
            case 6:
                RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
                LinkedHashMap ratingTitles = (LinkedHashMap) secondaryArg;
                // Keys and values are copied to lists on every bind and indexed by position.
                // LinkedHashMap keeps insertion order in both views, so the pair lines up: with
                // entries a→T1 and b→T2, position 1 yields label b and title T2.
                Set keys = ratingTitles.keySet();
                Object keyItem = new ArrayList(keys).get(position);
                TypeChecks.checkNotNullExpressionValue(keyItem, "get(...)");
                String label = (String) keyItem;
                Collection values = ratingTitles.values();
                Object valueItem = new ArrayList(values).get(position);
                TypeChecks.checkNotNullExpressionValue(valueItem, "get(...)");
                String ratingTitle = (String) valueItem;
                // The holder stores the key and is also set as the bar's change listener below.
                ratingViewHolder.selectedLabel = label;
                PanelBinding ratingBinding = ratingViewHolder.binding;
                ((TextView) ratingBinding.content).setTextColor(((ConstraintLayout) ratingBinding.root).getContext().getColor(2131034921));
                TextView titleView = (TextView) ratingBinding.content;
                TypeChecks.checkNotNullExpressionValue(titleView, "tvRateTitle");
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextSize(16.0f);
                titleView.setText(ratingTitle);
                RatingBar ratingBar = (AppCompatRatingBar) ratingBinding.container;
                // The rating is reset to 0 on each bind, so a recycled row does not show the stars
                // of the entry it showed before.
                ratingBar.setRating(0.0f);
                ratingBar.setOnRatingBarChangeListener(ratingViewHolder);
                return;
            case 7:
                CreditsPackHolder creditsPackHolder = (CreditsPackHolder) holder;
                Object[] bonusArgs = new Object[1];
                Object[] creditsArgs = new Object[1];
                Object creditsItem = ((ArrayList) primaryArg).get(position);
                TypeChecks.checkNotNullExpressionValue(creditsItem, "get(...)");
                CreditsPack creditsPack = (CreditsPack) creditsItem;
                ListItemBinding creditsBinding = creditsPackHolder.binding;
                ((ConstraintLayout) creditsBinding.root).setSelected(creditsPack.enabled);
                // Three CreditsPack numbers are shown: latitude fills the credits format string,
                // longitude becomes the price in the holder's currency, and accuracy fills the
                // bonus format string. Each is turned into a String for DialogUtils.formatPrice,
                // which gets a null currency for the two that go into format strings.
                creditsArgs[0] = DialogUtils.formatPrice(String.valueOf(creditsPack.latitude), null);
                Context creditsContext = creditsPackHolder.context;
                String creditsFormat = creditsContext.getString(2131886504);
                TypeChecks.checkNotNullExpressionValue(creditsFormat, "getString(...)");
                // StringFormatter.format fills the resource string's placeholders from the
                // one-element argument array.
                String creditsText = StringFormatter.format(creditsFormat, creditsArgs);
                ((PUITextviewCard) creditsBinding.tertiaryView).setText(creditsText);
                String priceText = DialogUtils.formatPrice(String.valueOf(creditsPack.longitude), creditsPackHolder.currency);
                ((PUITextviewCard) creditsBinding.cardView).setText(priceText);
                bonusArgs[0] = DialogUtils.formatPrice(String.valueOf(creditsPack.accuracy), null);
                String bonusFormat = creditsContext.getString(2131886440);
                TypeChecks.checkNotNullExpressionValue(bonusFormat, "getString(...)");
                String bonusText = StringFormatter.format(bonusFormat, bonusArgs);
                ((PUITextviewLabel) creditsBinding.primaryView).setText(bonusText);
                // A root click dispatches with this pack and its holder.
                ClickDispatcher creditsClickDispatcher = new ClickDispatcher(creditsPack, 26, creditsPackHolder);
                ((ConstraintLayout) creditsBinding.root).setOnClickListener(creditsClickDispatcher);
                return;
            default:
                PaymentCardHolder paymentCardHolder = (PaymentCardHolder) holder;
                CardSource cardSource = (CardSource) ((List) primaryArg).get(position);
                TypeChecks.checkNotNullParameter(cardSource, "card");
                String cardName = cardSource.name;
                int length = cardName.length();
                PaymentMethodType paymentMethodType = cardSource.type;
                String cardBrand = cardSource.brand;
                ScreenBinding screenBinding = paymentCardHolder.screen;
                // The title falls back to the capitalized brand only for a CARD whose name is
                // empty. Any other empty-named entry shows the empty name.
                if (length == 0 && paymentMethodType == PaymentMethodType.CARD) {
                    ((TextView) screenBinding.primaryButton).setText(ViewExtensions.capitalizeFirst(cardBrand));
                } else {
                    ((TextView) screenBinding.primaryButton).setText(cardName);
                }
                PaymentMethodType cardMethodType = PaymentMethodType.CARD;
                String last4 = cardSource.last4;
                PanelBinding cardPanel = paymentCardHolder.panel;
                Context cardContext = paymentCardHolder.context;
                if (paymentMethodType == cardMethodType) {
                    ((TextView) ((ScreenBinding) cardPanel.content).titleView).setText(String.format("%s (%s)", Arrays.copyOf(new Object[]{cardBrand, last4}, 2)));
                    // The brand is compared exactly against every CardType entry. All matches are
                    // collected, and the first one decides the icon.
                    EnumEntries cardTypes = CardType.entries;
                    ArrayList matchingTypes = new ArrayList();
                    Iterator iterator = cardTypes.iterator();
                    while (true) {
                        Iterator bookingStatus = iterator;
                        if (!bookingStatus.hasNext()) {
                            break;
                        }
                        Object next = bookingStatus.next();
                        if (TypeChecks.areEqual(((CardType) next).brand, cardBrand)) {
                            matchingTypes.add(next);
                        }
                    }
                    // An unknown brand matches no card type and leaves the icon cleared.
                    CardType cardType = matchingTypes.isEmpty() ? null : (CardType) matchingTypes.get(0);
                    ScreenBinding cardScreen = (ScreenBinding) cardPanel.content;
                    ((ImageView) cardScreen.footer).setVisibility(0);
                    ((TextView) cardScreen.label).setVisibility(0);
                    ((ImageView) cardScreen.footer).setImageDrawable(cardType != null ? ViewExtensions.getDrawableCompat(cardContext, cardType.iconRes) : null);
                    String expirationLabel = cardContext.getString(2131886448);
                    TypeChecks.checkNotNullExpressionValue(expirationLabel, "getString(...)");
                    // The expiry line is the label string, a single space, then getExpiry().
                    String expirationText = StringUtils.join(expirationLabel, " ", cardSource.getExpiry());
                    ((TextView) cardScreen.label).setText(expirationText);
                } else if (paymentMethodType == PaymentMethodType.SEPA) {
                    ((TextView) ((ScreenBinding) cardPanel.content).titleView).setText(String.format("%s***%s", Arrays.copyOf(new Object[]{cardSource.country, last4}, 2)));
                    ScreenBinding sepaScreen = (ScreenBinding) cardPanel.content;
                    ((ImageView) sepaScreen.footer).setVisibility(8);
                    ((TextView) sepaScreen.label).setVisibility(8);
                }
                ((PUIButtonToggle) ((ScreenBinding) cardPanel.content).content).setChecked(cardSource.isDefault);
                ScreenBinding toggleScreen = (ScreenBinding) cardPanel.content;
                PUIButtonToggle toggleButton = (PUIButtonToggle) toggleScreen.content;
                // The toggle's checked value is read back after setChecked, so resetToggle runs
                // only for the card marked as default.
                if (toggleButton.checked) {
                    ViewExtensions.resetToggle(toggleButton);
                }
                // The checked listener and the delete button's dispatcher both receive the holder,
                // code 29 and this card, so both act on the card bound at this position.
                CardToggleListener cardToggleListener = new CardToggleListener(paymentCardHolder, 29, cardSource);
                ((PUIButtonToggle) toggleScreen.content).setOnCheckedListener(cardToggleListener);
                // Title styling is applied on every bind: bold, 18sp and a fixed color resource.
                // The secondary title is set to 16sp.
                Typeface typeface = Typeface.DEFAULT_BOLD;
                TextView cardTitleView = (TextView) toggleScreen.primaryButton;
                cardTitleView.setTypeface(typeface);
                cardTitleView.setTextSize(18.0f);
                cardTitleView.setTextColor(cardContext.getColor(2131034187));
                ((TextView) toggleScreen.titleView).setTextSize(16.0f);
                PaymentMethodType deleteMethodType = PaymentMethodType.CARD;
                PUIButtonSecondary deleteButton = (PUIButtonSecondary) cardPanel.container;
                // The button text depends on the method type, while the text color and click
                // handler below are set for every type.
                if (paymentMethodType == deleteMethodType) {
                    deleteButton.setText(cardContext.getString(2131886169));
                } else if (paymentMethodType == PaymentMethodType.SEPA) {
                    deleteButton.setText(cardContext.getString(2131886171));
                }
                deleteButton.setTextColor(cardContext.getColor(2131034927));
                deleteButton.setOnClickListener(new ClickDispatcher(paymentCardHolder, 29, cardSource));
                return;
        }
    }

    /**
     * Inflates the mode's row layout into parent without attaching it, then looks up each required
     * child by id and builds the binding and holder that g() expects. Every branch null-checks
     * parent first. Some views, such as the Guideline and the two image views in mode 1, are
     * looked up only to confirm they exist and are not stored; a missing one still throws.
     */
    @Override
    public final i0_2 i(RecyclerView parent, int i) {
        switch (this.viewType) {
            case 0:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View favoriteView = LayoutInflater.from(this.context).inflate(2131493005, parent, false);
                // Each missing-id variable is advanced before its lookup, so the
                // NullPointerException names the first child that was not found.
                int favoriteMissingId = 2131296654;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(favoriteView, 2131296654);
                if (imageButton != null) {
                    favoriteMissingId = 2131297736;
                    TextView favoriteText = (TextView) ViewBindings.findChildViewById(favoriteView, 2131297736);
                    if (favoriteText != null) {
                        PanelBinding favoriteBinding = new PanelBinding((ViewGroup) (ConstraintLayout) favoriteView, (View) imageButton, (Object) favoriteText, 6);
                        // The holder takes the FavoriteListener from secondary.
                        return new RideHistoryHolder(favoriteBinding, (FavoriteListener) this.secondary);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(favoriteView.getResources().getResourceName(favoriteMissingId)));
            case 1:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View historyView = LayoutInflater.from(this.context).inflate(2131493009, parent, false);
                int historyMissingId = 2131296694;
                PUIButtonIconPrimary historyButton = (PUIButtonIconPrimary) ViewBindings.findChildViewById(historyView, 2131296694);
                if (historyButton != null) {
                    historyMissingId = 2131297000;
                    if (((Guideline) ViewBindings.findChildViewById(historyView, 2131297000)) != null) {
                        historyMissingId = 2131297062;
                        if (((ImageView) ViewBindings.findChildViewById(historyView, 2131297062)) != null) {
                            historyMissingId = 2131297088;
                            if (((ImageView) ViewBindings.findChildViewById(historyView, 2131297088)) != null) {
                                historyMissingId = 2131297784;
                                TextView historySecondaryText = (TextView) ViewBindings.findChildViewById(historyView, 2131297784);
                                if (historySecondaryText != null) {
                                    historyMissingId = 2131297787;
                                    TextView historyPrimaryText = (TextView) ViewBindings.findChildViewById(historyView, 2131297787);
                                    if (historyPrimaryText != null) {
                                        ContentBinding historyBinding = new ContentBinding((ConstraintLayout) historyView, historyButton, historySecondaryText, historyPrimaryText, 9);
                                        // The holder takes the HomeFragment from secondary as its
                                        // history listener.
                                        return new HistoryHeaderHolder(historyBinding, (HomeFragment) this.secondary);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(historyView.getResources().getResourceName(historyMissingId)));
            case 2:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View contactView = LayoutInflater.from(this.context).inflate(2131493013, parent, false);
                int contactMissingId = 2131296489;
                if (((ConstraintLayout) ViewBindings.findChildViewById(contactView, 2131296489)) != null) {
                    contactMissingId = 2131297057;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(contactView, 2131297057)) != null) {
                        contactMissingId = 2131297642;
                        PUIToolTipInfoStatus statusView = (PUIToolTipInfoStatus) ViewBindings.findChildViewById(contactView, 2131297642);
                        if (statusView != null) {
                            contactMissingId = 2131297691;
                            TextView contactNameText = (TextView) ViewBindings.findChildViewById(contactView, 2131297691);
                            if (contactNameText != null) {
                                contactMissingId = 2131297696;
                                TextView contactMenuText = (TextView) ViewBindings.findChildViewById(contactView, 2131297696);
                                if (contactMenuText != null) {
                                    contactMissingId = 2131297768;
                                    TextView contactEmailText = (TextView) ViewBindings.findChildViewById(contactView, 2131297768);
                                    if (contactEmailText != null) {
                                        ListItemBinding contactBinding = new ListItemBinding((ConstraintLayout) contactView, statusView, contactNameText, contactMenuText, contactEmailText);
                                        // Five views go into the ListItemBinding that g() reads.
                                        // The holder gets the NotifyContactListener from
                                        // secondary.
                                        return new NotifyContactHolder(contactBinding, (NotifyContactListener) this.secondary);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(contactView.getResources().getResourceName(contactMissingId)));
            case 3:
                TypeChecks.checkNotNullParameter(parent, "parent");
                // Mode 3 casts context back to Activity, which its constructor required, and also
                // hands that activity to the holder.
                Activity activity = (Activity) this.context;
                View groupView = LayoutInflater.from(activity).inflate(2131493012, parent, false);
                int groupMissingId = 2131296443;
                PUIBannerAlert pUIBannerAlert = (PUIBannerAlert) ViewBindings.findChildViewById(groupView, 2131296443);
                if (pUIBannerAlert != null) {
                    groupMissingId = 2131296553;
                    ConstraintLayout nodesLayout = (ConstraintLayout) ViewBindings.findChildViewById(groupView, 2131296553);
                    if (nodesLayout != null) {
                        groupMissingId = 2131296554;
                        ConstraintLayout rideInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(groupView, 2131296554);
                        if (rideInfoLayout != null) {
                            groupMissingId = 2131296555;
                            if (((LinearLayout) ViewBindings.findChildViewById(groupView, 2131296555)) != null) {
                                ConstraintLayout groupRoot = (ConstraintLayout) groupView;
                                groupMissingId = 2131296697;
                                PUIButtonSecondaryOutlined pUIButtonSecondaryOutlined = (PUIButtonSecondaryOutlined) ViewBindings.findChildViewById(groupView, 2131296697);
                                if (pUIButtonSecondaryOutlined != null) {
                                    groupMissingId = 2131297099;
                                    ImageView calloutImage = (ImageView) ViewBindings.findChildViewById(groupView, 2131297099);
                                    if (calloutImage != null) {
                                        groupMissingId = 2131297532;
                                        PUITextviewTag accessTag = (PUITextviewTag) ViewBindings.findChildViewById(groupView, 2131297532);
                                        if (accessTag != null) {
                                            groupMissingId = 2131297537;
                                            PUITextviewTag specialTag = (PUITextviewTag) ViewBindings.findChildViewById(groupView, 2131297537);
                                            if (specialTag != null) {
                                                groupMissingId = 2131297543;
                                                PUITextviewTag standardTag = (PUITextviewTag) ViewBindings.findChildViewById(groupView, 2131297543);
                                                if (standardTag != null) {
                                                    groupMissingId = 2131297779;
                                                    PUITextviewTitle pUITextviewTitle = (PUITextviewTitle) ViewBindings.findChildViewById(groupView, 2131297779);
                                                    if (pUITextviewTitle != null) {
                                                        // g() reaches these ten views only through
                                                        // CheckoutBinding's fields. The holder gets the
                                                        // PropositionListener from primary, which is where
                                                        // mode 3 stores it.
                                                        CheckoutBinding checkoutBinding = new CheckoutBinding(groupRoot, pUIBannerAlert, nodesLayout, rideInfoLayout, pUIButtonSecondaryOutlined, calloutImage, accessTag, specialTag, standardTag, pUITextviewTitle, 2);
                                                        return new MultidateViewHolder(activity, checkoutBinding, (PropositionListener) this.primary);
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
                throw new NullPointerException("Missing required view with ID: ".concat(groupView.getResources().getResourceName(groupMissingId)));
            case 4:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View containerView = LayoutInflater.from(this.context).inflate(2131493200, parent, false);
                if (containerView == null) {
                    throw new NullPointerException("rootView");
                }
                // The inflated root serves as both the binding's root and its container, which g()
                // empties and refills for every field.
                ConstraintLayout containerLayout = (ConstraintLayout) containerView;
                ConstraintBinding constraintBinding = new ConstraintBinding(containerLayout, containerLayout);
                // The holder receives the MarginDelegate from secondary, which g() passes to the
                // change-time and phone editors.
                return new MarginWrapper(constraintBinding, (MarginDelegate) this.secondary);
            case 5:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View modeView = LayoutInflater.from(this.context).inflate(2131493015, parent, false);
                int modeMissingId = 2131297091;
                ImageView modeImage = (ImageView) ViewBindings.findChildViewById(modeView, 2131297091);
                if (modeImage != null) {
                    modeMissingId = 2131297811;
                    TextView modeText = (TextView) ViewBindings.findChildViewById(modeView, 2131297811);
                    if (modeText != null) {
                        modeMissingId = 2131297918;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(modeView, 2131297918);
                        if (headerLayout != null) {
                            ContentBinding modeContentBinding = new ContentBinding((CardView) modeView, modeImage, modeText, headerLayout);
                            // The header holder gets the PaymentModeListener from secondary.
                            return new PaymentModeHeaderViewHolder(modeContentBinding, (PaymentModeListener) this.secondary);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(modeView.getResources().getResourceName(modeMissingId)));
            case 6:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View ratingView = LayoutInflater.from(this.context).inflate(2131493019, parent, false);
                int ratingMissingId = 2131297354;
                AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(ratingView, 2131297354);
                if (appCompatRatingBar != null) {
                    ratingMissingId = 2131297832;
                    TextView rateTitle = (TextView) ViewBindings.findChildViewById(ratingView, 2131297832);
                    if (rateTitle != null) {
                        PanelBinding ratingPanelBinding = new PanelBinding((ConstraintLayout) ratingView, appCompatRatingBar, rateTitle, 8);
                        // The holder gets the rating view from primary, where mode 6 stores it.
                        return new RatingViewHolder(ratingPanelBinding, (PastReservationRatingView) this.primary);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(ratingView.getResources().getResourceName(ratingMissingId)));
            case 7:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View creditView = LayoutInflater.from(this.context).inflate(2131493002, parent, false);
                int creditMissingId = 2131296603;
                if (((LinearLayout) ViewBindings.findChildViewById(creditView, 2131296603)) != null) {
                    creditMissingId = 2131296799;
                    ConstraintLayout creditLayout = (ConstraintLayout) ViewBindings.findChildViewById(creditView, 2131296799);
                    if (creditLayout != null) {
                        creditMissingId = 2131297701;
                        PUITextviewCard creditsCard = (PUITextviewCard) ViewBindings.findChildViewById(creditView, 2131297701);
                        if (creditsCard != null) {
                            creditMissingId = 2131297703;
                            PUITextviewCard feeCard = (PUITextviewCard) ViewBindings.findChildViewById(creditView, 2131297703);
                            if (feeCard != null) {
                                creditMissingId = 2131297822;
                                PUITextviewLabel pUITextviewLabel = (PUITextviewLabel) ViewBindings.findChildViewById(creditView, 2131297822);
                                if (pUITextviewLabel != null) {
                                    ListItemBinding creditBinding = new ListItemBinding((CardView) creditView, creditLayout, creditsCard, feeCard, pUITextviewLabel);
                                    // The holder gets the context, which supplies its format
                                    // strings in g(), and the shop activity cast to
                                    // CreditsShopView as its listener.
                                    return new CreditsPackHolder(this.context, creditBinding, (CreditsShopView) this.secondary);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(creditView.getResources().getResourceName(creditMissingId)));
            default:
                TypeChecks.checkNotNullParameter(parent, "parent");
                View cardView = LayoutInflater.from(this.context).inflate(2131493000, parent, false);
                int cardMissingId = 2131296651;
                PUIButtonSecondary pUIButtonSecondary = (PUIButtonSecondary) ViewBindings.findChildViewById(cardView, 2131296651);
                if (pUIButtonSecondary != null) {
                    cardMissingId = 2131297456;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(cardView, 2131297456)) != null) {
                        cardMissingId = 2131297917;
                        View screenView = ViewBindings.findChildViewById(cardView, 2131297917);
                        if (screenView != null) {
                            // The nested screen view is bound through ScreenBinding.bind and
                            // stored as the panel's content, where g() reads the title, icon,
                            // label and toggle views.
                            ScreenBinding screen = ScreenBinding.bind(screenView);
                            PanelBinding cardPanelBinding = new PanelBinding((ConstraintLayout) cardView, pUIButtonSecondary, screen, 5);
                            // The card holder gets the context, used in g() for strings, colors
                            // and icons, and the PaymentCardListener from secondary.
                            return new PaymentCardHolder(this.context, cardPanelBinding, (PaymentCardListener) this.secondary);
                        }
                    }
                }
                // Reached when any of the three card lookups fails, naming the id that was
                // missing.
                throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(cardMissingId)));
        }
    }
}
