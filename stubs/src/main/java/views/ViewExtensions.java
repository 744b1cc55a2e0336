// Stand-in for Stripe Financial Connections' list screen composable: its title, the selected
// item's text, the items, then the action's text.
package views;

import com.stripe.android.financialconnections.ui.ListState;
import com.stripe.android.financialconnections.ui.PassengerGroup;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    /**
     * This stub only emits the texts; it ignores the two styles, onItemClick and onDismiss, so
     * taps and dismissal do nothing.
     */
    public static void screen(ListState headerStyle, ListState footerStyle, Function1 onItemClick, List items,
            PassengerGroup selectedItem, String title, PassengerGroup actionItem, Function0 onDismiss,
            Composer composer, int changed) {
        composer.emitText(title);
        if (selectedItem != null) {
            composer.emitText(selectedItem.resolve(0, composer).toString());
        }
        for (Object item : items) {
            composer.emitText(String.valueOf(item));
        }
        if (actionItem != null) {
            composer.emitText(actionItem.resolve(0, composer).toString());
        }
    }
}
