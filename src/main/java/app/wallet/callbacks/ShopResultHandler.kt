/*
 * Handles the credits shop's answers, with kind choosing how a (result, code) pair is read; every
 * call dismisses the dialog first. For kind 0, code is the conditions' text and result is a list
 * of double pairs; each pair becomes a CreditsPack in the activity's items, and then a new adapter
 * and a vertical layout manager are set on the content list. Kind 2 finishes the shop with
 * RESULT_OK, and any other kind shows result in a long toast.
 */
package app.wallet.callbacks

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.MultiTypeAdapter
import i.AppDialog
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity
import payment.model.CreditsPack

/**
 * The answers of the credits shop: the purchase conditions (kind 0: the packs, each a row of
 * credits and price with the credits beyond the price as bonus, listed under the conditions'
 * message) and a bought pack (kind 2: the shop ends with RESULT_OK); the progress dialog closes
 * first, and any refusal shows its message.
 */
class ShopResultHandler(private val dialog: AppDialog, private val activity: CreditsShopActivity, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(result: Any?, code: Any?) {
        dialog.dismiss()
        if (kind == 0) {
            (activity.binding.details as TextView).text = code as String
            // Packs are added to the items already there; the list is never cleared here.
            for (row in result as List<*>) {
                row as DoubleArray
                // Each row is read as credits then price. For example, {120.0, 100.0} gives
                // latitude 120, longitude 100 and accuracy 20, their difference.
                activity.items.add(CreditsPack().apply { latitude = row[0]; longitude = row[1]; accuracy = row[0] - row[1] })
            }
            activity.paymentAdapter = MultiTypeAdapter(activity, activity.items, activity)
            val list = activity.binding.content as RecyclerView
            list.layoutManager = LinearLayoutManager(activity)
            list.adapter = activity.paymentAdapter
        } else if (kind == 2) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            Toast.makeText(activity, result.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
