// Stand-in for Material's datepicker Month (minified p): a month, l its first day.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class p_2 {
    public final Calendar l;

    public p_2(Calendar calendar) {
        l = z_2.c(calendar);
        l.set(Calendar.DAY_OF_MONTH, 1);
    }
}
