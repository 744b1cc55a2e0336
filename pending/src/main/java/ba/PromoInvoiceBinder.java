/*
 * Fills one invoice item view from a list of rides and a map of discount offers, using three
 * separate bind methods that all read the shared items list. bindPromoCode shows the first
 * promotion found on a ride, displays the summed promo prices as a deduction and wires the clear
 * icon to a PromoClickListener. bindReductions merges discount offers per profile and type,
 * derives a paying passenger count and hands a total line plus the reduction lines to a
 * TripAdapter. bindTotals shows the final total and, when it differs, the pre-promotion total
 * struck through. detailsExpanded is state shared with PromoClickListener.
 */
package ba;

import Eb.CollectionUtilsKt;

import P9.ListItemBinding2;

import Rb.TypeChecks;

import T8.ServiceLocator;

import Z8.TerritoryManager;

import Z9.TripAdapter;

import Zb.ViewExtensions;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DiscountOffer;
import app.model.Promotion;
import app.model.ReductionType;
import app.model.Ride;

import da.ReductionLine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m0.DialogUtils;

import app.billing.StringFormatters;

public final class PromoInvoiceBinder {
    public final Context context;
    public final ListItemBinding2 binding;
    /**
     * The rides that every bind method reads. bindReductions divides by this list's size.
     */
    public List items;
    /**
     * Only the values of this map are read. Each value must be an Iterable of DiscountOffer, or
     * the casts in bindReductions fail.
     */
    public HashMap reductions;
    public final PromoActionListener listener;
    /**
     * Toggled by PromoClickListener mode 0. It is never set in the constructor, so it starts
     * false.
     */
    public boolean detailsExpanded;
    public TripAdapter reductionsAdapter;

    /**
     * context, reductions and listener are checked for null here, while binding and items are
     * stored unchecked.
     */
    public PromoInvoiceBinder(Context context, ListItemBinding2 binding, List items, HashMap reductions, PromoActionListener listener) {
        TypeChecks.checkParameterNotNull(context, "context");
        TypeChecks.checkParameterNotNull(reductions, "reductions");
        TypeChecks.checkParameterNotNull(listener, "listener");
        this.context = context;
        this.binding = binding;
        this.items = items;
        this.reductions = reductions;
        this.listener = listener;
    }
    /**
     * Shows or hides the promo code name, value and clear icon together, depending on whether any
     * ride carries a promotion.
     */
    public final void bindPromoCode() {
        Promotion promotion;
        Iterable rides = this.items;
        // Collects each ride's extraInfo in ride order, null entries included.
        // CollectionUtilsKt.sizeOrDefault presizes the list, with 10 as the fallback argument.
        ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(rides, 10));
        Iterator rideIterator = rides.iterator();
        while (rideIterator.hasNext()) {
            arrayList.add(((Ride) rideIterator.next()).extraInfo);
        }
        // Take the first promotion attached to a ride
        Iterator promotionIterator = arrayList.iterator();
        // Null entries are skipped. If the list is empty or every entry is null, promotion stays
        // null and the else branch hides the three views.
        while (true) {
            if (promotionIterator.hasNext()) {
                Object next = promotionIterator.next();
                if (((Promotion) next) != null) {
                    promotion = (Promotion) next;
                    break;
                }
            } else {
                promotion = null;
                break;
            }
        }


