// Stand-in for Guava's AbstractFuture (minified n2.i), which the merged atomic helper takes (plain).
package n2;

public class i_2 {
}
