/*
 * Holds many unrelated orderings in one Comparator, chosen by the kind passed to the constructor.
 * Each branch casts both arguments to its own type, so a comparator must only sort values of the
 * type its kind expects. Several kinds order identically: 0 and 10; 8, 11 and 12; and 9 and 13.
 * Kinds above 26 fall to the default branch.
 */
package app.api2;

import android.hardware.Camera;
import android.view.View;

import app.util.ViewBinder;
import app.form.Option;
import items.Item;
import keys.Key;
import keys.Registry;
import metrics.Measure;
import app.model.Announcement;
import app.model.CustomerProfile;
import app.model.RequirementCategory;
import app.model.Ride;
import ordering.Entry;
import app.proposals.Dated;
import recycler.ViewHolderInfo;
import tuples.Pair;
import lookup.EnumLookup;
import views.ViewCompatHelper;

import java.util.Comparator;
import java.util.Set;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compareValues;
        int i = 0;
        switch (this.kind) {
            case 0:
                return EnumLookup.compareValues(((CustomerProfile) obj).id, ((CustomerProfile) obj2).id);
            case 1:
                // Kind 1 compares Dated values by getDate, and kind 6 compares the date field of
                // PropositionSet.
                compareValues = EnumLookup.compareValues(((Dated) obj).getDate(), ((Dated) obj2).getDate());
                return compareValues;
            case 2: {
                // A missing flag counts as true.
                Boolean firstFlag = ((com.stripe.android.financialconnections.model.x_2) obj).x;
                // Defaulting and then negating makes null and true both compare as false, so they
                // tie.
                Boolean firstInverted = !(firstFlag != null ? firstFlag.booleanValue() : true);
                Boolean secondFlag = ((com.stripe.android.financialconnections.model.x_2) obj2).x;
                return EnumLookup.compareValues(firstInverted, !(secondFlag != null ? secondFlag.booleanValue() : true));
            }
            case 3:
                Camera.Size size = (Camera.Size) obj;
                Camera.Size size2 = (Camera.Size) obj2;
                // The arguments are swapped, so larger areas come first: 1920x1080 (2073600) sorts
                // before 1280x720 (921600).
                return Integer.compare(size2.width * size2.height, size.width * size.height);
            case 4: {
                int[] firstPair = (int[]) obj;
                int[] secondPair = (int[]) obj2;
                int bySecondValue = Integer.compare(secondPair[1], firstPair[1]);
                // Descending by element 1, then by element 0: [30, 60] precedes [15, 60], and both
                // precede [50, 40].
                return bySecondValue == 0 ? Integer.compare(secondPair[0], firstPair[0]) : bySecondValue;
            }
            case 5:
                // Case-insensitive: "apple" and "Apple" compare equal.
                return ((String) obj).compareToIgnoreCase((String) obj2);
            case 6:
                return EnumLookup.compareValues(((PropositionSet) obj).date, ((PropositionSet) obj2).date);
            case 7: {
                ViewHolderInfo first = (ViewHolderInfo) obj;
                ViewHolderInfo other = (ViewHolderInfo) obj2;
                // Reached when exactly one entry lacks a recycler view; otherwise pinned state,
                // rank and index decide.
                if ((first.recyclerView == null) != (other.recyclerView == null)) {
                    // Entries without a recycler view sort last.
                    i = first.recyclerView == null ? 1 : -1;
                } else {
                    boolean pinned = first.pinned;
                    boolean otherPinned = other.pinned;
                    if (pinned != otherPinned) {
                        return pinned ? -1 : 1;
                    }
                    // Then higher rank first: ranks 3 and 5 give 5 - 3 = 2, placing the rank-5
                    // entry ahead; equal ranks fall back to ascending index.
                    int rankDelta = other.rank - first.rank;
                    if (rankDelta != 0) {
                        return rankDelta;
                    }
                    return first.index - other.index;
                }
                return i;
            }
            case 8:
                // Kinds 8, 11 and 12 order categories by getOrder.
                return EnumLookup.compareValues(((RequirementCategory) obj).getOrder(), ((RequirementCategory) obj2).getOrder());
            case 9:
                // Orders on the negated isCustomer flag, so customers and other profiles form two
                // groups.
                return EnumLookup.compareValues(Boolean.valueOf(!((CustomerProfile) obj).isCustomer()), Boolean.valueOf(!((CustomerProfile) obj2).isCustomer()));
            case 10:
                return EnumLookup.compareValues(((CustomerProfile) obj).id, ((CustomerProfile) obj2).id);
            case 11:
                return EnumLookup.compareValues(((RequirementCategory) obj).getOrder(), ((RequirementCategory) obj2).getOrder());
            case 12:
                return EnumLookup.compareValues(((RequirementCategory) obj).getOrder(), ((RequirementCategory) obj2).getOrder());
            case 13:
                return EnumLookup.compareValues(Boolean.valueOf(!((CustomerProfile) obj).isCustomer()), Boolean.valueOf(!((CustomerProfile) obj2).isCustomer()));
            case 14:
                // Kind 14 orders options by order, and kind 15 orders them by type.
                return EnumLookup.compareValues(((Option) obj).order, ((Option) obj2).order);
            case 15:
                return EnumLookup.compareValues(((Option) obj).type, ((Option) obj2).type);
            case 16:
                View child1 = (View) obj;
                View child2 = (View) obj2;
                // Ascending by top edge, so views higher on screen come first.
                return child1.getTop() - child2.getTop();
            case 17:
                Entry left = (Entry) obj;
                Entry right = (Entry) obj2;
                // Entries compare by position difference, e.g. positions 7 and 3 give 4, so the
                // entry at 3 comes first.
                return left.position - right.position;
            case 18:
                View lhs = (View) obj;
                View rhs = (View) obj2;
                WeakHashMap weakHashMap = ViewCompatHelper.cache;
                float lElevation = ViewCompatHelper.getElevation(lhs);
                float rElevation = ViewCompatHelper.getElevation(rhs);
                // Higher elevation first; equal elevations return 0.
                if (lElevation > rElevation) {
                    i = -1;
                } else if (lElevation < rElevation) {
                    i = 1;
                }
                return i;
            case 19:
                // The arguments are swapped, giving the reverse of compareValues on start dates.
                return EnumLookup.compareValues(((Announcement) obj2).getStartDate(), ((Announcement) obj).getStartDate());
            case 20:
                Measure measure = (Measure) obj;
                Measure measure2 = (Measure) obj2;
                // Smaller size first, e.g. sizes 2 and 5 give -3.
                return measure.size - measure2.size;
            case 21:
                Ride one = (Ride) obj;
                Ride another = (Ride) obj2;
                // Pickup times are compared as epoch milliseconds from ViewBinder.toEpochMillis.
                compareValues = EnumLookup.compareValues(ViewBinder.toEpochMillis(one.pickupTime), ViewBinder.toEpochMillis(another.pickupTime));
                return compareValues;
            case 22:
                int[] first2 = (int[]) obj;
                int[] second = (int[]) obj2;
                // Ascending by the first element only; arrays with equal first elements tie.
                return first2[0] - second[0];
            case 23:
                Key convertFrom2 = (Key) obj;
                Set set = Registry.keys;
                // Keys are compared by what Registry.keyOf returns for their ids, not by the ids
                // themselves.
                return EnumLookup.compareValues(Registry.keyOf(convertFrom2.id), Registry.keyOf(((Key) obj2).id));
            case 24:
                return EnumLookup.compareValues(((Item) obj).name, ((Item) obj2).name);
            case 25:
                // Natural ordering; both values must be mutually Comparable.
                compareValues = ((Comparable) obj).compareTo((Comparable) obj2);
                return compareValues;
            case 26:
                return EnumLookup.compareValues(((Pair) obj).value, ((Pair) obj2).value);
            default:
                View left2 = (View) obj;
                View right2 = (View) obj2;
                // The same view, or two nulls, compares equal.
                if (left2 != right2) {
                    if (left2 == null) {
                        i = -1;
                    } else if (right2 == null) {
                        i = 1;
                    } else {
                        // Otherwise higher hashCode first: left 10 and right 4 give 4 - 10 = -6,
                        // so left sorts first; a null view sorts before any other.
                        i = right2.hashCode() - left2.hashCode();
                    }
                }
                return i;
        }
    }
}