        Iterable rides2 = this.items;
        TypeChecks.checkParameterNotNull(rides2, "<this>");
        Iterator rideIterator2 = rides2.iterator();
        // Sums promoPrice over all rides, whichever ride holds the promotion. For example, promo
        // prices of 2.5 and 1.5 give 4.0, which is then shown as a minus sign followed by the
        // formatted 4.0.
        double promoTotal = 0.0;
        while (rideIterator2.hasNext()) {
            promoTotal = promoTotal + ((Ride) rideIterator2.next()).promoPrice;
        }
        ListItemBinding2 b = this.binding;
        if (promotion !=null) {
            TextView tvPromoCodeName = b.titleView;

            TypeChecks.checkExpressionNotNull(tvPromoCodeName, "tvPromoCodeName");
            ViewExtensions.show(tvPromoCodeName);
            View imageViewClearPromoCode = b.imageView;

            TypeChecks.checkExpressionNotNull(imageViewClearPromoCode, "imageViewClearPromoCode");
            ViewExtensions.show(imageViewClearPromoCode);
            TextView tvPromoCodeValue = b.subtitleView;

            TypeChecks.checkExpressionNotNull(tvPromoCodeValue, "tvPromoCodeValue");
            ViewExtensions.show(tvPromoCodeValue);
            // The title text is the string resource formatted with the promotion's name.
            String string = this.context.getString(2131886413);

            TypeChecks.checkExpressionNotNull(string, "getString(...)");
            String promoName = StringFormatters.format(string, promotion.name);

           b.titleView.setText(promoName);
            // formatPrice receives the double as a String.valueOf string, together with the
            // current territory's label.
            String value = String.valueOf(promoTotal);
            TerritoryManager territoryManager = TerritoryManager.instance;
            String formattedValue = DialogUtils.formatPrice(value, TerritoryManager.getCurrentTerritoryLabel());
           tvPromoCodeValue.setText("-" + formattedValue);

            // Mode 1 selects PromoClickListener's clearing branch. Each bind sets a new listener,
            // replacing any earlier one on the icon.
            imageViewClearPromoCode.setOnClickListener(new PromoClickListener(this,1));

        }
        else {
            // no promotion
            TextView tvPromoCodeName = b.titleView;

        // Without a promotion, all three views are hidden and the clear icon's listener is left as
        // it was.
        TypeChecks.checkExpressionNotNull(tvPromoCodeName, "tvPromoCodeName");
        ViewExtensions.hide(tvPromoCodeName);
        View imageViewClearPromoCode = b.imageView;

        TypeChecks.checkExpressionNotNull(imageViewClearPromoCode, "imageViewClearPromoCode");
        ViewExtensions.hide(imageViewClearPromoCode);
        TextView tvPromoCodeValue = b.subtitleView;

        TypeChecks.checkExpressionNotNull(tvPromoCodeValue, "tvPromoCodeValue");
        ViewExtensions.hide(tvPromoCodeValue);
        }

    }

    /**
     * Builds the reductions list in three stages: merge offers into lines, compute a paying
     * passenger count, then prepend a total line when that count is positive.
     */
    public final void bindReductions() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // Despite its name, promoPrice holds the passenger count of the booking request that
        // ServiceLocator returns.
        int promoPrice = ServiceLocator.getTokenRequest().bookingRequest.passengerCount;
        // PERCENTAGE offers go into discounts100Percent and SUBSTRACTION offers into
        // substractionReduction, each keyed by discount profile id. Offers of any other type are
        // skipped.
        HashMap discounts100Percent = new HashMap<>();
        HashMap substractionReduction = new HashMap<>();
        Set discounts = this.reductions.entrySet();
        Iterator iterator2 = discounts.iterator();


        while (iterator2.hasNext()) {
            Iterable items = (Iterable) ((Map.Entry) iterator2.next()).getValue();
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object result = iterator.next();
                DiscountOffer item = (DiscountOffer) result;
                ReductionType reductionType = item.discountProfile.discountType;
                if (reductionType == ReductionType.PERCENTAGE) {
                    // A repeated profile id merges into one line: passenger counts and discounted
                    // prices are added to the stored line's, and the label comes from the latest
                    // offer. For example, offers for 2 and 1 passengers at 4.0 and 2.0 give a line
                    // of 3 passengers and 6.0.
                    if (discounts100Percent.containsKey(item.discountProfile.id)) {
                        Integer discountProfileId = item.discountProfile.id;
                        String reductionLabel = item.discountProfile.name;
                        int qty = item.passengersNumber;
                        Object previousLine = discounts100Percent.get(item.discountProfile.id);
                        TypeChecks.checkNotNull(previousLine);
                        int promoAmount = qty + ((ReductionLine) previousLine).count;
                        double price = item.discountedPrice;
                        Object previousLine2 = discounts100Percent.get(item.discountProfile.id);
                        TypeChecks.checkNotNull(previousLine2);
                        double discountedPrice = price + ((ReductionLine) previousLine2).amount;
                        int discountId = item.discountProfile.id;
                        discounts100Percent.put(discountProfileId, new ReductionLine(reductionLabel, promoAmount, (discountedPrice), true));

                    } else {
                        Integer discountProfileId = item.discountProfile.id;
                        String reductionLabel = item.discountProfile.name;
                        DiscountOffer discountOffer = item;
                        int qty = discountOffer.passengersNumber;
                        double price = discountOffer.discountedPrice;
                        discounts100Percent.put(discountProfileId, new ReductionLine(reductionLabel, qty, (price), true));
                    }
                } else if (reductionType == ReductionType.SUBSTRACTION) {
                    // This merges the same way as the percentage branch, but into a separate map,
                    // so a profile id seen with both types yields two lines.
                    if (substractionReduction.containsKey(item.discountProfile.id)) {
                        Integer discountProfileId = item.discountProfile.id;
                        String reductionLabel = item.discountProfile.name;
                        int qty = item.passengersNumber;
                        Object previousLine = substractionReduction.get(item.discountProfile.id);
                        TypeChecks.checkNotNull(previousLine);
                        int promoAmount = qty + ((ReductionLine) previousLine).count;
                        double price = item.discountedPrice;
                        Object previousLine2 = substractionReduction.get(item.discountProfile.id);
                        TypeChecks.checkNotNull(previousLine2);
                        double discountedPrice = price + ((ReductionLine) previousLine2).amount;
                        int discountId = item.discountProfile.id;
                        substractionReduction.put(discountProfileId, new ReductionLine(reductionLabel, promoAmount, (discountedPrice), true));
                    } else {
                        Integer discountProfileId = item.discountProfile.id;
                        String reductionLabel = item.discountProfile.name;
                        DiscountOffer discountOffer = item;
                        int qty = discountOffer.passengersNumber;
                        double price = discountOffer.discountedPrice;
                        substractionReduction.put(discountProfileId, new ReductionLine(reductionLabel, qty, price, true));
                    }
                }
            }
        }


        Iterable substReductions = substractionReduction.values();
        TypeChecks.checkExpressionNotNull(substReductions, "<get-values>(...)");
        Iterator iterator4 = substReductions.iterator();
        // Sums passenger counts over the subtraction lines. The division below truncates, so
        // counts totalling 3 over 2 rides give 1.
        int substReductionQty = 0;

        while (iterator4.hasNext()) {
            substReductionQty += ((ReductionLine)iterator4.next()).count;
        }
        // Get average passenger amount by repartition
        int averagePassengerSubstraction = substReductionQty / this.items.size();

        Iterable listOfAmounts100Percent = discounts100Percent.values();
        TypeChecks.checkExpressionNotNull(listOfAmounts100Percent, "<get-values>(...)");
        Iterator iterator5 = listOfAmounts100Percent.iterator();
        // Percentage line counts are averaged the same way. For example, 4 over 2 rides gives 2.
        int promotionPercentage100 = 0;
        while (iterator5.hasNext()) {
            promotionPercentage100 += ((ReductionLine)iterator5.next()).count;
        }
        // Average number of passengers covered by percentage reductions
        int promotion100 = promotionPercentage100 / this.items.size();

        // The passenger count minus both averages. For example, 4 passengers with averages of 1
        // and 1 give 2. The result can be zero or negative.
        int amountPaid = (promoPrice - (promotion100 + averagePassengerSubstraction));
        Iterator iterator6 = this.items.iterator();
        // Initialize the total of items
        double totalInitialPrices = 0.0;

        while (iterator6.hasNext()) {
            // Each ride's initialUnitPrice is multiplied by amountPaid. For example, 2 rides at
            // 5.0 with amountPaid 2 give 20.0. A negative amountPaid with positive prices gives a
            // negative sum.
            totalInitialPrices += ((Ride)iterator6.next()).initialUnitPrice * amountPaid;
        }

        // A negative total falls back to the sum of the initial prices
        if (totalInitialPrices < 0) {
            Iterable rides = this.items;
            Iterator <Ride> iterator7 = rides.iterator();
            Ride ride;
            // The sum is reset first, so the negative product is replaced, not added to.
            totalInitialPrices = 0.0;
            while (iterator7.hasNext()) {
                ride = iterator7.next();
                totalInitialPrices = totalInitialPrices + ride.initialPrice;
            }
        }
        // initialise the final list
        ArrayList finalReductions = new ArrayList<>();
        // The ride count times amountPaid. For example, 2 rides and 2 paying passengers give 4,
        // which is formatted into the total label.
        int totalRides = this.items.size() * amountPaid;

        // The total line is added only for a positive amountPaid. It carries count -1 and false as
        // its last argument, while every reduction line carries true.
        if(amountPaid > 0) {
            String totalRideLabel = this.context.getString(2131886565);

            TypeChecks.checkExpressionNotNull(totalRideLabel, "getString(...)");
            String formattedTotalRide = StringFormatters.format( totalRideLabel, totalRides);

            finalReductions.add(new ReductionLine(formattedTotalRide, -1, totalInitialPrices, false));
        }

        // Percentage lines follow the total line, then subtraction lines come after them. Within
        // each group the order is the HashMap iteration order, which is unspecified.
        iterator2 = discounts100Percent.entrySet().iterator();
        while (iterator2.hasNext()) {
            Object entry = iterator2.next();
            Object mapValues = ((Map.Entry)entry).getValue();
            finalReductions.add(mapValues);
        }

        iterator2 = substractionReduction.entrySet().iterator();
        while (iterator2.hasNext()) {
            Object entry = iterator2.next();
            Object result = ((Map.Entry)entry).getValue();
            finalReductions.add(result);
        }

        ListItemBinding2 b  = this.binding;
        // The reductions recycler is the binding's dividerView. Each call shows it and gives it a
        // new TripAdapter over the final list, passing the listener through.
        RecyclerView recyclerInvoiceReductions = (RecyclerView)b.dividerView;

        TypeChecks.checkExpressionNotNull(recyclerInvoiceReductions, "recyclerInvoiceReductions");
        ViewExtensions.show(recyclerInvoiceReductions);
        PromoActionListener listener = this.listener;
        TripAdapter mAdapter = new TripAdapter(context, finalReductions, listener);
        recyclerInvoiceReductions.setAdapter(mAdapter);
        recyclerInvoiceReductions.setLayoutManager(new LinearLayoutManager(1));
    }

    /**
     * Sets the total label and the final total, and shows a struck-through pre-promotion total
     * only when it differs from the final one.
     */
    public final void bindTotals() {
        ListItemBinding2 b = this.binding;
        ((AppCompatTextView)b.textView3).setText(this.context.getString(2131886570));
        double v = ViewExtensions.totalPrice(this.items);
        Iterable rides = this.items;
        TypeChecks.checkParameterNotNull(rides, "<this>");

        double initialPrice = 0.0;
        Iterator i = rides.iterator();
        while (i.hasNext()) {
            Ride initialTotalPrice = (Ride)i.next();
            // Adds each ride's promoPrice back to its price. For example, price 8.0 and promoPrice
            // 2.0 give 10.0.
            initialPrice += initialTotalPrice.price + initialTotalPrice.promoPrice;
        }
        String convertedVTotalPrice = String.valueOf(v);
        TerritoryManager territoryManager = TerritoryManager.instance;
        String formattedTotalPrice = DialogUtils.formatPrice(convertedVTotalPrice, TerritoryManager.getCurrentTerritoryLabel());
        String formattedInitialTotalPrice = DialogUtils.formatPrice(String.valueOf(initialPrice), TerritoryManager.getCurrentTerritoryLabel());

        AppCompatTextView tvInitialTotalPrice = (AppCompatTextView)b.textView2;
        // Equal totals hide the struck-through view. Any difference shows it with the
        // pre-promotion sum.
        if (v == initialPrice) {
            TypeChecks.checkExpressionNotNull(tvInitialTotalPrice, "tvInitialTotalPrice");
            ViewExtensions.hide(tvInitialTotalPrice);
        } else {
            TypeChecks.checkExpressionNotNull(tvInitialTotalPrice, "tvInitialTotalPrice");
            ViewExtensions.show(tvInitialTotalPrice);
            SpannableString spannableString = new SpannableString(formattedInitialTotalPrice);
            // The strikethrough spans the whole formatted string, from index 0 to its length.
            spannableString.setSpan(new StrikethroughSpan(), 0, formattedInitialTotalPrice.length(), 33);
            tvInitialTotalPrice.setText(spannableString);
        }
        ((AppCompatTextView)b.textView4).setText(formattedTotalPrice);
    }
}
