/*
 * Fills a lazy column for choosing several accounts. A single select-all row comes first, keyed
 * "select_all_accounts" and built from the all-selected flag and its action. One row per account
 * follows, keyed by AccountItemsLambda kind 0, typed by kind 1, and drawn by
 * AccountItemSelectionLambda kind 0 against the selected-id set and click callback.
 */
package accountpicker;

import java.util.List;
import java.util.Set;

public final class AccountSelectionLambda extends Rb.Lambda implements Qb.ListCallback1 {
    public final List accounts;
    public final boolean allSelected;
    public final Qb.Action onSelectAll;
    /**
     * The same flags value goes to both the select-all row and every account row.
     */
    public final int changed;
    public final Set selectedIds;
    public final Qb.ListCallback1 onAccountClick;

    public AccountSelectionLambda(int i, Qb.Action action, Qb.ListCallback1 listCallback1, List list, Set set, boolean z) {
        super(1);
        this.accounts = list;
        this.allSelected = z;
        this.onSelectAll = action;
        this.changed = i;
        this.selectedIds = set;
        this.onAccountClick = listCallback1;
    }

    @Override // Qb.ListCallback1
    public final Object invoke(Object obj) {
        D.LazyListScope lazyListScope = (D.LazyListScope) obj;
        Rb.TypeChecks.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        Qb.Action action = this.onSelectAll;
        int i = this.changed;
        D.LazyListScope.addItem(lazyListScope, "select_all_accounts", Zb.ViewExtensions.composableLambdaInstance(1710406049, true, new PropositionsGroup(i, action, this.allSelected)), 2);
        List list = this.accounts;
        lazyListScope.items(list.size(), new AccountItemsLambda(0, list), new AccountItemsLambda(1, list), Zb.ViewExtensions.composableLambdaInstance(-632812321, true, new AccountItemSelectionLambda(list, this.selectedIds, this.onAccountClick, i, 0)));
        return Db.Unit.INSTANCE;
    }
}
