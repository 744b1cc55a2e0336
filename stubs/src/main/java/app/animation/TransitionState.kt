// Stand-in for Compose's MutableTransitionState, as a transition's state the effects hold.
package app.animation

class TransitionState
