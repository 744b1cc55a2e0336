// Stand-in for a point of Compose's animation clock, in nanoseconds.
package app.animation

class AnimationTimeNanos(val nanos: Long)
