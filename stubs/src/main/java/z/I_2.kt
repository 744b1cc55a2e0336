// Stand-in for the label of the account picker's submit button (minified z.I, kind 3): linking one
// account, or several once more than one is picked and the title is not the single account's.
package z

import billing.StringResources
import runtime.Composer

class I_2(kind: Int, private val selectedIds: Set<*>, private val singleTitle: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val several = !singleTitle && selectedIds.size > 1
        composer.emitText(
            StringResources.stringResource(
                if (several) io.ralbetia.padamvx.R.string.stripe_account_picker_link_accounts
                else io.ralbetia.padamvx.R.string.stripe_account_picker_link_account,
                composer
            )
        )
        return Unit
    }
}
