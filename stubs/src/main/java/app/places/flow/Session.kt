// Stand-in for Compose's MutableInteractionSource: where a component's interactions (presses,
// drags) are reported.
package app.places.flow

/**
 * Empty, so unlike MutableInteractionSource it has no interaction stream to emit into or collect.
 */
class Session
