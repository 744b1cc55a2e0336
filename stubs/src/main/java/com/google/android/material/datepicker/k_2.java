// Stand-in for Material's MaterialCalendar (minified k), as far as its list of months (u0) and the
// month in view (q0).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 {
    public RecyclerView u0;
    public p_2 q0;
}
