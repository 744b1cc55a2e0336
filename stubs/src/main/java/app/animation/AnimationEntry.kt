// Stand-in for Compose's Transition.TransitionAnimationState, as an entry a transition keeps.
package app.animation

class AnimationEntry
