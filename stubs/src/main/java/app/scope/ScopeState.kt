// Stand-in for Compose's OffsetNode as it places its child: the z offset (zIndex) given.
package app.scope

class ScopeState(val offset: Float)
