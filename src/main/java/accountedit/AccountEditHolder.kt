package accountedit

import androidx.viewbinding.ViewBinding
import app.account.AccountFragment

/** A row of the account screen; its root view's tag names the edit screen it opens. */
class AccountEditHolder(@JvmField val binding: ViewBinding, @JvmField val account: AccountFragment)
