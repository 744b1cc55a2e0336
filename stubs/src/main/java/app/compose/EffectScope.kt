// Stand-in for Compose's DisposableEffectScope, which a DisposableEffect's body runs in.
package app.compose

class EffectScope
