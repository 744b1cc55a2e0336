/*
 * Empty interface; NavigationUtils.navigateTo$default casts any instance to NavigationHost before
 * emitting.
 */
package navigation;

public interface NavigationTarget {
}
