/*
 * Rebuilds a DiscountOffer from a parcel: an id, a nested Discount, one price double, a passenger
 * count, and five more doubles for the discounts and totals. No figure is recomputed; each is
 * taken exactly as written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.TypeChecks;

public final class ReadingCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNull(parcel, "parcel");
        DiscountOffer discountOffer3 = new DiscountOffer();
        discountOffer3.id = parcel.readInt();
        // Discount's class loader lets readParcelable find the nested class; a null result keeps
        // the existing discount profile.
        Discount discount = (Discount) parcel.readParcelable(Discount.class.getClassLoader());
        if (discount != null) {
            Discount value = discount;
            discountOffer3.discountProfile = value;
        }

        // The layout is one double, one int, then five doubles; a writer that places the int
        // anywhere else shifts every later value.
        discountOffer3.unitDiscountedPrice = parcel.readDouble();
        discountOffer3.passengersNumber = parcel.readInt();
        discountOffer3.unitDiscount = parcel.readDouble();
        discountOffer3.percentageDiscount = parcel.readDouble();
        discountOffer3.totalDiscount = parcel.readDouble();
        discountOffer3.discountedPrice = parcel.readDouble();
        discountOffer3.discountValue = parcel.readDouble();
        return discountOffer3;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DiscountOffer[size];
    }
}
