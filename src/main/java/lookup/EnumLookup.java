/*
 * Static helpers: findByValue and compareValues forward to the Kotlin functions, and render emits
 * one text per list item into a composer.
 */
package lookup;

import app.core.EnumConstant;
import kotlin.comparisons.ComparisonsKt;
import util.EnumValuesKt;

/**
 * Finds enum constants by the value string the server sends for them.
 */
public final class EnumLookup {
    private EnumLookup() {
    }

    /**
     * The constant whose value is {@code value}, or the first constant when none has it.
     */
    public static <T extends EnumConstant> T findByValue(T[] values, String value) {
        return EnumValuesKt.findEnumByValue(values, value);
    }

    /** Kotlin's compareValues, as app.api2.SortComparator calls it: null first, then natural order. */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    // Added for app.dispatch.ContentLambda2: the choice list composable it replays.
    /**
     * Shows a choice list: one text per item of {@code items}, in order; the items in
     * {@code selected} are the chosen ones.
     */
    public static void render(java.util.Set selected, boolean enabled, java.util.List items, ticker.TickerSetup colors,
            modifiers.Modifier modifier, runtime.Composer composer, int changed, int defaults) {
        for (Object item : items) {
            // Each item goes out through String.valueOf, so null prints as null. Items are emitted
            // in list order whether or not they are in selected, and an empty list emits nothing.
            composer.emitText(String.valueOf(item));
        }
    }
}
