// Stand-in for the Kizitonwose calendar's MonthHeaderFooterBinder, which the merged class declares
// (plain: nothing is called through it).
package binders;

public interface WeekHeaderBinder {
}
