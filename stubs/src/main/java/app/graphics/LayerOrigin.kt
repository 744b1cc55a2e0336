// Stand-in for Compose's TransformOrigin: a layer's pivot, as fractions of its size packed in a
// long.
package app.graphics

class LayerOrigin(@JvmField val packedValue: Long) {
    // Added for app.api.MultiCaseLambda: the packed value under its minified name.
    val a: Long
        get() = packedValue
}
