// Stand-in for the selectors of Stripe Financial Connections' account rows, which the shrinker
// named SearchState: kind 0 a checkbox (several accounts), kind 1 a radio button (one account),
// checked when the account's id is among the selected ones.
package accountpicker;

import com.stripe.android.financialconnections.model.x_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import nodes.UiNode;

import runtime.Composer;

import ui.EmptyModifier;

public final class SearchState extends Lambda implements Function3 {
    public final Set selectedIds;
    public final x_2 account;
    public final int kind;

    public SearchState(Set selectedIds, x_2 account, int kind) {
        super(3);
        this.selectedIds = selectedIds;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Boolean checked = selectedIds.contains(account.n);
        ((Composer) composer).createNode(() -> new UiNode(kind == 0 ? "checkbox" : "radioButton", EmptyModifier.INSTANCE, checked));
        ((Composer) composer).endNode();
        return Unit.INSTANCE;
    }
}
