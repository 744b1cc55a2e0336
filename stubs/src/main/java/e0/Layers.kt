// Stand-ins for Compose UI's graphics layer pieces under their minified names: the layer scope a
// layer's properties are set in (B_2) and the simple graphics layer modifier holding them (F_2):
// scale x and y, alpha, translation x and y, shadow elevation, rotation x, y and z, camera
// distance, transform origin, shape, clip, ambient and spot shadow colours and compositing strategy;
// and TransformOrigin (K_2), which is app.graphics.LayerOrigin.
package e0

typealias K_2 = app.graphics.LayerOrigin

class B_2 {
    @JvmField var l = 1f
    @JvmField var m = 1f
    @JvmField var n = 1f
    @JvmField var o = 0f
    @JvmField var p = 0f
    @JvmField var q = 0f
    @JvmField var t = 0f
    @JvmField var u = 0f
    @JvmField var v = 0f
    @JvmField var w = 8f
    @JvmField var x = 0L
    @JvmField var y: Any? = null
    @JvmField var z = false
    @JvmField var r = 0L
    @JvmField var s = 0L
    @JvmField var A = 0
}

class F_2(
    @JvmField val v: Float,
    @JvmField val w: Float,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val z: Float,
    @JvmField val A: Float,
    @JvmField val B: Float,
    @JvmField val C: Float,
    @JvmField val D: Float,
    @JvmField val E: Float,
    @JvmField val F: Long,
    @JvmField val G: Any?,
    @JvmField val H: Boolean,
    @JvmField val I: Long,
    @JvmField val J: Long,
    @JvmField val K: Int,
)
