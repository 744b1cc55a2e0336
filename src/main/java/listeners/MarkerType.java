/*
 * Empty interface that declares no methods or constants.
 */
package listeners;

public interface MarkerType {
}
