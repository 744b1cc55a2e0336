// Stand-in for the Kizitonwose calendar's InDateStyle (minified m5.c): which month pages show the
// days of the previous month before their first day.
package m5;

public enum c_2 {
    ALL_MONTHS,
    FIRST_MONTH,
    NONE
}
