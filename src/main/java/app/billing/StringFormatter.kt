/*
 * Collects unrelated static helpers on an abstract item source: positional and `#VAR` string
 * formatting, short/byte array conversions in one to three dimensions with element-wise equality,
 * and map filtering. Its composable helpers build a text field with a chosen IME action and turn a
 * drawable resource into a painter. For the painter, vector XML is parsed into a theme-keyed,
 * weakly held cache, and any other resource is decoded as a bitmap. Other helpers read card
 * details from JSON, fill unspecified text style values with defaults resolved against a layout
 * direction, and decide whether address autocomplete can use the Places service. The helpers share
 * no state apart from the composition-provided vector cache that painterResource reads and fills.
 */
package app.billing

import autocomplete.AddressLauncherConfig
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import brands.CardBrands
import app.theme.cache.ImageVectorCacheKey
import app.theme.cache.ThemedResourceKey
import cards.CardDetails
import cards.TokenizationMethod
import com.stripe.android.model.SourceTypeModel.Card.ThreeDSecureStatus
import app.drawing.Fill
import enums.IntEnums
import app.ticker.P0_2
import app.ticker.S_2
import fields.FieldContent
import fields.InputController
import fields.PlacesAvailability
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import color.ColorConverter
import graphics.CachedPath
import graphics.ColorValue
import graphics.Shadow
import graphics.ShaderBrush
import graphics.ColorFill
import intl.LocaleLists
import io.sentry.config.a_2
import items.ItemSource
import helpers.Helpers
import modifiers.Modifier
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import painter.BitmapImagePainter
import painter.ImagePainter
import support.SupportFunctions
import text.ParagraphStyle
import text.ParagraphStyleDefaults
import text.SpanStyle
import text.SpanStyleDefaults
import text.TextStyling
import textstyle.BaselineShift
import textstyle.ColorStyle
import textstyle.Hyphens
import textstyle.LineBreak
import textstyle.TextAlignment
import style.TextDecoration
import textstyle.TextDirection
import textstyle.TextGeometricTransform
import textstyle.TextIndent
import textstyle.TextMotion
import textstyle.UnspecifiedStyle
import units.Direction
import vector.GroupBuilder
import vector.GroupNode
import vector.PathNode
import vector.PathParser
import vector.VectorBuilder
import vectorpainter.VectorPainters
import vectorxml.VectorAttrs
import vectorxml.VectorParser
import xmlres.VectorUtils
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.regex.Pattern

abstract class StringFormatter : ItemSource {
    abstract fun items(): List<*>

    abstract fun itemCount(): Int

