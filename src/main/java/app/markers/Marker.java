/*
 * Declares an empty marker interface with no members.
 */
package app.markers;

public interface Marker {}
