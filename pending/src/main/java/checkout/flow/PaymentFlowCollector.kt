/*
 * Packs four collectors into one class: kind picks the branch of emit and fixes how the four
 * captured values are cast, so a mismatch throws ClassCastException at the first emit. Kind 0
 * rebuilds mandate text from a save-for-future-use flag, kind 1 collects each emitted flow in its
 * own coroutine, kind 2 restarts one child coroutine per value, and any other kind restarts an
 * email lookup.
 */
package checkout.flow

import O.D0_2

import android.content.Context

import app.signin.EmailValidationJob
import autocomplete.EmailLookup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import mandate.updateMandateText
import signup.SignUpState

/**
 * A collector shared by several call sites; [kind] selects which behaviour this instance has
 * and how the captured values are read.
 */
class PaymentFlowCollector(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val kind: Int,
) : FlowCollector<Any?> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val isSaveForFutureUseSelected = value as Boolean
        val merchantName = (first as CheckoutState).merchantName()
        val context = second as Context
        val text = if (isSaveForFutureUseSelected) {
          context.getString(2131887351, merchantName)
        } else {
          context.getString(2131887350)
        }
        // Replaces the <terms> placeholder pair with an HTML anchor around the enclosed text.
        val mandateText = text
          .replace("<terms>", "<a href=\"https://stripe.com/ach-payments/authorization\">")
          .replace("</terms>", "</a>")
        val viewState = (fourth as D0_2).value as CheckoutViewState
        updateMandateText(third as CheckoutScope, context, viewState, mandateText, merchantName)
      }

      1 -> launchFlow(value as Flow<Any?>)

      2 -> {
        // Cancel and wait for the child started for the previous value before starting a new one.
        val previous = first as Ref.ObjectRef<Job?>
        // Cancel then join, so the old child has finished before the Ref is reused and two
        // children never overlap.
        previous.element?.let { job ->
          job.cancel(CancellationException("Child of the scoped flow was cancelled"))
          job.join()
        }
        val transform = third as suspend FlowCollector<Any?>.(Any?) -> Unit
        val collector = fourth as FlowCollector<Any?>
        // UNDISPATCHED runs the transform in the caller's frame up to its first suspension before
        // emit returns.
        previous.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
          collector.transform(value)
        }
      }

      else -> {
        val email = value as String?
        val lookup = first as EmailLookup
        // The previous lookup is cancelled first, so only the newest email is validated.
        lookup.job?.cancel()
        val onStateChange = third as (SignUpState) -> Unit
        // A null email only resets the state to InputtingEmail, leaving the cancelled lookup
        // unreplaced.
        if (email != null) {
          val onLookup = fourth as (String) -> Unit
          lookup.job = (second as CoroutineScope).launch {
            EmailValidationJob(onStateChange, onLookup, email)()
          }
        } else {
          onStateChange(SignUpState.InputtingEmail)
        }
      }
    }
  }

  /**
   * Collects [flow] in its own coroutine, limited by the captured semaphore.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun launchFlow(flow: Flow<Any?>) {
    (first as Job?)?.ensureActive()
    // acquire suspends while no permit is free, capping how many inner flows run at once; each
    // permit is returned in the finally below.
    val semaphore = second as Semaphore
    semaphore.acquire()
    val collector = fourth as FlowCollector<Any?>
    (third as ProducerScope<*>).launch {
      try {
        flow.collect(collector)
      } finally {
        semaphore.release()
      }
    }
  }
}
