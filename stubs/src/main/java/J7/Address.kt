// Stand-ins for Stripe's address element pieces the shrinker put in J7 (minified names): the
// composable shown while the address element loads (I_2.a), the content of its input and
// autocomplete screens for the activity (d_2, kind 0 and 1), the autocomplete view model (G_2: the
// query typed, the suggestions found for it, the prediction chosen) and the block that takes a new
// query on the view model's scope (x_2); the address launcher's result under the name the dismiss
// callback casts it to (q_2, which is J7.o_2) and the block that closes the address element once it
// has one (c_2: the activity finishes).
package J7

import androidx.compose.runtime.mutableStateOf
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import runtime.ComposableLambda
import runtime.Composer

object I_2 {
    @JvmField
    val a: ComposableLambda = Zb.m_2.p(-1, false, { _: Any?, composer: Any?, _: Any? ->
        (composer as Composer).emitText("Loading")
    })
}

class d_2(private val activity: AddressElementActivity, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).emitText(if (kind == 0) "InputAddress" else "Autocomplete")
        return Unit
    }
}

class G_2 {
    @JvmField
    val query = mutableStateOf("")

    @JvmField
    val selected = mutableStateOf<s8.e_2?>(null)
}

class x_2(private val viewModel: G_2, private val text: String, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.query.value = text
        return Unit
    }
}

typealias q_2 = o_2

class c_2(
    private val sheetState: i6.p_2,
    private val activity: AddressElementActivity,
    private val result: q_2,
    continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Here the sheet is not hidden and the result is not set, unlike Stripe's address element,
        // which does both before it finishes.
        activity.finish()
        return Unit
    }
}
