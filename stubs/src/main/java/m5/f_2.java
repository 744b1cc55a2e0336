// Stand-in for the Kizitonwose calendar's ScrollMode (minified m5.f): whether it scrolls a page at a
// time.
package m5;

public enum f_2 {
    CONTINUOUS,
    PAGED
}
