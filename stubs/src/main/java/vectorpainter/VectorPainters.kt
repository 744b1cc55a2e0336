// Stand-in for Compose's rememberVectorPainter: the painter of a vector image, kept in the
// composition for that image.
package vectorpainter

import androidx.compose.runtime.remember
import node.VectorImage
import painting.VectorPainter

object VectorPainters {
    @JvmStatic
    fun rememberPainter(image: VectorImage): VectorPainter = remember(image, null, null) { VectorPainter(image) }
}
