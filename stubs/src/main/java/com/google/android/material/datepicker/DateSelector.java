// Stand-in for Material's DateSelector: what a date picker has selected so far (null for nothing).
package com.google.android.material.datepicker;

public interface DateSelector<S> {
    S getSelection();
}
