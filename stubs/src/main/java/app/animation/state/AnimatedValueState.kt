// Stand-in for Compose's animateValue settings: the spec for a segment from a start to an end time.
package app.animation.state

class AnimatedValueState(val spec: (Any?, Any?) -> Any?)
