// Stand-in for Compose's BlockGraphicsLayerModifier: the layer block a child is placed with.
package app.compose.modifier

class ModifierHolder(val listener: (Any?) -> Any?)
