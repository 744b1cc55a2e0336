// Stand-in for Compose's AndroidVectorParser: reads the attributes of the element the XML parser is
// on, themed, and the named attributes the element sets, with their defaults otherwise.
package vectorxml

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import xmlres.VectorUtils

class VectorParser(@JvmField val parser: XmlPullParser) {
    fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        theme?.obtainStyledAttributes(set, attrs, 0, 0) ?: res.obtainAttributes(set, attrs)

    /** The configurations the read values depend on; the image's cache entry keeps the resource's own. */
    fun updateConfig(resConfig: Int) {
    }

    /**
     * No changing configurations are recorded here and updateConfig is empty, while Compose's
     * parser folds them into its config.
     */
    fun getNamedFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float =
        if (VectorUtils.hasAttribute(parser, name)) array.getFloat(index, defaultValue) else defaultValue

    fun getNamedInt(array: TypedArray, name: String, index: Int, defaultValue: Int): Int =
        if (VectorUtils.hasAttribute(parser, name)) array.getInt(index, defaultValue) else defaultValue
}
