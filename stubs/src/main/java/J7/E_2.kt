// Stand-in for the block Stripe's address autocomplete view model runs on its scope when a
// prediction is chosen (minified J7.E): the view model keeps the chosen prediction (G_2.selected).
package J7

class E_2(private val viewModel: G_2, private val prediction: s8.e_2, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.selected.value = prediction
        return Unit
    }
}
