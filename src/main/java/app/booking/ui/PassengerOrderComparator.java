/*
 * Wraps a base comparator and uses a tie-breaker only when the base returns 0. Kind 0 passes the
 * two profiles' ids to I5.f_2.u with the second argument's id first. Any other kind passes the g_2
 * fields of the two l_2 values in their given order.
 */
package app.booking.ui;

import app.model.CustomerProfile;

import x0.l_2;

import java.util.Comparator;

public final class PassengerOrderComparator implements Comparator {
    public final int kind;
    public final Comparator baseComparator;

    public PassengerOrderComparator(Comparator comparator, int i) {
        this.kind = i;
        this.baseComparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                int compare = this.baseComparator.compare(first, second);
                return compare == 0 ? I5.f_2.u(Integer.valueOf(((CustomerProfile) second).getId()), Integer.valueOf(((CustomerProfile) first).getId())) : compare;
            }
            default: {
                int compare = this.baseComparator.compare(first, second);
                return compare == 0 ? I5.f_2.u(Integer.valueOf(((l_2) first).g_2), Integer.valueOf(((l_2) second).g_2)) : compare;
            }
        }
    }
}
