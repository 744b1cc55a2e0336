// Stand-in for AndroidX's CursorFilter.CursorFilterClient (minified name): the cursor adapter a
// suggestion filter hands its results to.
package p1;

public interface b_2 {
}
