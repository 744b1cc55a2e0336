/*
 * Brand names and logos for saved cards. Inserting a constant before AMEX would move its ordinal
 * from 3.
 */
package app.shared;

import io.ralbetia.padamvx.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The card brands a saved card is shown with: the brand name the server gives (brand) and its logo
 * (iconRes). The order matters to the card form, which reads the security code's length by ordinal
 * (4 digits for AMEX, 3 for the others).
 */
public enum CardType {
    VISA("visa", R.drawable.card_brand_visa),
    MASTERCARD("mastercard", R.drawable.card_brand_mastercard),
    DISCOVER("discover", R.drawable.card_brand_discover),
    AMEX("amex", R.drawable.card_brand_amex),
    UNKNOWN("unknown", R.drawable.card_brand_unknown);

    /**
     * Built once from values(), so entry indices equal ordinals.
     */
    public static final EnumEntries<CardType> entries = EnumEntriesKt.enumEntries(values());

    public final String brand;
    public final int iconRes;

    CardType(String brand, int iconRes) {
        this.brand = brand;
        this.iconRes = iconRes;
    }
}
