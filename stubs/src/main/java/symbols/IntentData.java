// Stand-in for the initializer of Stripe's fraud detection data store (plain): the lambda that
// opens the store's shared preferences, which the store wraps in a lazy value.
package symbols;

import android.content.Context;

public final class IntentData {
    public IntentData(Context context, int kind) {
    }
}
