// Stand-in for Stripe's DefaultCardAccountRangeStore: the shared preferences the account ranges of
// each bin are kept in (opened when first read), under a key of that bin.
package storage

import android.content.Context
import android.content.SharedPreferences
import cardrange.Bin

class AccountRangePrefs(context: Context) {
    val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("InMemoryCardAccountRangeSource.Store", Context.MODE_PRIVATE)
    }

    companion object {
        @JvmStatic
        fun keyFor(bin: Bin) = "key_account_ranges:$bin"
    }
}
