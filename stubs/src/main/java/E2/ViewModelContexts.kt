// Stand-ins for Mavericks' ViewModelContext (c0_2: the activity a view model is made for and the
// arguments it is given), with its ActivityViewModelContext (a_2: the owner of the view model store
// and the saved state registry) and FragmentViewModelContext (l_2: the fragment), and for
// MavericksViewModelProvider (U_2, plain): a gives the view model kept under its key, which a test
// puts in viewModels, and fails for a key with none.
package E2

import androidx.activity.ComponentActivity

abstract class c0_2(val activity: ComponentActivity, val args: Any?)

class a_2(activity: ComponentActivity, args: Any?, val owner: Any?, val savedStateRegistry: Any?) : c0_2(activity, args)

class l_2(activity: ComponentActivity, args: Any?, val fragment: Any?) : c0_2(activity, args)

object U_2 {
    @JvmField
    val viewModels = HashMap<String, Any>()

    /**
     * This never creates a view model, while Mavericks builds a missing one from its factory or
     * constructor.
     */
    @JvmStatic
    fun a(viewModelClass: Class<*>, stateClass: Class<*>, context: c0_2, key: String): Any =
        viewModels[key] ?: throw IllegalStateException("No view model $key for ${stateClass.simpleName}")
}
