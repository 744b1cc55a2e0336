// Stand-in for Kotlin's lazy value as Stripe's fraud detection data store builds it over its
// preferences initializer (plain).
package holders;

import symbols.IntentData;

public final class LazyIntentData {
    /**
     * The initializer is dropped and never run; Kotlin's lazy runs it on first access.
     */
    public LazyIntentData(IntentData initializer) {
    }
}
