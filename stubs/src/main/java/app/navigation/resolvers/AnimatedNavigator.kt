// Stand-in for Accompanist's animated navigator as the transition resolvers see it: whether the
// navigation under way is a pop.
package app.navigation.resolvers

import kotlinx.coroutines.flow.MutableStateFlow

class AnimatedNavigator {
    val isPop = MutableStateFlow(false)
}
