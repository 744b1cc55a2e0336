// Stand-in for Mavericks' Compose helpers (minified Z3.a): the ComponentActivity a context belongs
// to (I, unwrapping context wrappers; null without one), the fragment a view is shown by (J, null
// outside fragments) and a view model's state collected as a Compose state (A; for a view model
// that keeps its state in a repository, its current state); and, from Compose's geometry, z0: an
// IntSize (whole width high, height low) as a Size (packed as geometry.Sizes packs one).
package Z3

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.MavericksViewModel
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import runtime.Composer
import runtime.Effects

object a_2 {
    @JvmStatic
    fun I(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is ComponentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    @JvmStatic
    fun J(view: View): Fragment? {
        var context: Context? = view.context
        while (context != null && context !is FragmentActivity) {
            context = (context as? ContextWrapper)?.baseContext
        }
        val activity = context as? FragmentActivity ?: return null
        for (fragment in activity.supportFragmentManager.fragments) {
            var current: View? = view
            while (current != null) {
                if (current === fragment.mView) return fragment
                current = current.parent as? View
            }
        }
        return null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(viewModel: Any, composer: Composer): State<Any?> = when (viewModel) {
        is MavericksViewModel<*> -> Effects.collectAsState(viewModel.stateFlow, composer) as State<Any?>
        is NetworkingLinkVerificationViewModel -> object : State<Any?> {
            override val value: Any? get() = viewModel.c.state
        }
        else -> throw IllegalArgumentException("No state in $viewModel")
    }

    @JvmStatic
    fun z0(intSize: Long): Long = geometry.Sizes.pack((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())
}
