// Stand-in for the click of Stripe's ScanCardButton (kind 1 of the shrunk lambda): launches the
// card scan activity for a result.
package actions;

import android.content.Context;
import android.content.Intent;

import com.stripe.android.ui.core.cardscan.CardScanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import launchers.ManagedLauncher;

public final class LaunchAction implements Function0<Unit> {
    private final ManagedLauncher launcher;
    private final Context context;

    public LaunchAction(ManagedLauncher launcher, int kind, Context context) {
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        launcher.launch(new Intent(context, CardScanActivity.class));
        return Unit.INSTANCE;
    }
}
