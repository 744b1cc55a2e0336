// Stand-in for the onDispose results of Compose's animation effects: kind 10 takes an animation
// out of its infinite transition, 11 a child transition out of its parent, 12 lets a transition's
// state go (nothing to undo).
package app.compose.effects

import app.animation.AnimationEntry
import app.animation.AnimationRegistry
import app.animation.TransitionHolder

class DisposableHandle(private val owner: Any, private val kind: Int, private val item: Any) {
    fun dispose() {
        when (kind) {
            10 -> (owner as AnimationRegistry).animations.remove(item as AnimationEntry)
            11 -> (owner as TransitionHolder).transitions.remove(item)
        }
    }
}
