// Stand-in for Guava's AbstractFuture.Waiter (minified n2.h), which the merged atomic helper takes (plain).
package n2;

public class h_2 {
}
