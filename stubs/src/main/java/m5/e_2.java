// Stand-in for the Kizitonwose calendar's OutDateStyle (minified m5.e): how a month page is filled
// after its last day.
package m5;

public enum e_2 {
    END_OF_ROW,
    END_OF_GRID,
    NONE
}
