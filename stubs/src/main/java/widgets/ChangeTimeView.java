// Stand-in for Stripe's DefaultFraudDetectionDataRepository, under the name the code imports
// (plain): refresh would fetch the fraud detection data Stripe sends with its requests, on the
// given work context.
package widgets;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class ChangeTimeView {
    public ChangeTimeView(Context context, CoroutineContext workContext) {
    }

    public void refresh() {
    }
}
