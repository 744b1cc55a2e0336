// PropositionSet as the multi-date search (app.api.MultiCaseLambda kind 1) makes it, by name.
package app.api2

import app.model.BookingInfo
import java.util.Date

/**
 * One date's set of a multi-date search: its propositions and request info, or the error code of
 * a failed date. A set that found results is flagged as a success, as the single-date search's are.
 */
fun PropositionSet(
    date: Date,
    propositions: List<Any?>,
    requestInfo: BookingInfo? = null,
    error: Int?,
    success: Boolean = true,
): PropositionSet = PropositionSet(date, propositions, emptyList<Any?>(), requestInfo, error, success, null, 0)
