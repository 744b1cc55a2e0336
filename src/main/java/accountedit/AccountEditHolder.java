package accountedit;

import androidx.viewbinding.ViewBinding;

import app.account.AccountFragment;

/**
 * One row of the account screen; its root's tag names the screen a tap on it opens.
 */
public final class AccountEditHolder {
    public final ViewBinding binding;
    public final AccountFragment account;

    public AccountEditHolder(ViewBinding binding, AccountFragment account) {
        this.binding = binding;
        this.account = account;
    }
}