    companion object {
        /** The format string with its placeholders filled from args, in the default locale. */
        @JvmStatic
        fun format(format: String, vararg args: Any?): String = String.format(format, *args)

        /**
         * Renders a section text field through FieldContent.TextField, passing the controller,
         * enabled flag and modifier unchanged. It forwards bitmapWidth and bitmapHeight as the
         * next and previous focus directions; hiddenIdentifiers is not read here.
         */
        @Composable
        @JvmStatic
        fun SectionTextField(
            property: InputController?,
            enabled: Boolean,
            field: P0_2,
            modifier: Modifier,
            hiddenIdentifiers: Set<S_2>,
            bitmapFactory: S_2?,
            bitmapWidth: Int,
            bitmapHeight: Int,
        ) {
            // The last text field finishes input, every other one moves on to the next field
            val imeAction = if (bitmapFactory == field.a()) 7 else 6
            FieldContent.TextField(
                property,
                enabled,
                imeAction,
                modifier,
                nextFocusDirection = bitmapWidth,
                previousFocusDirection = bitmapHeight,
            )
        }

        /**
         * Narrows each short to its low 8 bits, so 200 becomes -56 and 300 becomes 44. The output
         * has the same length, and an empty input gives an empty array.
         */
        @JvmStatic
        fun toBytes(shorts: ShortArray): ByteArray {
            val bytes = ByteArray(shorts.size)
            for (i in shorts.indices) bytes[i] = shorts[i].toByte()
            return bytes
        }

        /**
         * Reverses toBytes for byte data: masking with 0xFF reads each byte as unsigned, so -56
         * becomes 200 and every result lies in 0..255. Shorts in that range survive a toBytes then
         * toShorts round trip.
         */
        @JvmStatic
        fun toShorts(bytes: ByteArray): ShortArray {
            val shorts = ShortArray(bytes.size)
            for (i in bytes.indices) shorts[i] = (bytes[i].toInt() and 0xFF).toShort()
            return shorts
        }

        /**
         * Applies the toBytes narrowing to a matrix. The column count comes from the first row, so
         * an empty outer array throws IndexOutOfBoundsException. Every row must be at least as
         * long as the first; longer rows are cut to that length.
         */
        @JvmStatic
        fun toByteMatrix(shortMatrix: Array<ShortArray>): Array<ByteArray> {
            val rows = shortMatrix.size
            val columns = shortMatrix[0].size
            val bytes = Array(rows) { ByteArray(columns) }
            for (i in shortMatrix.indices) {
                for (j in shortMatrix[0].indices) {
                    bytes[i][j] = shortMatrix[i][j].toByte()
                }
            }
            return bytes
        }

        /**
         * Widens each cell to an unsigned short as toShorts does, sizing the result from the first
         * row under the same rules as toByteMatrix.
         */
        @JvmStatic
        fun toShortMatrix(bytesMatrix: Array<ByteArray>): Array<ShortArray> {
            val rows = bytesMatrix.size
            val columns = bytesMatrix[0].size
            val shorts = Array(rows) { ShortArray(columns) }
            for (i in bytesMatrix.indices) {
                for (j in bytesMatrix[0].indices) {
                    shorts[i][j] = (bytesMatrix[i][j].toInt() and 0xFF).toShort()
                }
            }
            return shorts
        }

        /**
         * Narrows a three-dimensional array cell by cell. Depth comes from the outer array, and
         * rows and columns from the first layer and its first row, so an empty outer array or an
         * empty first layer throws. Every layer must be at least that large; extra rows or columns
         * are dropped.
         */
        @JvmStatic
        fun toByteCube(shortCube: Array<Array<ShortArray>>): Array<Array<ByteArray>> {
            val depth = shortCube.size
            val firstLayer = shortCube[0]
            val rows = firstLayer.size
            val columns = firstLayer[0].size
            val bytesCube = Array(depth) {
                Array(rows) {
                    ByteArray(columns)
                }
            }
            for (i in shortCube.indices) {
                for (j in shortCube[0].indices) {
                    for (k in shortCube[0][0].indices) {
                        bytesCube[i][j][k] = shortCube[i][j][k].toByte()
                    }
                }
            }
            return bytesCube
        }

        /**
         * Widens each byte of a three-dimensional array to an unsigned short, sized from the first
         * layer as in toByteCube.
         */
        @JvmStatic
        fun toShortCube(bytesCube: Array<Array<ByteArray>>): Array<Array<ShortArray>> {
            val depth = bytesCube.size
            val firstLayer = bytesCube[0]
            val rows = firstLayer.size
            val columns = firstLayer[0].size
            val shortCube = Array(depth) {
                Array(rows) {
                    ShortArray(columns)
                }
            }
            for (i in bytesCube.indices) {
                for (j in bytesCube[0].indices) {
                    for (k in bytesCube[0][0].indices) {
                        shortCube[i][j][k] = (bytesCube[i][j][k].toInt() and 0xFF).toShort()
                    }
                }
            }
            return shortCube
        }

        /**
         * Compares lengths first, then walks from the last index down, folding each element match
         * into r with a non-short-circuit and. Every element is therefore visited even after a
         * mismatch, and two empty arrays are equal.
         */
        @JvmStatic
        fun arraysEqual(a: ShortArray, b: ShortArray): Boolean {
            if (a.size != b.size) return false
            var i = a.size - 1
            var r = true
            while (i >= 0) {
                r = r and (a[i] == b[i])
                --i
            }
            return r
        }

        /**
         * Checks equality row by row through arraysEqual, again visiting every row. Rows of
         * different lengths make the result false rather than throwing, and two empty matrices are
         * equal.
         */
        @JvmStatic
        fun matrixEquals(
            mat1: Array<ShortArray>,
            mat2: Array<ShortArray>,
        ): Boolean {
            if (mat1.size != mat2.size) return false
            var i = mat1.size - 1
            var r = true
            while (i >= 0) {
                r = r and arraysEqual(mat1[i], mat2[i])
                --i
            }
            return r
        }

        /**
         * Copies the entries whose value is non-null into pairs and builds a new map from them, so
         * the result type drops nullability. Input iteration order is kept, and an empty or
         * all-null map yields an empty map.
         */
        @JvmStatic
        fun <K, V> withoutNullValues(map: Map<K, V?>): Map<K, V> {
            val destination = ArrayList<Pair<K, V>>()
            for ((key, value) in map) {
                val pair = if (value != null) Pair(key, value) else null
                if (pair != null) destination.add(pair)
            }
            return destination.toMap()
        }

        /** The template with each `#VAR` replaced by the next argument, as [any] does (the name Java callers use). */
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String = any(template, *args)

        /**
         * Replaces each `#VAR` placeholder with a numbered format argument and formats the result.
         */
        @JvmStatic
        fun any(value: String, vararg parameters: Any?): String {
            // Counting with a matcher on the original text while rewriting a copy works because
            // each replacement inserts no new #VAR. For example, "#VAR of #VAR" becomes "%1$s of
            // %2$s" and formats with ("3", "5") to "3 of 5".
            var tight = value
            val matcher = Pattern.compile("#VAR").matcher(tight)
            var i = 1
            while (matcher.find()) {
                tight = tight.replaceFirst("#VAR", "%$i\$s")
                ++i
            }
            // Other % sequences already in the template are also read as format specifiers. Fewer
            // arguments than placeholders make String.format throw MissingFormatArgumentException,
            // and surplus arguments are ignored.
            return String.format(tight, *parameters)
        }

        /**
         * Resolves the resource's value. When its string path ends in .xml, the resource is parsed
         * as a vector drawable and painted through VectorPainters; otherwise it is loaded as a
         * BitmapDrawable and wrapped in a BitmapImagePainter. Any other XML root or drawable type
         * ends in IllegalArgumentException.
         */
        @Composable
        @JvmStatic
        fun painterResource(imageResId: Int): ImagePainter {
            val context = AndroidCompositionLocals_androidKt.b.current
            val resources = ComposeResources.resources()
            // The TypedValue is remembered so recomposition reuses one holder. getValue overwrites
            // it on every call, with references resolved.
            val value = remember { TypedValue() }
            resources.getValue(imageResId, value, true)
            val path = value.string
            return if (path != null && path.endsWith(".xml")) {
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = AndroidCompositionLocals_androidKt.c.current
                // Parsed vectors are cached per resource id and theme. The cache holds weak
                // references, so an entry reclaimed by the garbage collector is parsed again on
                // the next lookup.
                val key = ThemedResourceKey(imageResId, theme)
                val entries = imageVectorCache.entries
                val reference = entries[key]
                var entry = reference?.get()
                if (entry == null) {
                    val xml = resources.getXml(imageResId)
                    val parser: XmlPullParser = xml
                    // Skips leading events until the first start tag, which must be the vector
                    // root; a document with no start tag is rejected.
                    var next = parser.next()
                    while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                        next = parser.next()
                    }
                    if (next != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                    }
                    val attrs = Xml.asAttributeSet(parser)
                    val vectorParser = VectorParser(parser)
                    val array = vectorParser.obtainAttributes(resources, theme, attrs, VectorAttrs.VECTOR)
                    // Mirroring is only enabled when the autoMirrored attribute is present and
                    // also reads as true.
                    val autoMirror = VectorUtils.hasAttribute(parser, "autoMirrored") && array.getBoolean(5, false)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // A missing viewport dimension reads as 0 and is rejected here along with
                    // negative sizes, with the parser position prefixed to the message.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(
                            array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0",
                        )
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(
                            array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0",
                        )
                    }
                    val width = array.getDimension(3, 0.0f)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val tintColor: Long
                    // A tint given as an unresolved theme attribute, or no tint at all, leaves the
                    // tint unspecified. Otherwise the default color of the resolved color state
                    // list is used, or unspecified if no list is resolved.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                            tintColor = ColorValue.UNSPECIFIED
                        } else {
                            val tintList = VectorUtils.getColorStateList(array, parser, theme)
                            vectorParser.updateConfig(array.changingConfigurations)
                            tintColor = if (tintList != null) {
                                ColorConverter.fromArgb(tintList.defaultColor)
                            } else {
                                ColorValue.UNSPECIFIED
                            }
                        }
                    } else {
                        tintColor = ColorValue.UNSPECIFIED
                    }
                    val tintModeValue = array.getInt(6, -1)
                    vectorParser.updateConfig(array.changingConfigurations)
                    // Maps the XML tint mode to the blend mode value
                    val tintMode = when (tintModeValue) {
                        -1 -> 5
                        3 -> 3
                        5 -> 5
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    // Dimensions come back in pixels; dividing by density gives
                    // density-independent sizes, so 96 px at density 2.0 gives 48.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // Every vector attribute is read before recycling, since a recycled TypedArray
                    // must not be read again.
                    array.recycle()
                    val builder = VectorBuilder(
                        defaultWidth = defaultWidth,
                        defaultHeight = defaultHeight,
                        viewportWidth = viewportWidth,
                        viewportHeight = viewportHeight,
                        tintColor = tintColor,
                        tintBlendMode = tintMode,
                        autoMirror = autoMirror,
                    )
                    // Clip paths open extra groups that are closed together with their enclosing group
                    var nestedClipGroups = 0
                    // Walks the remaining events until the end of the document, or until an end
                    // tag once depth has fallen below 1. Each branch acts on the current event,
                    // and xml.next() advances at the bottom of the loop.
                    while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                        (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
                    ) {
                        val current = vectorParser.parser
                        val eventType = current.eventType
                        val groups = builder.groups
                        if (eventType != XmlPullParser.START_TAG) {
                            // Closing a group pops it plus every clip-path group opened since the
                            // last close. Each popped builder becomes a GroupNode added to the
                            // builder that SupportFunctions.peek returns; with two clip-paths
                            // inside a group, three builders are popped.
                            if (eventType == XmlPullParser.END_TAG && "group" == current.name) {
                                for (i in 0 until nestedClipGroups + 1) {
                                    builder.checkNotBuilt()
                                    val popped = groups.removeAt(groups.size - 1)
                                    (SupportFunctions.peek(1, groups) as GroupBuilder).children.add(
                                        GroupNode(
                                            popped.name,
                                            popped.rotation,
                                            popped.pivotX,
                                            popped.pivotY,
                                            popped.scaleX,
                                            popped.scaleY,
                                            popped.translationX,
                                            popped.translationY,
                                            popped.clipPathData,
                                            popped.children,
                                        ),
                                    )
                                }
                                // The counter is not kept per nesting level; it resets after each
                                // group close.
                                nestedClipGroups = 0
                            }
                        } else {
                            when (current.name) {
                                "group" -> {
                                    // Reads the group transform, with scale defaulting to 1 and
                                    // rotation, pivot and translation to 0. It then pushes a new
                                    // builder that later paths and groups attach to until the
                                    // group's end tag.
                                    val groupArray = vectorParser.obtainAttributes(resources, theme, attrs, VectorAttrs.GROUP)
                                    val rotation = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                    val pivotX = groupArray.getFloat(1, 0.0f)
                                    vectorParser.updateConfig(groupArray.changingConfigurations)
                                    val pivotY = groupArray.getFloat(2, 0.0f)
                                    vectorParser.updateConfig(groupArray.changingConfigurations)
                                    val scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                    val scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                    val translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                    val translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                    val groupName = groupArray.getString(0)
                                    vectorParser.updateConfig(groupArray.changingConfigurations)
                                    val name = groupName ?: ""
                                    groupArray.recycle()
                                    builder.checkNotBuilt()
                                    groups.add(
                                        GroupBuilder(
                                            name,
                                            rotation,
                                            pivotX,
                                            pivotY,
                                            scaleX,
                                            scaleY,
                                            translateX,
                                            translateY,
                                            emptyList(),
                                        ),
                                    )
                                }
                                "path" -> {
                                    val pathArray = vectorParser.obtainAttributes(resources, theme, attrs, VectorAttrs.PATH)
                                    // A path without pathData is rejected before any further
                                    // attribute is read.
                                    if (!VectorUtils.hasAttribute(current, "pathData")) {
                                        throw IllegalArgumentException("No path data available")
                                    }
                                    val pathName = pathArray.getString(0)
                                    vectorParser.updateConfig(pathArray.changingConfigurations)
                                    val name = pathName ?: ""
                                    val pathString = pathArray.getString(2)
                                    vectorParser.updateConfig(pathArray.changingConfigurations)
                                    val pathNodes = PathParser.parse(pathString)
                                    val fillColor = VectorUtils.getComplexColor(pathArray, current, theme, "fillColor", 1)
                                    vectorParser.updateConfig(pathArray.changingConfigurations)
                                    val fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                    val lineCapValue = vectorParser.getNamedInt(pathArray, "strokeLineCap", 8, -1)
                                    // The line cap defaults to -1; 1 and 2 pass through unchanged
                                    // and anything else becomes 0. Line join keeps 0 and 1 and
                                    // maps every other value, including the default -1, to 2.
                                    val strokeLineCap = when (lineCapValue) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 0
                                    }
                                    val lineJoinValue = vectorParser.getNamedInt(pathArray, "strokeLineJoin", 9, -1)
                                    val strokeLineJoin = when (lineJoinValue) {
                                        0 -> 0
                                        1 -> 1
                                        else -> 2
                                    }
                                    val strokeMiterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                    val strokeColor = VectorUtils.getComplexColor(pathArray, current, theme, "strokeColor", 3)
                                    vectorParser.updateConfig(pathArray.changingConfigurations)
                                    val strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                    val strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                    val trimPathEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                    val trimPathOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                    val trimPathStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                    val fillTypeValue = vectorParser.getNamedInt(pathArray, "fillType", 13, 0)
                                    pathArray.recycle()
                                    // A fill becomes a shader brush when the complex color carries
                                    // a shader, a solid color fill when its color is nonzero, and
                                    // null otherwise, so a zero color with no shader draws no
                                    // fill. The stroke brush follows the same rule.
                                    val fillShader = fillColor.shader as Shader?
                                    val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                        if (fillShader != null) {
                                            ShaderBrush(fillShader)
                                        } else {
                                            ColorFill(ColorConverter.fromArgb(fillColor.color))
                                        }
                                    } else {
                                        null
                                    }
                                    val strokeShader = strokeColor.shader as Shader?
                                    val strokeBrush = if (strokeShader != null || strokeColor.color != 0) {
                                        if (strokeShader != null) {
                                            ShaderBrush(strokeShader)
                                        } else {
                                            ColorFill(ColorConverter.fromArgb(strokeColor.color))
                                        }
                                    } else {
                                        null
                                    }
                                    // Fill type 0 is kept and every other value collapses to 1.
                                    val fillType = if (fillTypeValue == 0) 0 else 1
                                    builder.checkNotBuilt()
                                    // The path becomes a child of the builder on top of the group
                                    // stack, which is the innermost open group or clip-path group.
                                    groups[groups.size - 1].children.add(
                                        PathNode(
                                            name,
                                            pathNodes,
                                            fillType,
                                            fillBrush,
                                            fillAlpha,
                                            strokeBrush,
                                            strokeAlpha,
                                            strokeWidth,
                                            strokeLineCap,
                                            strokeLineJoin,
                                            strokeMiterLimit,
                                            trimPathStart,
                                            trimPathEnd,
                                            trimPathOffset,
                                        ),
                                    )
                                }
                                "clip-path" -> {
                                    // A clip-path pushes a group with no rotation, pivot or
                                    // translation and unit scale that carries the parsed clip
                                    // data. Paths that follow in the same parent therefore attach
                                    // beneath it.
                                    val clipArray = vectorParser.obtainAttributes(resources, theme, attrs, VectorAttrs.CLIP_PATH)
                                    val clipName = clipArray.getString(0)
                                    vectorParser.updateConfig(clipArray.changingConfigurations)
                                    val name = clipName ?: ""
                                    val clipPathString = clipArray.getString(1)
                                    vectorParser.updateConfig(clipArray.changingConfigurations)
                                    val clipPathNodes = PathParser.parse(clipPathString)
                                    clipArray.recycle()
                                    builder.checkNotBuilt()
                                    groups.add(
                                        GroupBuilder(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathNodes),
                                    )
                                    nestedClipGroups++
                                }
                            }
                        }
                        xml.next()
                    }
                    // The built vector is stored with the resource's changing configurations, and
                    // a fresh weak reference replaces the cache slot for this key.
                    entry = ImageVectorCacheKey(builder.build(), changingConfigurations)
                    entries[key] = WeakReference(entry)
                }
                // Both a cache hit and a fresh parse end here, painting the entry's imageVector.
                VectorPainters.rememberPainter(entry.imageVector)
            } else {
                val theme = context.theme
                // Bitmap loading is remembered per path, resource id and theme, so recomposition
                // reuses the image until one of them changes. A non-bitmap drawable or any load
                // failure surfaces as IllegalArgumentException.
                val image = remember(path, imageResId, theme) {
                    try {
                        val drawable = resources.getDrawable(imageResId, null)
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        CachedPath(bitmap)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                    }
                }
                BitmapImagePainter(image)
            }
        }

        /**
         * Builds CardDetails from a card JSON object, reading each field by its key.
         */
        @JvmStatic
        fun cardFromJson(json: JSONObject): CardDetails {
            val addressLine1Check = Helpers.getString("address_line1_check", json)
            val addressZipCheck = Helpers.getString("address_zip_check", json)
            val brand = CardBrands.cardBrandFromBrandString(Helpers.getString("brand", json))
            val country = Helpers.getString("country", json)
            val cvcCheck = Helpers.getString("cvc_check", json)
            val dynamicLast4 = Helpers.getString("dynamic_last4", json)
            // Expiry month and year are null only when the key is absent; a present but
            // non-numeric value becomes 0 through optInt.
            val expiryMonth = if (!json.has("exp_month")) null else json.optInt("exp_month")
            val expiryYear = if (!json.has("exp_year")) null else json.optInt("exp_year")
            val fundingString = Helpers.getString("funding", json)
            // Funding takes the first value of IntEnums.values(4) whose fundingCode equals the
            // string exactly, and stays 0 when nothing matches.
            var funding = 0
            for (candidate in IntEnums.values(4)) {
                if (SupportFunctions.fundingCode(candidate) == fundingString) {
                    funding = candidate
                    break
                }
            }
            val last4 = Helpers.getString("last4", json)
            val threeDSecureString = Helpers.getString("three_d_secure", json)
            // 3-D Secure status and tokenization method are the first enum constants matching the
            // string, or null when none does. Tokenization matches against any entry in a method's
            // encryptedValues.
            val threeDSecureStatus = ThreeDSecureStatus.values()
                .find { it.l == threeDSecureString }
            val tokenizationMethod = Helpers.getString("tokenization_method", json)
                .let { tokenizationMethodString ->
                    TokenizationMethod.values()
                        .find { it.encryptedValues.contains(tokenizationMethodString) }
                }

            return CardDetails(
                addressLine1Check,
                addressZipCheck,
                brand,
                country,
                cvcCheck,
                dynamicLast4,
                expiryMonth,
                expiryYear,
                funding,
                last4,
                threeDSecureStatus,
                tokenizationMethod,
            )
        }

        /**
         * Returns a copy of the style with each unspecified or null span and paragraph attribute
         * replaced by a default. Values already set are carried through, and platform styles and
         * lineHeightStyle pass unchanged.
         */
        @JvmStatic
        fun resolveDefaults(style: TextStyling, direction: Direction): TextStyling {
            val bulletPaddingPx = style.spanStyle
            var mergedColor = bulletPaddingPx.textForegroundStyle
            // An unspecified foreground falls back to DEFAULT_COLOR, and stays unspecified only if
            // that default is itself unspecified.
            if (mergedColor == UnspecifiedStyle.INSTANCE) {
                val defaultColor = SpanStyleDefaults.DEFAULT_COLOR
                mergedColor = if (defaultColor != ColorValue.UNSPECIFIED) ColorStyle(defaultColor) else UnspecifiedStyle.INSTANCE
            }
            val fontSize = bulletPaddingPx.fontSize
            // Font size here, and letter spacing and line height below, each take their default
            // when a_2.Z reports true for the current value.
            val mergedFontSize = if (a_2.Z(fontSize)) SpanStyleDefaults.DEFAULT_FONT_SIZE else fontSize
            val mergedFontWeight = bulletPaddingPx.fontWeight ?: FontWeight.NORMAL
            // Missing font style, synthesis and baseline shift are built from fixed fallback
            // values. A missing locale list falls back to the current locale list.
            val mergedFontStyle = FontStyle(bulletPaddingPx.fontStyle?.value ?: 0)
            val mergedFontSynthesis = FontSynthesis(bulletPaddingPx.fontSynthesis?.value ?: 1)
            val mergedFontFamily = bulletPaddingPx.fontFamily ?: FontFamily.DEFAULT
            val mergedFontFeatureSettings = bulletPaddingPx.fontFeatureSettings ?: ""
            val mergedLetterSpacing = bulletPaddingPx.letterSpacing
            val mergedLetterSpacing2 = if (a_2.Z(mergedLetterSpacing)) SpanStyleDefaults.DEFAULT_LETTER_SPACING else mergedLetterSpacing
            val mergedBaselineShift = BaselineShift(bulletPaddingPx.baselineShift?.multiplier ?: 0.0f)
            val mergedTextGeometricTransform = bulletPaddingPx.textGeometricTransform ?: TextGeometricTransform.NONE
            val mergedLocaleList = bulletPaddingPx.localeList ?: LocaleLists.DELEGATE.current()
            val background = bulletPaddingPx.background
            val mergedBackground = if (background == ColorValue.UNSPECIFIED) SpanStyleDefaults.DEFAULT_BACKGROUND else background
            val mergedTextDecoration = bulletPaddingPx.textDecoration ?: TextDecoration.NONE
            val mergedShadow = bulletPaddingPx.shadow ?: Shadow.NONE
            val mergedDrawStyle = bulletPaddingPx.drawStyle ?: Fill.INSTANCE
            val mergedPlatformStyle = bulletPaddingPx.platformStyle
            val mergedSpanStyle = SpanStyle(
                mergedColor,
                mergedFontSize,
                mergedFontWeight,
                mergedFontStyle,
                mergedFontSynthesis,
                mergedFontFamily,
                mergedFontFeatureSettings,
                mergedLetterSpacing2,
                mergedBaselineShift,
                mergedTextGeometricTransform,
                mergedLocaleList,
                mergedBackground,
                mergedTextDecoration,
                mergedShadow,
                mergedPlatformStyle,
                mergedDrawStyle,
            )
            val paragraphStyle = style.paragraphStyle
            val mergedTextAlign = TextAlignment(paragraphStyle.textAlign)
            val textDirection = paragraphStyle.textDirection
            // Content direction and a missing direction are resolved against the layout direction
            val resolvedDirection = if (textDirection != null && TextDirection.valuesEqual(textDirection.value, 3)) {
                when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (textDirection == null) {
                when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                textDirection.value
            }
            val mergedTextDirection = TextDirection(resolvedDirection)
            val lineHeight = paragraphStyle.lineHeight
            val mergedLineHeight = if (a_2.Z(lineHeight)) ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT else lineHeight
            val textIndent = paragraphStyle.textIndent ?: TextIndent.NONE
            val lineBreak = LineBreak(paragraphStyle.lineBreak)
            val hyphens = Hyphens(paragraphStyle.hyphens)
            val mergedTextMotion = paragraphStyle.textMotion ?: TextMotion.STATIC
            val mergedParagraphStyle = ParagraphStyle(
                mergedTextAlign,
                mergedTextDirection,
                mergedLineHeight,
                textIndent,
                paragraphStyle.platformStyle,
                paragraphStyle.lineHeightStyle,
                lineBreak,
                hyphens,
                mergedTextMotion,
            )
            val mergedPlatformStyle2 = style.platformStyle
            return TextStyling(
                mergedSpanStyle,
                mergedParagraphStyle,
                mergedPlatformStyle2,
            )
        }

        /**
         * Returns true only when the configured code list contains codeFallback and the Places
         * service is available with a non-blank API key. Both sides are lowercased with the first
         * locale of the current locale list, so "DE" in the list matches "de". A null list or a
         * null codeFallback gives false.
         */
        @JvmStatic
        fun isPlacesSupported(
            countryVersion: AddressLauncherConfig,
            codeFallback: String?,
            isPlacesAvailable: PlacesAvailability,
        ): Boolean {
            val addressLookupFields = countryVersion.supportedCodes()
            val addressLookupListsCurrentSystemLanguage = if (addressLookupFields != null) {
                val addressLookupFieldsNormalised = addressLookupFields.map { field ->
                    field.lowercase(LocaleLists.DELEGATE.current().first().platformLocale.javaLocale as Locale)
                }
                val currentSystemLanguageNormalised = codeFallback?.lowercase(
                    LocaleLists.DELEGATE.current().first().platformLocale.javaLocale as Locale,
                )
                addressLookupFieldsNormalised.contains(currentSystemLanguageNormalised)
            } else {
                false
            }
            // Availability and the key are checked even when the code lookup has already failed,
            // since both values are computed before the final and.
            val placesSdkState = isPlacesAvailable.isAvailable() && !countryVersion.placesApiKey().isNullOrBlank()
            return addressLookupListsCurrentSystemLanguage && placesSdkState
        }
    }
}
