/*
 * Builds a table once, at class load, that maps each StripeIntent.NextActionType ordinal to a case
 * number from 1 to 10 for use when switching over that enum.
 */
package app.util2;

import com.stripe.android.model.StripeIntent;

// Maps NextActionType ordinals to switch case indices
public abstract class NextActionTypeMap {

    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;

    static {
        // The table is sized by the enum's constant count, and any ordinal not assigned below
        // stays 0. Ordinal 2 maps to case 1 and ordinal 9 to case 2, ordinals 0 and 1 give cases 3
        // and 4, and ordinals 3 to 8 give cases 5 to 10.
        int[] mapping = new int[StripeIntent.NextActionType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = mapping;
    }

}
