/*
 * Runs one of two suspend tasks, chosen by the constructor used. The first verifies a
 * link-verification step, submits the session token and passes either the result or the error to
 * the view model. The second fetches a sync, builds an auth session, posts analytics events and
 * returns an AuthPayload.
 */
package app.linkverification

import app.analytics.SessionLoadedEvent
import app.analytics.SessionStartedEvent
import app.partnerauth.AuthPayload
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.c_2
import com.stripe.android.financialconnections.model.u_2
import java.util.Date

/**
 * kind is set only by the two public constructors below: 0 comes with viewModel and step, and 1
 * with partnerAuthViewModel, which the !! checks in invoke depend on.
 */
class LinkVerificationWorker private constructor(
    private val kind: Int,
    private val viewModel: NetworkingLinkVerificationViewModel?,
    private val step: String?,
    private val partnerAuthViewModel: PartnerAuthViewModel?
) : suspend () -> Any {

    constructor(
        viewModel: NetworkingLinkVerificationViewModel,
        step: String
    ) : this(0, viewModel, step, null)

    constructor(
        partnerAuthViewModel: PartnerAuthViewModel
    ) : this(1, null, null, partnerAuthViewModel)

    override suspend fun invoke(): Any {

        when (kind) {
            0 -> {
                val vm = viewModel!!

                // The step runs only after the state has been awaited, so it reads the current
                // payload, not a stale one.
                val state = vm.c.awaitState()

                // Throws if the state holds no value yet, or if the value is not a
                // BookingCancelledViewHolder.
                val payload = requireNotNull(state.c().invoke()) as BookingCancelledViewHolder

                // verify and getManifest are outside runCatching, so their exceptions reach the
                // caller and the f/g handlers never run.
                vm.g.verify(payload.sessionToken, step!!)

                // The manifest is loaded before the submit, so both the success and the failure
                // handler receive it.
                val manifest: FinancialConnectionsSessionManifest =
                    vm.h.repository.getManifest(vm.h.config.clientSecret)

                val result = runCatching {
                    val i = vm.i
                    // Failures here, including a result that is not a u_2, are caught and sent to
                    // f with the manifest instead of being thrown.
                    i.repository.submit(i.config.clientSecret, payload.sessionToken) as u_2
                }

                val error = result.exceptionOrNull()
                if (error == null) {
                    NetworkingLinkVerificationViewModel.g(vm, result.getOrThrow(), manifest)
                } else {
                    NetworkingLinkVerificationViewModel.f(vm, error, manifest)
                }
                return Unit
            }
            else -> {
                val model = partnerAuthViewModel!!

                // The start time is taken before the fetch, so the gap between the two events
                // includes fetching and session creation.
                val startedEvent = SessionStartedEvent(Date())

                val sync = model.n.fetch()
                val manifest: FinancialConnectionsSessionManifest = sync.manifest

                val authSession: c_2 = model.g_2.create(requireNotNull(manifest.H), sync)
                model.r.debug("Created auth session " + authSession.l)

                val institution = requireNotNull(manifest.H)
                // A null U counts as false, so manual entry is off unless the manifest says
                // otherwise.
                val allowManualEntry = manifest.U ?: false
                val payload = AuthPayload(allowManualEntry, institution, authSession)

                val loadedEvent = SessionLoadedEvent(Date())
                // The loaded event is only reported when the auth session reports true.
                val events = listOfNotNull(startedEvent, if (!authSession.a()) null else loadedEvent)

                model.m.postEvents(authSession.l, events)
                return payload
            }
        }

    }

}
