// Stand-in for Mavericks' execute (minified E2.Q.a): runs a suspending call on the view model's
// scope and reports it into the state through reducer: Loading first, then Success with the result
// or Fail with the error; and for its onAsync (E2.Q.c) as far as onFail: each time the state's call
// at property fails, onFail gets the error.
package E2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty1
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

object Q_2 {
    @JvmStatic
    fun <S : MavericksState, T> a(
        viewModel: MavericksViewModel<S>,
        block: suspend () -> T,
        reducer: (S, Async<T>) -> S,
    ): Job {
        viewModel.setState { reducer(it, Loading()) }
        return viewModel.b.launch {
            val outcome: Async<T> = try {
                Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Fail(e)
            }
            viewModel.setState { reducer(it, outcome) }
        }
    }

    @JvmStatic
    fun <S : MavericksState> c(
        viewModel: MavericksViewModel<S>,
        property: KProperty1<S, Async<*>>,
        deliveryMode: Any?,
        onFail: (Any?, Any?) -> Any?,
        defaults: Int,
    ): Job = viewModel.b.launch {
        viewModel.stateFlow.map { property.get(it) }.distinctUntilChanged().collect { call ->
            if (call is Fail) onFail(call.error, null)
        }
    }
}
