// Stand-in for Compose's RemeasurementModifier of a lazy list: the modifier through which the
// state of kind asks its layout to measure again.
package app.layout

/**
 * Holds no Remeasurement, unlike Compose's RemeasurementModifier, so nothing here can make the
 * layout measure again.
 */
class StateLayoutModifier(val state: Any, val kind: Int)
