/*
 * Builds and drives a bottom-sheet dialog in which passenger counts are set per discount. The
 * constructor inflates the layout, binds each required view and creates up to two
 * PropositionsGroup adapters, one for SUBSTRACTION fares and one for PERCENTAGE fares, each given
 * this object as its RequirementListener. onSelected and onDeselected update the matching
 * PassengerDiscount in reductions, log an analytics event, call recalculateTotal and push
 * reductions back to both adapters. recalculateTotal sums the counts and sets each adapter's
 * minimumAmount, and the two buttons are handled by ConfirmCancelClickListener.
 */
package app.velbebex.discount;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapters.PropositionsGroup;

import app.tracking.AnalyticsAction;
import app.tracking.AnalyticsField;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsScreen;
import app.engagement.AnalyticsTracker;
import app.model.Discount;
import app.model.PassengerDiscount;
import app.model.DiscountType;
import app.ui.binding.HomeScreenBinding;
import app.ui.helpers.UiBlocks;
import app.util.ViewExtensions;

import runtime.TypeChecks;

import listeners.RequirementListener;

import app.util.ViewBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class VelbeBexDiscountDialog implements RequirementListener {
    /**
     * Sum of getPassengersNumber over reductions, rebuilt from zero by each recalculateTotal call.
     */
    public int discountTotal;
    public final Context context;
    /**
     * All fares as Discount items; the constructor filters them by discount type into the two
     * adapters, and the listener methods look fares up by id here.
     */
    public final List fares;
    /**
     * PassengerDiscount entries whose counts are changed in place by onSelected and onDeselected;
     * the same list is handed to both adapters and, on confirm, to the host.
     */
    public final ArrayList reductions;
    /**
     * Threshold compared with discountTotal; adapters receive it while the total is below it and
     * receive 0 once the total reaches it.
     */
    public final int minimumAmount;
    /**
     * Set from the constructor's last argument and cast to VelbeBexActivity by the confirm
     * handler.
     */
    public final ba.PromoActionListener host;
    /**
     * Screen value used as the first argument of every click and selection event sent from this
     * dialog.
     */
    public final String ticketType;
    public final HomeScreenBinding binding;
    public final BottomSheetDialog bottomSheet;
    /**
     * Each adapter stays null when no fare of its type exists; recalculateTotal and the listener
     * methods skip a null adapter.
     */
    public PropositionsGroup flatFareAdapter;
    public PropositionsGroup discountAdapter;

    /**
     * context comes from the first argument and host from the last; constraintLayout is only the
     * parent used for inflation, and the view is not attached to it.
     */
    public VelbeBexDiscountDialog(VelbeBexActivity velbeBexActivity, ConstraintLayout constraintLayout, ArrayList arrayList, ArrayList arrayList2, int i, VelbeBexActivity velbeBexActivity2) {
        this.context = velbeBexActivity;
        this.fares = arrayList;
        this.reductions = arrayList2;
        this.minimumAmount = i;
        this.host = velbeBexActivity2;
        this.ticketType = AnalyticsScreen.CARD_DISCOUNT_TICKET.getValue();
        // Inflates with attachToRoot false so the layout parameters come from constraintLayout
        // while the root is placed in the bottom sheet instead.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.velbebex_discount_dialog, constraintLayout, false);
        // i2 is set to each id just before its lookup, so when a lookup returns null the exception
        // at the end names that first missing view; a layout without button_cancel, for example,
        // reports that resource name.
        int i2 = R.id.banner_view;
        PUIBannerInformation pUIBannerInformation = (PUIBannerInformation) ViewBinder.findView(inflate, R.id.banner_view);
        if (pUIBannerInformation != null) {
            i2 = R.id.block_flat_fares;
            LinearLayout linearLayout = (LinearLayout) ViewBinder.findView(inflate, R.id.block_flat_fares);
            if (linearLayout != null) {
                i2 = R.id.block_discounts;
                LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findView(inflate, R.id.block_discounts);
                if (linearLayout2 != null) {
                    i2 = R.id.button_cancel;
                    PUIButtonSecondary pUIButtonSecondary = (PUIButtonSecondary) ViewBinder.findView(inflate, R.id.button_cancel);
                    if (pUIButtonSecondary != null) {
                        i2 = R.id.button_confirm;
                        PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) ViewBinder.findView(inflate, R.id.button_confirm);
                        if (pUIButtonPrimary != null) {
                            i2 = R.id.flat_fares_recycler;
                            RecyclerView recyclerView = (RecyclerView) ViewBinder.findView(inflate, R.id.flat_fares_recycler);
                            if (recyclerView != null) {
                                i2 = R.id.discounts_recycler;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBinder.findView(inflate, R.id.discounts_recycler);
                                if (recyclerView2 != null) {
                                    i2 = R.id.fragment_velbebex_dialog_discount;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBinder.findView(inflate, R.id.fragment_velbebex_dialog_discount);
                                    if (nestedScrollView != null) {
                                        i2 = R.id.flat_fares_text_info;
                                        PUITextviewTitlePage pUITextviewTitlePage = (PUITextviewTitlePage) ViewBinder.findView(inflate, R.id.flat_fares_text_info);
                                        if (pUITextviewTitlePage != null) {
                                            i2 = R.id.discounts_text_info;
                                            PUITextviewTitlePage pUITextviewTitlePage2 = (PUITextviewTitlePage) ViewBinder.findView(inflate, R.id.discounts_text_info);
                                            if (pUITextviewTitlePage2 != null) {
                                                i2 = R.id.text_view_title;
                                                PUITextviewTitle pUITextviewTitle = (PUITextviewTitle) ViewBinder.findView(inflate, R.id.text_view_title);
                                                if (pUITextviewTitle != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                    // The binding receives the views in a fixed order;
                                                    // the code below reads them back through fields such
                                                    // as container and listLayout, casting each to its
                                                    // widget type.
                                                    this.binding = new HomeScreenBinding(rootLayout, pUIBannerInformation, linearLayout, linearLayout2, pUIButtonSecondary, pUIButtonPrimary, recyclerView, recyclerView2, pUITextviewTitlePage, pUITextviewTitlePage2, pUITextviewTitle);
                                                    // The sheet takes rootLayout as its content, so the
                                                    // views bound above are the ones it displays.
                                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
                                                    this.bottomSheet = bottomSheetDialog;
                                                    bottomSheetDialog.setContentView(rootLayout);
                                                    // The title, banner message and button texts all
                                                    // come from resource ids read through this.context.
                                                    pUITextviewTitle.setText(this.context.getString(2131886207));
                                                    String string = this.context.getString(2131886774);
                                                    TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                                                    pUIBannerInformation.setMessage(string);
                                                    ImageView imageView_close_banner = (ImageView) pUIBannerInformation.findCachedView(R.id.imageView_close_banner);
                                                    TypeChecks.checkNotNullExpressionValue(imageView_close_banner, "imageView_close_banner");
                                                    // Visibility 4 is View.INVISIBLE: the banner's close
                                                    // icon is hidden but keeps its space in the layout.
                                                    imageView_close_banner.setVisibility(4);
                                                    // The flat-fare block is shown only when some fare is a subtraction.
                                                    flatFares: {
                                                        // Walks fares until a SUBSTRACTION entry turns up;
                                                        // if the loop runs out first, break flatFares skips
                                                        // the block, so showView is not called and
                                                        // flatFareAdapter stays null. With fares
                                                        // [PERCENTAGE, SUBSTRACTION], the second element
                                                        // ends the search and the block is built.
                                                        if (!arrayList.isEmpty()) {
                                                            Iterator it = arrayList.iterator();
                                                            do {
                                                                if (!it.hasNext()) {
                                                                    break flatFares;
                                                                }
                                                            } while (((Discount) it.next()).getDiscountType() != DiscountType.SUBSTRACTION);
                                                            HomeScreenBinding homeScreenBinding = this.binding;
                                                            LinearLayout blockFlatFares = (LinearLayout) homeScreenBinding.container;
                                                            TypeChecks.checkNotNullExpressionValue(blockFlatFares, "blockFlatFares");
                                                            ViewExtensions.showView(blockFlatFares);
                                                            ((PUITextviewTitlePage) homeScreenBinding.cardTwo).setText(this.context.getString(2131886609));
                                                            // Keeps only SUBSTRACTION fares, in their original
                                                            // order, for the flat-fare adapter.
                                                            ArrayList arrayList3 = new ArrayList();
                                                            for (Object obj : this.fares) {
                                                                if (((Discount) obj).getDiscountType() == DiscountType.SUBSTRACTION) {
                                                                    arrayList3.add(obj);
                                                                }
                                                            }
                                                            // The adapter gets the whole reductions list, not a
                                                            // filtered one, along with minimumAmount and this as
                                                            // listener; its minimumAmount is overwritten by
                                                            // recalculateTotal at the end of the constructor.
                                                            this.flatFareAdapter = new PropositionsGroup(this.context, arrayList3, this.reductions, this.minimumAmount, this);
                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                                                            RecyclerView recyclerView3 = (RecyclerView) homeScreenBinding.listLayout;
                                                            recyclerView3.setLayoutManager(linearLayoutManager);
                                                            PropositionsGroup propositionsGroup = this.flatFareAdapter;
                                                            if (propositionsGroup != null) {
                                                                recyclerView3.setAdapter(propositionsGroup);
                                                            } else {
                                                                TypeChecks.throwUninitializedPropertyAccessException("flatFareSelectionAdapter");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                    List list = this.fares;
                                                    // The discount block is shown only when some fare is a percentage.
                                                    discounts: {
                                                        // Same search as the flat-fare block, now for a
                                                        // PERCENTAGE entry; an empty fares list or one
                                                        // without PERCENTAGE leaves discountAdapter null.
                                                        if (!(list instanceof Collection) || !list.isEmpty()) {
                                                            Iterator it2 = list.iterator();
                                                            do {
                                                                if (!it2.hasNext()) {
                                                                    break discounts;
                                                                }
                                                            } while (((Discount) it2.next()).getDiscountType() != DiscountType.PERCENTAGE);
                                                            HomeScreenBinding homeScreenBinding = this.binding;
                                                            LinearLayout blockDiscounts = (LinearLayout) homeScreenBinding.listView;
                                                            TypeChecks.checkNotNullExpressionValue(blockDiscounts, "blockDiscounts");
                                                            ViewExtensions.showView(blockDiscounts);
                                                            ((PUITextviewTitlePage) homeScreenBinding.labelText).setText(this.context.getString(2131886607));
                                                            // Only PERCENTAGE fares go to this adapter, so a
                                                            // fare of any type other than SUBSTRACTION or
                                                            // PERCENTAGE appears in neither list.
                                                            ArrayList arrayList4 = new ArrayList();
                                                            for (Object obj2 : this.fares) {
                                                                if (((Discount) obj2).getDiscountType() == DiscountType.PERCENTAGE) {
                                                                    arrayList4.add(obj2);
                                                                }
                                                            }
                                                            this.discountAdapter = new PropositionsGroup(this.context, arrayList4, this.reductions, this.minimumAmount, this);
                                                            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
                                                            RecyclerView recyclerView4 = (RecyclerView) homeScreenBinding.cardOne;
                                                            recyclerView4.setLayoutManager(linearLayoutManager2);
                                                            PropositionsGroup propositionsGroup2 = this.discountAdapter;
                                                            if (propositionsGroup2 != null) {
                                                                recyclerView4.setAdapter(propositionsGroup2);
                                                            } else {
                                                                TypeChecks.throwUninitializedPropertyAccessException("discountSelectionAdapter");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                    // The view cast to PUIButtonPrimary gets kind 0,
                                                    // which hands reductions to the host and requests
                                                    // prices; the one cast to PUIButtonSecondary gets
                                                    // kind 1, which only closes the sheet.
                                                    HomeScreenBinding homeScreenBinding2 = this.binding;
                                                    ((PUIButtonPrimary) homeScreenBinding2.titleView).setText(this.context.getString(2131886164));
                                                    ((PUIButtonPrimary) homeScreenBinding2.titleView).setOnClickListener(new ConfirmCancelClickListener(this, 0));
                                                    ((PUIButtonSecondary) homeScreenBinding2.contentLayout).setText(this.context.getString(2131886159));
                                                    ((PUIButtonSecondary) homeScreenBinding2.contentLayout).setOnClickListener(new ConfirmCancelClickListener(this, 1));
                                                    // Runs after both adapters exist, so their
                                                    // minimumAmount reflects the counts already in
                                                    // reductions from the start.
                                                    recalculateTotal();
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
        // Reached only when a lookup returned null; getResourceName turns i2 into the id's name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Handles a new count for one discount: str is parsed as a discount id, i is the count to
     * store and str2 becomes the Item value of the analytics event. Example: str "12" and i 2,
     * with a fare and a reduction both having id 12, set that reduction's count to 2, then
     * recalculate and refresh both adapters.
     */
    @Override
    public final void onSelected(String str, int i, String str2) {
        // Both adapters are read once at entry; either may be null when its block was not built.
        PropositionsGroup propositionsGroup = this.flatFareAdapter;
        PropositionsGroup propositionsGroup2 = this.discountAdapter;
        TypeChecks.checkNotNullParameter(str, "viewType");
        HashMap hashMap = new HashMap();
        AnalyticsField itemKey = AnalyticsField.FROM;
        hashMap.put("Item", str2);
        // Searches fares for the first id equal to str; a non-numeric str throws
        // NumberFormatException, and no match ends in NoSuchElementException after the loop.
        Iterator it = this.fares.iterator();
        while (it.hasNext()) {
            Discount discount = (Discount) it.next();
            if (discount.getId() == Integer.parseInt(str)) {
                AnalyticsField typeKey = AnalyticsField.FROM;
                hashMap.put("Type", discount.getName());
                // The SELECT event is sent before the reductions search, so it is recorded even if
                // no PassengerDiscount matches and the method then throws.
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    analyticsTracker.track(this.ticketType, AnalyticsAction.SELECT, hashMap);
                }
                // Inner search over reductions for the matching profile id; it ends either in the
                // update and return or in the throw below.
                Iterator it2 = this.reductions.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        PassengerDiscount passengerDiscount = (PassengerDiscount) it2.next();
                        // Matches on discountProfileId, so the reduction for a fare is the one
                        // whose profile id equals the fare's id.
                        if (passengerDiscount.getDiscountProfileId() == Integer.parseInt(str)) {
                            passengerDiscount.setPassengersNumber(i);
                            // Recalculation runs before the refresh so each adapter already holds
                            // its new minimumAmount when refresh is called.
                            recalculateTotal();
                            if (propositionsGroup2 != null) {
                                // The adapter is given the same reductions list that was just
                                // changed, then refreshed.
                                propositionsGroup2.reductions = this.reductions;
                                if (propositionsGroup2 != null) {
                                    propositionsGroup2.refresh();
                                } else {
                                    TypeChecks.throwUninitializedPropertyAccessException("discountSelectionAdapter");
                                    throw null;
                                }
                            }
                            if (propositionsGroup != null) {
                                propositionsGroup.reductions = this.reductions;
                                if (propositionsGroup != null) {
                                    propositionsGroup.refresh();
                                    return;
                                } else {
                                    TypeChecks.throwUninitializedPropertyAccessException("flatFareSelectionAdapter");
                                    throw null;
                                }
                            }
                            return;
                        }
                    } else {
                        // No reduction has this profile id; the fare was found, but nothing
                        // changes beyond the event already sent.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Runs the same steps as onSelected, including the SELECT action in the analytics event. The
     * count i replaces the stored count rather than being subtracted from it, so deselecting with
     * i 0 sets the reduction's count to 0.
     */
    @Override
    public final void onDeselected(String str, int i, String str2) {
        PropositionsGroup propositionsGroup = this.flatFareAdapter;
        PropositionsGroup propositionsGroup2 = this.discountAdapter;
        TypeChecks.checkNotNullParameter(str, "viewType");
        HashMap hashMap = new HashMap();
        AnalyticsField itemKey = AnalyticsField.FROM;
        hashMap.put("Item", str2);
        Iterator it = this.fares.iterator();
        while (it.hasNext()) {
            Discount discount = (Discount) it.next();
            if (discount.getId() == Integer.parseInt(str)) {
                AnalyticsField typeKey = AnalyticsField.FROM;
                hashMap.put("Type", discount.getName());
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    analyticsTracker.track(this.ticketType, AnalyticsAction.SELECT, hashMap);
                }
                Iterator it2 = this.reductions.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        PassengerDiscount passengerDiscount = (PassengerDiscount) it2.next();
                        if (passengerDiscount.getDiscountProfileId() == Integer.parseInt(str)) {
                            // The new count is stored as given; recalculateTotal then rebuilds the
                            // total from every reduction instead of adjusting it by a difference.
                            passengerDiscount.setPassengersNumber(i);
                            recalculateTotal();
                            if (propositionsGroup2 != null) {
                                propositionsGroup2.reductions = this.reductions;
                                if (propositionsGroup2 != null) {
                                    propositionsGroup2.refresh();
                                } else {
                                    TypeChecks.throwUninitializedPropertyAccessException("discountSelectionAdapter");
                                    throw null;
                                }
                            }
                            if (propositionsGroup != null) {
                                propositionsGroup.reductions = this.reductions;
                                if (propositionsGroup != null) {
                                    propositionsGroup.refresh();
                                    return;
                                } else {
                                    TypeChecks.throwUninitializedPropertyAccessException("flatFareSelectionAdapter");
                                    throw null;
                                }
                            }
                            return;
                        }
                    } else {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Sums the passenger counts and sets each existing adapter's minimumAmount to 0 once the sum
     * reaches the threshold, or to the threshold while below it. Example with minimumAmount 3:
     * counts 1 and 1 give total 2, so adapters get 3; raising one count to 2 gives total 3, so
     * adapters get 0.
     */
    public final void recalculateTotal() {
        // Reset first, since the loop adds to the field and the method is called after each count
        // change.
        this.discountTotal = 0;
        Iterator it = UiBlocks.toList(this.reductions).iterator();
        while (it.hasNext()) {
            this.discountTotal += ((PassengerDiscount) it.next()).getPassengersNumber();
        }
        PropositionsGroup propositionsGroup = this.discountAdapter;
        if (propositionsGroup != null) {
            int i = this.discountTotal;
            int i2 = this.minimumAmount;
            if (i >= i2) {
                propositionsGroup.minimumAmount = 0;
            } else {
                propositionsGroup.minimumAmount = i2;
            }
        }
        PropositionsGroup propositionsGroup2 = this.flatFareAdapter;
        // The early return comes after the discount adapter is updated, so a missing flat-fare
        // adapter does not stop that update.
        if (propositionsGroup2 == null) {
            return;
        }
        int i3 = this.discountTotal;
        int i4 = this.minimumAmount;
        if (i3 >= i4) {
            propositionsGroup2.minimumAmount = 0;
        } else {
            propositionsGroup2.minimumAmount = i4;
        }
    }
}
