// Stand-in for Guava's AbstractFuture.Listener (minified n2.d), which the merged atomic helper takes (plain).
package n2;

public class d_2 {
}
