// Stand-in for Compose's SimpleGraphicsLayerModifier as its node places a child: the layer block.
package app.compose.modifier

class ActionHolder(val action: (Any?) -> Any?)
