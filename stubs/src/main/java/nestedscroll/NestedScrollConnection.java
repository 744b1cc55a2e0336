// Stand-in for Compose's NestedScrollConnection; only its type is used here.
package nestedscroll;

public interface NestedScrollConnection {
}
