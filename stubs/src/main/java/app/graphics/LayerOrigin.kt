// Stand-in for Compose's TransformOrigin: a layer's pivot, as fractions of its size packed in a
// long.
package app.graphics

class LayerOrigin(@JvmField val packedValue: Long)
