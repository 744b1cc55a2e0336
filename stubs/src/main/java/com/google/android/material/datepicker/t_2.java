// Stand-in for Material's MonthsPagerAdapter (minified t), as far as its calendar constraints (o),
// whose l is the first month the calendar shows.
package com.google.android.material.datepicker;

public class t_2 {
    public final Constraints o;

    public t_2(p_2 start) {
        o = new Constraints(start);
    }

    /** Material's CalendarConstraints: l the first month. */
    public static final class Constraints {
        public final p_2 l;

        Constraints(p_2 start) {
            l = start;
        }
    }
}
