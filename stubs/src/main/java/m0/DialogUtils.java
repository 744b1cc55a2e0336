// Stand-in for Stripe Financial Connections' selectable account list composable: one node per
// account, showing its id, with a check mark on the selected ones.
package m0;

import java.util.List;
import java.util.Set;

import com.stripe.android.financialconnections.model.x_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static void selectableAccountList(List accounts, Set selectedIds, Function1 onAccountClicked,
            Function0 onSelectAllClicked, boolean enabled, Composer composer, int changed) {
        for (Object item : accounts) {
            x_2 account = (x_2) item;
            composer.createNode(() -> account);
            composer.emitText(selectedIds.contains(account.n) ? account.n + " \u2713" : account.n);
            composer.endNode();
        }
    }
}
