/*
 * Holds the propositions found for one date, split into two lists, with optional booking info,
 * priority, flag and pending value.
 */
package app.api2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import runtime.TypeChecks;

import app.model.BookingInfo;

import app.proposals.Dated;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PropositionSet {
    public final Date date;
    public final List dRTPropositions;
    public final BookingInfo extraInfo;
    public final List fixedLinesPropositions;
    public boolean flagged;
    public final Integer priority;
    public Dated pending;

    // Set bits of i make the matching optional arguments fall back to their defaults.
    public PropositionSet(Date date, List list, List list2, BookingInfo bookingInfo, Integer num, boolean z, Dated dated, int i) {
        // For example i = 12 empties the fixed-lines list and nulls extraInfo; date and
        // dRTPropositions have no default and must be non-null.
        if ((i & 4) != 0) {
            list2 = EmptyList.INSTANCE;
        }
        TypeChecks.checkNotNullParameter(date, "date");
        TypeChecks.checkNotNullParameter(list, "dRTPropositions");
        TypeChecks.checkNotNullParameter(list2, "fixedLinesPropositions");
        this.date = date;
        this.dRTPropositions = list;
        this.fixedLinesPropositions = list2;
        this.extraInfo = (i & 8) != 0 ? null : bookingInfo;
        this.priority = (i & 32) != 0 ? null : num;
        this.flagged = (i & 64) != 0 ? false : z;
        this.pending = (i & 128) != 0 ? null : dated;
    }

    /**
     * Returns a new list of the DRT entries followed by the fixed-line ones, sorted with
     * SortComparator(1) only when it holds two or more; the two fields are left unchanged.
     */
    public final ArrayList sortedPropositions() {
        ArrayList arrayList = new ArrayList(this.dRTPropositions);
        arrayList.addAll(this.fixedLinesPropositions);
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new SortComparator(1));
        }
        return arrayList;
    }
}
