package app.wallet.callbacks

import android.app.Activity
import android.widget.Toast
import i.AppDialog
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity

/**
 * The outcome of a credits purchase from the shop: the progress dialog closes, then a bought pack
 * (kind 2) ends the shop with RESULT_OK, and a refused one shows the error message.
 */
class ShopResultHandler(private val dialog: AppDialog, private val activity: CreditsShopActivity, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(result: Any?, code: Any?) {
        dialog.dismiss()
        if (kind == 2) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            Toast.makeText(activity, result.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
