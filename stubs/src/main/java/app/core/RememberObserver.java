// Stand-in for Compose's RememberObserver: a remembered value that is told when it enters and leaves
// a composition; the code calls none of its members.
package app.core;

public interface RememberObserver {
}
