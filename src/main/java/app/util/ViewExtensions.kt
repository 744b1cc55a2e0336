/*
 * Top-level helpers for Android views, byte packing, JSON request bodies, HTTP dispatch, location,
 * Compose dialogs, focus traversal, RecyclerView scrollbar math and index checks. Request code
 * flows one way: buildRequestBody turns a parameter map into a string, and postRequest and
 * sendRequest wrap that string with BodyFactory and enqueue an HttpCall with a callback. The
 * dialog code flows downward: renderDataDialog and renderLegalDetails parse HTML into Bullet
 * values, renderDialogContent lays them out through renderBullet, and renderBulletIcon falls
 * through to loadImage. refreshFocusEventNodes calls resolveFocusState for each focus event node
 * it meets, checkPositionIndexes builds its messages through positionIndexMessage, and the one
 * piece of shared state written here is Common.lastLocation, set by requestCurrentLocation.
 */
package app.util

import analytics.AnalyticsEvent
import analytics.EventTracker
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import layout.PassengerGroup as BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ui.UiModifier as Modifier
import geometry.RowIdResult as Offset
import graphics.ColorValue as Color
import graphics.TintFilter as ColorFilter
import painter.ImagePainter as Painter
import androidx.compose.ui.input.pointer.pointerInput
import app.layout.G_2 as ContentScale
import androidx.compose.ui.layout.boundsInWindow
import text.StyledString as AnnotatedString
import text.SpanStyle
import text.TextLayoutResult
import text.TextStyling as TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.dialogs.DialogOwner as ApiClient
import appcompat.DrawableResources
import basics.Basics
import vectors.NodeVector as ObjectVector
import com.onesignal.m1_2
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.ui.r
import com.stripe.android.financialconnections.ui.s_2
import com.stripe.android.financialconnections.ui.v_2
import com.stripe.android.financialconnections.ui.w_2
import common.Common
import androidx.core.content.ContextCompat as PermissionCompat
import components.Widgets
import compose.ComposeUtils
import calls.HttpCall
import dispatch.Dispatch
import net.gardanex.WrappedApiException as ApiException
import net.gardanex.ApiRequestException as InvalidRequestException
import net.gardanex.ApiException as ServiceException
import focus.FocusEventNode
import focus.FocusState
import focus.FocusTargetNode
import clicks.FeedbackLocals as Indications
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import helpers.Helpers
import html.HtmlText
import httpclient.HttpCallback
import http.HttpClient
import http.HttpClientBuilder
import icons.InlineIcon
import images.ImageDefaults
import imageloading.ImageLoader
import images.ImageSlots
import images.ImageStates
import layout.BodyFactory
import app.scroll.Interval
import legal.Bullet
import location.SingleLocationListener
import markup.TextAnnotation
import material.Palette as AppColors
import theme.AppShapes
import theme.AppTypography
import material.ContentAlphas
import material.BusProfile as ContentColors
import material.PaletteLocals as MaterialColors
import material.MaterialRipple
import theme.ThemeLocals as ShapeLocals
import material.TextStyles
import material.TypographyLocals as Themes
import material.TypographyLocals
import app.model.Payment as AmountEntry
import model.DataDialog
import model.LegalDetails
import network.CallbackAdapter
import app.reservation.ContentType
import app.reservation.HttpMethod
import nodes.UiNode as LayoutNode
import node.NodeTraversal
import node.TailNode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.ConnectionsColors as Palettes
import androidx.recyclerview.widget.RecyclerView.State as ListState
import recycler.OrientationMeasure
import request.RequestBuilder
import ripple.RippleThemes
import ripple.RippleFeedback as Ripples
import runtime.ComposableLambda
import runtime.Composer as ComposerSlots
import app.core.RecomposeScopeImpl as RecomposeScope
import runtime.Composer as SlotComposer
import saveable.HolderInit
import saveable.Registries
import saveable.StateHolder
import app.callbacks.EnumLookup as DragGestures
import selection.HandleDragObserver
import selection.SelectionColorLocals
import selection.SelectionColors
import selection.SelectionManager
import state.FailedState
import state.IdleState
import state.LoadState
import state.PendingState
import theme.AppTheme as StripeTheme
import Z.k_2 as ModifierNode
import viewstate.FailedViewState
import viewstate.IdleViewState
import viewstate.PendingViewState
import viewstate.ViewState
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringReader
import java.net.URLEncoder
import java.text.Normalizer
import java.time.LocalDate
import java.time.YearMonth
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Enable view
 */
fun View.enable() {
    isEnabled = true
}

/**
 * Disable view
 */
fun View.disable() {
    isEnabled = false
}

/**
 * Make view visible
 */
fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Make view invisible
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Make view gone
 */
fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Get string by name
 * @param key Name of the string resource
 * @return String
 */
fun Context.getStringByName(key: String): String {
    // getIdentifier returns 0 when the package has no string resource with this name, and
    // getString(0) then throws Resources.NotFoundException instead of returning a fallback.
    return resources.getIdentifier(
        key, "string",
        packageName
    ).let { getString(it) }
}

fun getDrawableCompat(context: Context, resId: Int): Drawable? {
    // The Context extension below forwards here, so both forms resolve drawables through the same
    // DrawableResources instance.
    return DrawableResources.get().getDrawable(context, resId)
}

/**
 * Both this extension and the top-level function compile to static methods taking (Context, Int),
 * so the JvmName is needed to keep their JVM signatures from clashing.
 */
@JvmName("getContextDrawableCompat")
fun Context.getDrawableCompat(resId: Int): Drawable? = getDrawableCompat(this, resId)

/**
 * Stores the value little-endian: 0x12345678 is written as 0x78, 0x56, 0x34, 0x12 at offset
 * through offset + 3. toByte keeps only the low eight bits of each shifted value, and an offset
 * closer than four bytes to the end throws ArrayIndexOutOfBoundsException.
 */
fun ByteArray.writeInt(integer: Int, offset: Int) {
    this[offset] = (integer shr 0).toByte()
    this[offset + 1] = (integer shr 8).toByte()
    this[offset + 2] = (integer shr 16).toByte()
    this[offset + 3] = (integer shr 24).toByte()
}

/**
 * Reverses writeInt, so the bytes 0x78, 0x56, 0x34, 0x12 read back as 0x12345678. Masking with
 * 0xFF stops sign extension: without it the byte 0x80 would widen to 0xFFFFFF80 and overwrite the
 * bits set by the higher bytes.
 */
fun ByteArray.readInt(offset: Int): Int {
    var value = 0
    value = value or (this[offset].toInt() and 0xFF)
    value = value or ((this[offset + 1].toInt() and 0xFF) shl 8)
    value = value or ((this[offset + 2].toInt() and 0xFF) shl 16)
    value = value or ((this[offset + 3].toInt() and 0xFF) shl 24)
    return value
}

/**
 * Encodes three states in one byte, with null as -1, so a nullable flag can share writeInt's byte
 * buffers.
 */
fun Boolean?.toByte(): Byte {
    return when (this) {
        true -> 1
        false -> 0
        null -> -1
    }
}

/**
 * Any byte other than 0 or 1, including the -1 written for null, comes back as null, so all three
 * encodings from toByte round-trip.
 */
fun Byte.toBooleanNullable(): Boolean? {
    return when (this.toInt()) {
        0 -> false
        1 -> true
        else -> null
    }
}

/**
 * Makes a shallow copy: the elements themselves are shared with the source list, and only the list
 * and its element type, widened to nullable, are new.
 */
fun <T> List<T>.copy(): MutableList<T?> {
    val list: MutableList<T?> = mutableListOf()
    forEach {
        list.add(it)
    }
    return list
}

/**
 * Layout params that are not MarginLayoutParams, or no params at all, count as zero margins.
 */
fun View.getVerticalMargins(): Int {
    val margins = (layoutParams as? ViewGroup.MarginLayoutParams)
    val top = margins?.topMargin ?: 0
    val bottom = margins?.bottomMargin ?: 0
    return top + bottom
}

/**
 * Returns the platform emoji consistency set, or an empty set when it is unavailable
 * or contains anything other than code point arrays.
 */
@SuppressLint("PrivateApi", "BanUncheckedReflection")
@Suppress("UNCHECKED_CAST")
fun getEmojiConsistencySet(): Set<IntArray?> {
    // The class is looked up by name at run time, so any Throwable, such as a missing class on an
    // older platform or a failed invoke, produces an empty set.
    return try {
        val method = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
        // The method is static, so invoke gets a null receiver, and a null result is also turned
        // into an empty set.
        val set = method.invoke(null) ?: return emptySet()
        // The unchecked cast runs only after every element is checked to be an IntArray; an empty
        // platform set passes that check and is returned as it is.
        if ((set as Set<*>).all { it is IntArray }) set as Set<IntArray?> else emptySet()
    } catch (t: Throwable) {
        emptySet()
    }
}

/**
 * Walks the children of this node and returns the first active, captured or
 * active-parent focus state found, or [FocusState.Inactive].
 */
fun FocusEventNode.resolveFocusState(): FocusState {
    // check throws IllegalStateException on a detached node. The search is depth-first, using the
    // ObjectVector as a stack of branches still to visit.
    val root = (this as ModifierNode).node
    check(root.isAttached)
    // The vector starts with 16 empty slots and a size of 0, and add and removeAt grow and shrink
    // it from the end.
    val branches = ObjectVector()
    branches.content = arrayOfNulls<ModifierNode>(16)
    branches.size = 0
    val child = root.child
    // When the root has no direct child, its children are pushed through NodeTraversal.addChildren
    // instead.
    if (child == null) {
        NodeTraversal.addChildren(branches, root)
    } else {
        branches.add(child)
    }
    while (branches.isNotEmpty()) {
        // Taking the last element makes the order last in, first out, so the most recently pushed
        // branch is searched first.
        var node: ModifierNode? = branches.removeAt(branches.size - 1) as ModifierNode
        // If mask bit 0x400 is missing from aggregateChildKindSet, no node further down this chain
        // carries it, so the chain is skipped and only the children that addChildren pushes for it
        // are searched.
        if ((node!!.aggregateChildKindSet and 0x400) == 0) {
            NodeTraversal.addChildren(branches, node)
            continue
        }
        // Walks down the chain to the first node whose own kindSet has bit 0x400.
        while (node != null) {
            if ((node.kindSet and 0x400) != 0) {
                // Only a FocusTargetNode can supply a state. The break below ends this chain at
                // the first node carrying the bit, so nodes below it in the chain are not
                // examined, whatever its type.
                if (node is FocusTargetNode) {
                    val state = node.focusState
                    when (state.ordinal) {
                        // Ordinals 0 through 2 end the whole search at once, while any other
                        // ordinal lets the loop go on with the remaining branches on the stack.
                        0, 1, 2 -> return state
                    }
                }
                break
            }
            node = node.child
        }
    }
    return FocusState.Inactive
}

/**
 * Notifies the focus event nodes above this focus target until another focus target is met.
 */
fun FocusTargetNode.refreshFocusEventNodes() {
    // Runs upward from the parent of this node, first along its own modifier chain and then
    // through each ancestor layout node.
    val root = node
    check(root.isAttached)
    var current: ModifierNode? = root.parent
    var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(this)
    while (layoutNode != null) {
        // Mask 0x1400 includes bit 0x400 plus bit 0x1000. A layout node whose aggregate at nodes.q
        // has neither bit is skipped without walking its chain.
        if (((layoutNode.nodes.q as ModifierNode).aggregateChildKindSet and 0x1400) != 0) {
            while (current != null) {
                val kindSet = current.kindSet
                if ((kindSet and 0x1400) != 0) {
                    // Meeting another node with bit 0x400 stops the walk, so focus event nodes
                    // above an enclosing focus target are not notified from here.
                    if ((kindSet and 0x400) != 0) {
                        return
                    }
                    // Any node with one of the two bits that is not a focus target must be a
                    // FocusEventNode, and check throws otherwise. Each one receives the state
                    // resolved from its own subtree, so nodes at different levels can see
                    // different states.
                    check(current is FocusEventNode)
                    val eventNode = current as FocusEventNode
                    eventNode.onFocusEvent(eventNode.resolveFocusState())
                }
                current = current.parent
            }
        }
        // Moves to the parent layout node and restarts at the node found in its nodes.p; a null
        // parent ends the loop.
        layoutNode = layoutNode.parent()
        current = layoutNode?.nodes?.p as TailNode?
    }
}

fun nextMonth(next: YearMonth): YearMonth = next.plusMonths(1)

/**
 * The day of month is dropped, so every date in a month maps to the same YearMonth.
 */
fun LocalDate.toYearMonth(): YearMonth {
    return YearMonth.of(year, month)
}

fun SpanStyle.hasFontAttributes(): Boolean {
    return fontFamily != null || fontStyle != null || fontWeight != null
}

fun List<*>.hasMultipleItems(): Boolean {
    return size > 1
}

/**
 * JSONObject.isNull also returns true for a missing key; the has check makes an absent key return
 * false, so only an explicit JSONObject.NULL counts.
 */
fun JSONObject.isJsonNull(key: String): Boolean {
    return has(key) && isNull(key)
}

/**
 * Only null and the empty string are skipped. Other empty values, such as an empty map or a blank
 * string of spaces, are still put.
 */
fun JSONObject.putIfNotEmpty(key: String, value: Any?) {
    if (value != null && value != "") {
        this.put(key, value)
    }
}

/**
 * Every element must be an AmountEntry or the cast throws ClassCastException. An empty list sums
 * to 0.0.
 */
fun List<*>.sumValues(): Double {
    var sum = 0.0
    for (item in this) {
        sum += (item as AmountEntry).amount
    }
    return sum
}

fun CharSequence?.hasText(): Boolean {
    return this != null && this.length > 0
}

/**
 * Only fine location is checked, so an app holding only coarse location gets false here.
 */
fun hasLocationPermission(context: Context): Boolean {
    return PermissionCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Builds the request body for [method] in the format of [contentType].
 */
fun buildRequestBody(method: HttpMethod, contentType: ContentType, param: Map<String, Any?>?): String {
    var body: String
    // Only POST and PATCH requests carry a body
    if (method == HttpMethod.POST || method == HttpMethod.PATCH) {
        when (contentType) {
            // Values of three kinds are handled. A JSONArray must hold HashMaps whose values are
            // HashMaps, and each level becomes a JSONObject; a HashMap value becomes a flat
            // JSONObject; anything else is put as it is. For example, {"items": [{"a": {"x": 1}}]}
            // becomes {"items":[{"a":{"x":1}}]}.
            ContentType.JSON -> {
                body = ""
                if (param != null) {
                    try {
                        val jsonObject = JSONObject()
                        val objectsMap =
                            param.keys //Loop inside the array/objects first(inner) and add the json array
                        for (key in objectsMap) {
                            if (param[key] is JSONArray) {
                                val array = JSONArray()
                                val keyJson = (param[key] as JSONArray)
                                for (i in 0 until keyJson.length()) {
                                    val obj = JSONObject()
                                    val keyMap =
                                        keyJson[i] as HashMap<String, Any> //Loop inside the json array
                                    for (innerKey in keyMap.keys) {
                                        val internalObj = JSONObject()
                                        //Check if the object is inside a json array
                                        val internalMap =
                                            keyMap[innerKey] as HashMap<String, Any>
                                        for (internal_key in internalMap.keys) //Map all the nested objects inside array
                                            internalObj.put(
                                                internal_key,
                                                internalMap[internal_key]
                                            )
                                        obj.put(innerKey, internalObj) //Add the objects inside the array before
                                    }
                                    array.put(obj) //add the array before being referanced in the parent (outside json objects)
                                }
                                jsonObject.put(key, array)
                            } else if (param[key] is HashMap<*, *>) { //Check if the object only of the type object
                                val keyObj = JSONObject()
                                val keyMap = param[key] as HashMap<String, Any>
                                for (objectMap in keyMap.keys) //Loop inside the objects
                                    keyObj.put(objectMap, keyMap[objectMap]) //Add them to the object
                                jsonObject.put(key, keyObj) // add the json objects itself to the original object
                            } else {
                                jsonObject.put(key, param[key])
                            }
                        }
                        body = jsonObject.toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                return body
            }
            // Array elements here may be HashMaps, whose values may themselves be JSONArrays of
            // HashMaps and so become a second level of arrays, or existing JSONObjects, which are
            // copied as they are. Elements of any other type are left out of the array.
            ContentType.NESTED_JSON -> {
                body = ""
                if (param != null) {
                    try {
                        val jsonObject = JSONObject()
                        for (key in param.keys) {
                            if (param[key] is JSONArray) {
                                val array = JSONArray()
                                val keyJson = param[key] as JSONArray
                                for (i in 0 until keyJson.length()) {
                                    val obj = JSONObject()
                                    if (keyJson.get(i) is HashMap<*, *>) {
                                        val keyMap = keyJson.get(i) as HashMap<String, Any>
                                        for (innerKey in keyMap.keys) {
                                            if (keyMap[innerKey] is JSONArray) {
                                                val innerArray = JSONArray()
                                                val innerJson = keyMap[innerKey] as JSONArray
                                                for (j in 0 until innerJson.length()) {
                                                    val innerObj = JSONObject()
                                                    val innerMap = innerJson.get(j) as HashMap<String, Any>
                                                    for (internal_key in innerMap.keys) {
                                                        innerObj.put(internal_key, innerMap[internal_key])
                                                    }
                                                    innerArray.put(innerObj)
                                                }
                                                obj.put(innerKey, innerArray)
                                            } else {
                                                obj.put(innerKey, keyMap[innerKey])
                                            }
                                        }
                                        array.put(obj)
                                    } else if (keyJson.get(i) is JSONObject) {
                                        array.put(keyJson.get(i))
                                    }
                                }
                                jsonObject.put(key, array)
                            } else {
                                jsonObject.put(key, param[key])
                            }
                        }
                        body = jsonObject.toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                return body
            }
            // Each key and value is URL-encoded, and the pairs follow the map's iteration order. A
            // null value becomes the text "null" through the string template, so {"q": "a&b", "n":
            // null} yields q=a%26b&n=null.
            ContentType.FORM_DATA -> {
                body = ""
                if (param != null) {
                    val result = ArrayList<String>()
                    for ((key, value) in param) {
                        result.add(URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode("$value", "UTF-8"))
                    }
                    var bodyString = result.joinToString(
                        prefix = "",
                        postfix = "",
                        separator = "&"
                    )
                    // Keys and values are URL-encoded, which writes spaces as +.
                    body = bodyString
                }
                return body
            }
            else -> {
                body = ""
                return body
            }
        }
    } else { //Uses pre defined params inside the url just pass empty string
        body = ""
        return body
    }
}

fun postRequest(
    contentType: ContentType,
    builder: RequestBuilder,
    params: HashMap<String, Any?>,
    onSuccess: Function2<Any?, Any?, Unit>,
    onError: Function2<Any?, Any?, Unit>
) {
    // Every call builds its own client with a fixed 15 second timeout, and nothing is shared
    // between requests.
    val clientBuilder = HttpClientBuilder()
    clientBuilder.timeout(15000L, TimeUnit.MILLISECONDS)
    val client = HttpClient(clientBuilder)
    // The body is always built as a POST, so a null or empty params map still yields whatever the
    // content type produces for it, such as "{}" for JSON.
    val body = buildRequestBody(HttpMethod.POST, contentType, params)
    builder.method("POST", BodyFactory.create(contentType.mediaType, body))
    val request = builder.build()
    // Success and failure are reported only through the callback passed to enqueue, and the
    // function itself returns nothing.
    HttpCall(client, request, false).enqueue(io.sentry.internal.syvotro.c_2(onError, 12, onSuccess))
}

fun sendRequest(
    method: HttpMethod,
    contentType: ContentType,
    builder: RequestBuilder,
    params: Map<String, Any?>?,
    callback: HttpCallback
) {
    val clientBuilder = HttpClientBuilder()
    // This path uses a 30 second timeout, twice that of postRequest.
    clientBuilder.timeout(30000L, TimeUnit.MILLISECONDS)
    val client = HttpClient(clientBuilder)
    // buildRequestBody returns a body only for POST and PATCH, so PUT and DELETE send an empty
    // body labelled with contentType's media type, and GET ignores requestBody entirely.
    val body = buildRequestBody(method, contentType, params)
    val requestBody = BodyFactory.create(contentType.mediaType, body)
    when (method) {
        HttpMethod.GET -> builder.method("GET", null)
        HttpMethod.POST -> builder.method("POST", requestBody)
        HttpMethod.PUT -> builder.method("PUT", requestBody)
        HttpMethod.PATCH -> builder.method("PATCH", requestBody)
        HttpMethod.DELETE -> builder.method("DELETE", requestBody)
    }
    val request = builder.build()
    HttpCall(client, request, false).enqueue(CallbackAdapter(callback, 2))
}

fun getRequest(url: String, timeout: Long, callback: HttpCallback) {
    val clientBuilder = HttpClientBuilder()
    // The caller's timeout is read in milliseconds.
    clientBuilder.timeout(timeout, TimeUnit.MILLISECONDS)
    val client = HttpClient(clientBuilder)
    val builder = RequestBuilder(25)
    // The JSON Content-Type header is set even though a GET request carries no body.
    builder.header("Content-Type", "application/json")
    builder.url(url)
    builder.method("GET", null)
    val request = builder.build()
    HttpCall(client, request, false).enqueue(CallbackAdapter(callback, 0))
}

fun requestWithDefaults(
    client: ApiClient,
    method: HttpMethod,
    url: String,
    params: HashMap<String, Any?>?,
    onSuccess: Function1<Any?, Unit>,
    onError: Function2<Any?, Any?, Unit>,
    mask: Int
) {
    // When the value 8 bit of mask is set, params is replaced by null: mask 8 sends no params,
    // while mask 0 passes them on. The other arguments are fixed for every call.
    client.execute(method, url, null, if ((mask and 8) != 0) null else params, true, null, onSuccess, onError)
}

fun SelectionManager.isHandleInVisibleBounds(isStartHandle: Boolean): Boolean {
    var visible = false
    val coordinates = state?.layoutCoordinates
    if (coordinates != null) {
        // The window bounds are mapped back into local coordinates so they can be compared with
        // the local handle position; both edges count as inside.
        val bounds = coordinates.boundsInWindow()
        val topLeft = coordinates.windowToLocal(Offset(bounds.left, bounds.top))
        val bottomRight = coordinates.windowToLocal(Offset(bounds.right, bounds.bottom))
        val position = handlePosition(isStartHandle)
        val x = position.x
        if (topLeft.x <= x && x <= bottomRight.x) {
            val y = position.y
            if (topLeft.y <= y && y <= bottomRight.y) {
                visible = true
            }
        }
    }
    // Without layout coordinates the handle is reported as not visible.
    return visible
}

fun iteratorOf(block: Function2<Any?, Any?, Any?>): BuilderIterator {
    val iterator = BuilderIterator()
    // The iterator is passed as both the receiver and the completion of the coroutine it stores in
    // nextStep.
    iterator.nextStep = Helpers.createCoroutine(iterator, block, iterator)
    return iterator
}

/**
 * Reads the last known network location, falling back to GPS, and reports it.
 */
@SuppressLint("MissingPermission")
fun requestCurrentLocation(context: Context, onLocation: (Location) -> Unit, onUnavailable: () -> Unit) {
    // The service name "location" is the value of Context.LOCATION_SERVICE. The single updates are
    // requested on the current thread's Looper.
    val manager = context.getSystemService("location") as LocationManager
    val listener = SingleLocationListener(onLocation)
    manager.requestSingleUpdate("network", listener, Looper.myLooper())
    // The network provider's cached fix is checked right after its update is requested, and a
    // non-null fix is reported at once without waiting for the listener.
    val lastKnownLocation = manager.getLastKnownLocation("network")
    if (lastKnownLocation == null) {
        // GPS is asked only when the network provider has no cached fix, and the network request
        // stays registered either way.
        manager.requestSingleUpdate("gps", listener, Looper.myLooper())
        val gpsLocation = manager.getLastKnownLocation("gps")
        if (gpsLocation != null) {
            Common.lastLocation = gpsLocation
            onLocation(gpsLocation)
        } else {
            // Clearing the shared lastLocation stops readers from keeping a fix from an earlier
            // call after this one found none.
            Common.lastLocation = null
            onUnavailable()
        }
    } else {
        Common.lastLocation = lastKnownLocation
        onLocation(lastKnownLocation)
    }
}

/**
 * Re-serializes this object as pretty-printed JSON.
 */
fun JSONObject.jsonObjectToString(): String {
    // JSONObject.toString produces compact output, so the text is parsed back into a Gson tree and
    // written again with Gson's pretty printer, which indents nested levels.
    val element = JsonParser.parseReader(StringReader(toString()))
    return GsonBuilder().setPrettyPrinting().create().toJson(element)
}

/**
 * Shows the affirm message with its inline logo.
 */
@Composable
fun showAffirmContent() {
    val text = ComposeUtils.stringResource(2131887182)
    val icons = mapOf("affirm" to InlineIcon(2131166128, 2131887370, null))
    Widgets.textWithIcons(
        text,
        Modifier.padding(vertical = 8.dp),
        icons,
        StripeTheme.colors().subtitle,
        Themes.typography().body
    )
}

@Composable
fun renderBulletIcon(icon: s_2?) {
    // This modifier applies only to the loaded image; the fallback circle builds its own modifier.
    val modifier = Modifier.size(16.dp).offset(0.dp, 2.dp)
    if (icon == null) {
        // Without an icon a dot is drawn instead: 6dp of padding on each side of the 16dp box
        // leaves a 4dp circle in iconBackground, shifted 2dp down like the image.
        val color = Palettes.LOCAL.current.iconBackground
        ComposeUtils.canvas(Modifier.size(16.dp).padding(6.dp).offset(0.dp, 2.dp)) {
            drawCircle(color = color)
        }
    } else if (icon is s_2) {
        loadImage(
            url = icon.url,
            imageLoader = r.c.current,
            contentDescription = null,
            modifier = modifier,
            errorContent = ImageSlots.bulletError
        )
    }
}

@Composable
fun rememberStateHolder(): StateHolder {
    // The holder survives recreation through StateHolder.saver, while parentRegistry is set again
    // on every composition so it always points at the current Registries.local value.
    val holder = Basics.rememberSaveable(arrayOf(), StateHolder.saver, HolderInit.create)
    holder.parentRegistry = Registries.local.current
    return holder
}

// Composable function to display a list item
@Composable
fun renderBullet(
    bullet: Bullet,
    onClickableTextClick: (String) -> Unit,
) {
    Row {
        renderBulletIcon(bullet.icon)
        Spacer(Modifier.size(8.dp))
        Column {
            val typography = b_2.N()
            val colors = b_2.C()
            val content = bullet.content
            val title = bullet.title
            // The text style depends on which parts are present. With both parts, the content uses
            // bodySmall under a bodyMedium title. With content alone it uses bodyMedium in
            // textSecondary. With neither, only the icon and spacer appear.
            if (title != null && content != null) {
                Widgets.annotatedText(
                    bullet.title,
                    onClickableTextClick,
                    typography.bodyMedium.copy(color = colors.textPrimary),
                    annotationStyles = mapOf(
                        TextAnnotation.CLICKABLE to typography.bodyMediumEmphasized.toSpanStyle().copy(color = colors.textBrand),
                        TextAnnotation.BOLD to typography.bodyMediumEmphasized.toSpanStyle().copy(color = colors.textPrimary)
                    )
                )
                Spacer(Modifier.size(2.dp))
                Widgets.annotatedText(
                    bullet.content,
                    onClickableTextClick,
                    typography.bodySmall.copy(color = colors.textSecondary),
                    annotationStyles = mapOf(
                        TextAnnotation.CLICKABLE to typography.bodySmallEmphasized.toSpanStyle().copy(color = colors.textBrand),
                        TextAnnotation.BOLD to typography.bodySmallEmphasized.toSpanStyle().copy(color = colors.textSecondary)
                    )
                )
            } else if (title != null) {
                Widgets.annotatedText(
                    bullet.title,
                    onClickableTextClick,
                    typography.bodyMedium.copy(color = colors.textPrimary),
                    annotationStyles = mapOf(
                        TextAnnotation.CLICKABLE to typography.bodyMediumEmphasized.toSpanStyle().copy(color = colors.textBrand),
                        TextAnnotation.BOLD to typography.bodyMediumEmphasized.toSpanStyle().copy(color = colors.textPrimary)
                    )
                )
            } else if (content != null) {
                Widgets.annotatedText(
                    bullet.content,
                    onClickableTextClick,
                    typography.bodyMedium.copy(color = colors.textSecondary),
                    annotationStyles = mapOf(
                        TextAnnotation.CLICKABLE to typography.bodyMediumEmphasized.toSpanStyle().copy(color = colors.textBrand),
                        TextAnnotation.BOLD to typography.bodyMediumEmphasized.toSpanStyle().copy(color = colors.textSecondary)
                    )
                )
            }
        }
    }
}

// Composable function to display a clickable text
@Composable
fun renderClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.DEFAULT,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // The most recent layout is kept in state so the tap handler can map a touch position to a
    // character offset.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // pointerInput is keyed on onClick, so a new callback restarts the gesture detector. Taps
    // before the first layout find a null result and are ignored.
    val pressIndicator = Modifier.pointerInput(onClick) {
        detectTapGestures { position ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
        }
    }
    Basics.basicText(
        text,
        modifier.then(pressIndicator),
        style,
        { result ->
            layoutResult.value = result
            onTextLayout(result)
        },
        overflow,
        softWrap,
        maxLines
    )
}

fun String.stripAccents(): String {
    // NFD splits an accented letter into a base letter plus combining marks, which the \p{Mn}
    // pattern removes, so "Café" becomes "Cafe". Letters with no decomposition, such as "ø", are
    // left unchanged.
    val normalizedString: String = Normalizer.normalize(this, Normalizer.Form.NFD)
    var pattern: Pattern = Pattern.compile("\\p{Mn}+")
    return pattern.matcher(normalizedString).replaceAll("")
}

@Composable
fun renderDataDialog(
    dataDialog: DataDialog,
    onClickableTextClick: (String) -> Unit,
    onConfirmModalClick: () -> Unit
) {
    // Each parsed value is remembered against its source text, so the HTML is parsed again only
    // when that text changes.
    val title = remember(dataDialog.title) { v_2(HtmlText.parse(dataDialog.title)) }
    val subtitle = remember(dataDialog.subtitle) {
        dataDialog.subtitle?.let { v_2(HtmlText.parse(it)) }
    }
    val learnMore = remember(dataDialog.learnMore) { v_2(HtmlText.parse(dataDialog.learnMore)) }
    val notice = remember(dataDialog.notice) {
        dataDialog.notice?.let { v_2(HtmlText.parse(it)) }
    }
    // Bullets are rebuilt only when the list changes. Missing titles, contents or icon URLs stay
    // null, which selects the matching branch in renderBullet and the dot in renderBulletIcon.
    val bullets = remember(dataDialog.body.bullets) {
        dataDialog.body.bullets.map { bullet ->
            Bullet(
                bullet.title?.let { v_2(HtmlText.parse(it)) },
                bullet.content?.let { v_2(HtmlText.parse(it)) },
                bullet.icon?.url?.let { s_2(it) }
            )
        }
    }
    // The notice is passed as the footnote and appears above the learn-more text.
    renderDialogContent(
        title,
        subtitle,
        onClickableTextClick,
        bullets,
        notice,
        dataDialog.cta,
        learnMore,
        onConfirmModalClick
    )
}

/**
 * Returns false when [scope] is still valid and belongs to another owner than [other].
 */
fun isScopeUnchanged(scope: RecomposeScope?, other: RecomposeScope): Boolean {
    // Returns true when scope is null, lacks an anchor or has no valid owner. A valid scope
    // returns true if it equals other or shares other's owner, and false in every other case.
    var unchanged = true
    if (scope != null) {
        val valid = scope.anchor != null && (scope.owner?.isValid() ?: false)
        if (valid && scope != other && scope.owner != other.owner) {
            unchanged = false
        }
    }
    return unchanged
}

@SuppressLint("MissingPermission")
fun Activity.requestLocationPermission() {
    // The permission result arrives through onRequestPermissionsResult with request code 1.
    if (PermissionCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED
    ) {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 1
        )
    } else {
        try {
            // When the permission is already granted, the location mode is read but the value is
            // discarded, and a missing setting is only printed.
            Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
    }
}

@Composable
fun renderLegalDetails(
    legalDetails: LegalDetails,
    onClickableTextClick: (String) -> Unit,
    onConfirmModalClick: () -> Unit,
) {
    val title = remember(legalDetails.title) { v_2(HtmlText.parse(legalDetails.title)) }
    // Legal details have no subtitle or notice, so null is passed for both below.
    val learnMore = remember(legalDetails.learnMore) { v_2(HtmlText.parse(legalDetails.learnMore)) }
    val bullets = remember(legalDetails.body.bullets) {
        legalDetails.body.bullets.map { bullet ->
            Bullet(
                bullet.title?.let { v_2(HtmlText.parse(it)) },
                bullet.content?.let { v_2(HtmlText.parse(it)) },
                bullet.icon?.url?.let { s_2(it) }
            )
        }
    }
    renderDialogContent(
        title,
        null,
        onClickableTextClick,
        bullets,
        null,
        legalDetails.cta,
        learnMore,
        onConfirmModalClick
    )
}

@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
fun Fragment.requestLocationPermission() {
    // requireContext throws IllegalStateException when the fragment is not attached. The result
    // comes back through the fragment's onRequestPermissionsResult with request code 1.
    if (PermissionCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED
    ) {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
    } else {
        try {
            Settings.Secure.getInt(
                requireContext().contentResolver, Settings.Secure.LOCATION_MODE
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
    }
}

/**
 * Provides the theme colors, typography and shapes to [content], together with
 * selection colors whose background keeps enough contrast to the text.
 */
@Composable
fun renderThemedContainer(
    colors: AppColors = MaterialColors.LOCAL.current,
    typography: AppTypography = TypographyLocals.LOCAL.current,
    shapes: AppShapes = ShapeLocals.SHAPES.current,
    content: @Composable () -> Unit
) {
    // The copy is remembered once and its fields are overwritten on every composition, so the
    // object provided below keeps the same identity while its values follow the caller's colors.
    val rememberedColors = remember { colors.copy() }
    rememberedColors.primary = colors.primary
    rememberedColors.primaryVariant = colors.primaryVariant
    rememberedColors.secondary = colors.secondary
    rememberedColors.secondaryVariant = colors.secondaryVariant
    rememberedColors.background = colors.background
    rememberedColors.surface = colors.surface
    rememberedColors.error = colors.error
    rememberedColors.onPrimary = colors.onPrimary
    rememberedColors.onSecondary = colors.onSecondary
    rememberedColors.onBackground = colors.onBackground
    rememberedColors.onSurface = colors.onSurface
    rememberedColors.onError = colors.onError
    rememberedColors.isLight = colors.isLight
    val rippleIndication = Ripples.rememberRipple()
    val primary = rememberedColors.primary
    val background = rememberedColors.background
    // An Unspecified result from contentColorFor falls back to the content color already provided
    // by an enclosing composition.
    var contentColor = MaterialColors.contentColorFor(rememberedColors, background)
    if (contentColor == Color.Unspecified) {
        contentColor = ContentColors.LOCAL_CONTENT_COLOR.current
    }
    // This medium-alpha text color is used only to measure contrast for the selection background.
    val textColor = contentColor.copy(alpha = Helpers.mediumContentAlpha())
    // The selection colors are recomputed only when the primary, background or text color changes.
    val selectionColors = remember(primary, background, textColor) {
        val handleColor = rememberedColors.primary
        val highContrast = Basics.contrastRatio(primary, 0.4f, textColor, background)
        val lowContrast = Basics.contrastRatio(primary, 0.2f, textColor, background)
        var alpha: Float
        // With alpha 0.4 already at a contrast of 4.5 or more, 0.4 is used. If 0.2 also stays
        // under 4.5, alpha stays at 0.2 as a floor. Otherwise alpha is searched between the two.
        if (highContrast >= 4.5f) {
            alpha = 0.4f
        } else {
            alpha = 0.2f
            if (!(lowContrast < 4.5f)) {
                // Binary search for the highest alpha that still keeps a 4.5 contrast ratio
                var low = 0.2f
                alpha = 0.4f
                var high = 0.4f
                // Each attempt halves the range between low and high, and a deviation between 0
                // and 1 percent is accepted at once. For example, a failing 0.4 sets high to 0.4
                // and tries 0.3; if 0.3 exceeds the target by 5 percent, low becomes 0.3 and 0.35
                // is tried next. After seven attempts the last midpoint is kept.
                for (attempt in 0 until 7) {
                    val deviation = Basics.contrastRatio(primary, alpha, textColor, background) / 4.5f - 1f
                    if (0f <= deviation && deviation <= 0.01f) {
                        break
                    }
                    if (deviation < 0f) {
                        high = alpha
                    } else {
                        low = alpha
                    }
                    alpha = (high + low) / 2f
                }
            }
        }
        SelectionColors(handleColor, primary.copy(alpha = alpha))
    }
    // Content gets high content alpha, the ripple indication and theme, and these colors, shapes,
    // typography and selection colors.
    CompositionLocalProvider(
        MaterialColors.LOCAL provides rememberedColors,
        ContentAlphas.LOCAL_CONTENT_ALPHA provides Helpers.highContentAlpha(),
        Indications.current provides rippleIndication,
        RippleThemes.local provides MaterialRipple.theme,
        ShapeLocals.SHAPES provides shapes,
        SelectionColorLocals.local provides selectionColors,
        TypographyLocals.LOCAL provides typography
    ) {
        // typography.body becomes the default text style for everything inside content.
        TextStyles.provide(typography.body, content)
    }
}

fun <T> Array<T?>.clearRange(fromIndex: Int, toIndex: Int) {
    // toIndex is exclusive, and a fromIndex not below toIndex leaves the array unchanged.
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

// Renders the dialog title, bullets and footer with the confirm button
@Composable
fun renderDialogContent(
    title: v_2,
    subtitle: v_2?,
    onClickableTextClick: (String) -> Unit,
    bullets: List<Bullet>,
    footnote: w_2?,
    cta: String,
    learnMore: w_2,
    onConfirmModalClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    Column {
        // weight with fill = false lets the scrolling part take only the height it needs and
        // shrink when space runs out, so the footer and its button stay below it on screen.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(scrollState)
                .padding(24.dp)
        ) {
            Widgets.annotatedText(
                title,
                onClickableTextClick,
                b_2.N().headingMedium.copy(color = b_2.C().textPrimary),
                annotationStyles = emptyMap()
            )
            if (subtitle != null) {
                Spacer(Modifier.size(4.dp))
                // The subtitle's clickable spans use plain bodySmall, not the emphasized style
                // used in the bullets.
                Widgets.annotatedText(
                    subtitle,
                    onClickableTextClick,
                    b_2.N().bodyMedium.copy(color = b_2.C().textPrimary),
                    annotationStyles = mapOf(
                        TextAnnotation.CLICKABLE to b_2.N().bodySmall.toSpanStyle().copy(color = b_2.C().textBrand),
                        TextAnnotation.BOLD to b_2.N().bodySmallEmphasized.toSpanStyle().copy(color = b_2.C().textPrimary)
                    )
                )
            }
            // Loop through bullets and render each one
            for (bullet in bullets) {
                // The 16dp spacer comes before every bullet, the first one included, so it also
                // separates the first bullet from the title.
                Spacer(Modifier.size(16.dp))
                renderBullet(bullet, onClickableTextClick)
            }
        }
        Column(modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)) {
            // The footnote and its 12dp spacer appear only when a footnote is given.
            if (footnote != null) {
                Widgets.annotatedText(
                    footnote,
                    onClickableTextClick,
                    b_2.N().caption.copy(color = b_2.C().textSecondary),
                    annotationStyles = mapOf(
                        TextAnnotation.CLICKABLE to b_2.N().captionEmphasized.toSpanStyle().copy(color = b_2.C().textBrand),
                        TextAnnotation.BOLD to b_2.N().captionEmphasized.toSpanStyle().copy(color = b_2.C().textSecondary)
                    )
                )
                Spacer(Modifier.size(12.dp))
            }
            Widgets.annotatedText(
                learnMore,
                onClickableTextClick,
                b_2.N().caption.copy(color = b_2.C().textSecondary),
                annotationStyles = mapOf(
                    TextAnnotation.CLICKABLE to b_2.N().captionEmphasized.toSpanStyle().copy(color = b_2.C().textBrand),
                    TextAnnotation.BOLD to b_2.N().captionEmphasized.toSpanStyle().copy(color = b_2.C().textSecondary)
                )
            )
            Spacer(Modifier.size(16.dp))
            Common.primaryButton(
                onClick = { onConfirmModalClick() },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = cta)
            }
        }
    }
}

fun TextView.setBoldTypeface() {
    this.typeface = Typeface.DEFAULT_BOLD
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // The view must sit in a LinearLayout with LinearLayout.LayoutParams or the cast throws
    // ClassCastException. Assigning layoutParams again makes the view request a new layout.
    val params = this.layoutParams as LinearLayout.LayoutParams
    params.setMargins(left, top, right, bottom)
    this.layoutParams = params
}

/**
 * Loads an image from [url] with [imageLoader].
 */
@Composable
fun loadImage(
    url: String,
    imageLoader: ImageLoader,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    debugPainter: Painter? = null,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = ImageDefaults.loading,
    errorContent: @Composable BoxWithConstraintsScope.() -> Unit = ImageDefaults.error,
) {
    // BoxWithConstraints supplies the scope passed as the first argument to ImageStates.render.
    // The same modifier is applied to the box and passed on with the other arguments.
    BoxWithConstraints(modifier) {
        ImageStates.render(
            this,
            url,
            imageLoader,
            contentDescription,
            modifier,
            contentScale,
            colorFilter,
            debugPainter,
            loadingContent,
            errorContent
        )
    }
}

fun ConstraintLayout.clearMargins(margin: Int) {
    // All four margins are set to 0, and the params are assigned again so the change is laid out.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.setMargins(0, 0, 0, 0)
    layoutParams = params
}

@Composable
fun renderSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: SelectionManager
) {
    // A new drag observer is made only when the handle side or manager changes. The pointer input
    // below restarts whenever the observer changes.
    val observer = remember(isStartHandle, manager) { HandleDragObserver(manager, isStartHandle) }
    val position = manager.handlePosition(isStartHandle)
    // selection.reversed is passed on as handlesCrossed, next to the handle position and text
    // direction.
    val handlesCrossed = manager.value.selection.reversed
    b_2.m(
        position,
        isStartHandle,
        direction,
        handlesCrossed,
        Modifier.pointerInput(observer) { DragGestures.handleInput(this, observer) },
        null
    )
}

fun View.setCornerRadiusTop(radius: Float) {
    // The background must already be a GradientDrawable or the cast throws ClassCastException.
    // cornerRadii takes x and y pairs for the top-left, top-right, bottom-right and bottom-left
    // corners, so the first four values round the top and the zeros keep the bottom square.
    val drawable = background as GradientDrawable

    // Convert the desired corner radius from sp to pixels
    val radiusPixels =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, radius, context.resources.displayMetrics)

    // Set the corner radius for the top-left and top-right corners
    drawable.cornerRadii = floatArrayOf(
        radiusPixels, radiusPixels, radiusPixels, radiusPixels,
        0f, 0f, 0f, 0f
    )

    // Apply the updated drawable to the view
    background = drawable
}

/**
 * Binary search for the interval that contains [location].
 */
fun findIntervalIndex(location: Int, intervals: ObjectVector): Int {
    // intervals must be sorted by startIndex. An empty vector gives right = -1, so the loop is
    // skipped and 0 is returned.
    var right = intervals.size - 1
    var left = 0
    while (left < right) {
        // Computing half the distance and adding left keeps the midpoint from overflowing where
        // left + right could.
        val middle = (right - left) / 2 + left
        val content = intervals.content
        val start = (content[middle] as Interval).startIndex
        if (start != location) {
            // A start past location moves the right end below middle. With starts 0, 10 and 20 and
            // location 5, right becomes 0 and the result is 0.
            if (start >= location) {
                right = middle - 1
                continue
            }
            left = middle + 1
            // When the next interval starts after location, middle is the answer. Location 15 goes
            // past 10 and stops before 20, giving 1; location 20 moves left to 2 and the loop ends
            // there.
            if (location >= (content[left] as Interval).startIndex) {
                continue
            }
        }
        left = middle
        break
    }
    return left
}

fun TextView.setBoldAllCaps() {
    this.typeface = Typeface.DEFAULT_BOLD
    this.isAllCaps = true
}

fun shiftIntoSlot(bits: Int, slot: Int): Int {
    // The shift is slot % 10 * 3 + 1, with % applied before *. Slot 0 shifts by 1, slot 3 by 10,
    // and slot 12 by 7, so the largest shift is 28.
    return bits shl (slot % 10 * 3 + 1)
}

fun rememberComposableLambda(composer: SlotComposer, key: Int, block: Any): ComposableLambda {
    // startReplaceableGroup must be matched by the endGroup below, even on the path that reuses
    // the lambda.
    composer.startReplaceableGroup(key)
    val remembered = composer.rememberedValue()
    val lambda: ComposableLambda
    // On first composition a new tracked lambda is stored in the slot. Later compositions reuse it
    // and only swap in the new block, so callers always get the same instance.
    if (remembered === ComposerSlots.Empty) {
        lambda = ComposableLambda(key, true)
        composer.updateRememberedValue(lambda)
    } else {
        lambda = remembered as ComposableLambda
    }
    lambda.update(block)
    composer.endGroup(false)
    return lambda
}

fun String.splitStringByTwo(): Array<String> {
    // A string of odd length ends with a one-character piece: "abcde" gives ["ab", "cd", "e"], and
    // an empty string gives an empty array.
    val segments = mutableListOf<String>()
    var index = 0
    while (index < this.length) {
        val end = minOf(index + 2, this.length)
        val segment = this.substring(index, end)
        segments.add(segment)
        index += 2
    }
    return segments.toTypedArray()
}

fun createComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda {
    // Unlike rememberComposableLambda, every call makes a new instance, so nothing ties it to a
    // composition.
    return ComposableLambda(key, tracked).apply {
        update(block)
    }
}

/**
 * Starts [block] so that it can be cancelled; a failure while starting is passed to [completion] and rethrown.
 */
fun startCancellable(
    block: Function2<Any?, Any?, Any?>,
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>
) {
    try {
        // The new coroutine uses completion as its completion and receiver as its receiver, is
        // passed through Helpers.intercepted, and is resumed with Unit.
        Dispatch.resumeCancellableWith(
            Helpers.intercepted(Helpers.createCoroutine(completion, block, receiver)),
            Unit,
            null
        )
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

fun computeScrollExtent(
    state: ListState,
    orientation: OrientationMeasure,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.a_2,
    smoothScrollbarEnabled: Boolean
): Int {
    // All three scroll computations share this guard: they return 0 when G() is 0, when the state
    // has no items, or when either end child is null.
    if (layoutManager.G() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
        // Without smooth scrolling the extent counts item positions: a_2.S values of 3 and 7 give
        // 5.
        if (!smoothScrollbarEnabled) {
            return abs(
                androidx.recyclerview.widget.a_2.S(startChild) - androidx.recyclerview.widget.a_2.S(endChild)
            ) + 1
        }
        // With smooth scrolling the extent is the pixel span from the start child's decorated
        // start to the end child's decorated end, capped at totalSpace.
        val extent = orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild)
        return min(orientation.totalSpace(), extent)
    }
    return 0
}

fun View.getTagString(): String {
    // The tag must be a String; a null tag or one of another type makes the cast throw.
    return this.tag as String
}

fun computeScrollOffset(
    state: ListState,
    orientation: OrientationMeasure,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.a_2,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean
): Int {
    if (layoutManager.G() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
        val minPosition = min(
            androidx.recyclerview.widget.a_2.S(startChild),
            androidx.recyclerview.widget.a_2.S(endChild)
        )
        val maxPosition = max(
            androidx.recyclerview.widget.a_2.S(startChild),
            androidx.recyclerview.widget.a_2.S(endChild)
        )
        // Counts the items before the visible range. With 20 items and a_2.S values 3 and 7, that
        // is 3 normally and 20 - 7 - 1 = 12 when the layout is reversed.
        val itemsBefore = if (reverseLayout) {
            max(0, state.itemCount() - maxPosition - 1)
        } else {
            max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        val laidOutArea = abs(orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild)).toFloat()
        val itemRange = abs(
            androidx.recyclerview.widget.a_2.S(startChild) - androidx.recyclerview.widget.a_2.S(endChild)
        ) + 1
        // The item count is scaled by the average pixel size of the laid-out items, then adjusted
        // by how far the start child sits before the padded start. For a 500px span over 5 items
        // with 3 items before and the start child 40px above startAfterPadding 0, the offset is 3
        // * 100 + 40 = 340.
        return Math.round(
            itemsBefore * (laidOutArea / itemRange) +
                (orientation.startAfterPadding() - orientation.decoratedStart(startChild))
        )
    }
    return 0
}

fun dpToPx(dp: Int): Int {
    // The system display metrics are used, not a Context's, and the result is truncated: 10dp at
    // density 2.75 gives 27.
    val density = Resources.getSystem().displayMetrics.density
    return (dp * density).toInt()
}

fun computeScrollRange(
    state: ListState,
    orientation: OrientationMeasure,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.a_2,
    smoothScrollbarEnabled: Boolean
): Int {
    if (layoutManager.G() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the range is counted in items, matching the item-based
            // extent and offset above.
            return state.itemCount()
        }
        val laidOutArea = (orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild)).toFloat()
        val itemRange = abs(
            androidx.recyclerview.widget.a_2.S(startChild) - androidx.recyclerview.widget.a_2.S(endChild)
        ) + 1
        // With smooth scrolling the average item size is multiplied by the total count: 500px over
        // 5 items with 20 items gives 2000, in the same pixel units as the extent and offset.
        return (laidOutArea / itemRange * state.itemCount()).toInt()
    }
    return 0
}

/**
 * Gets the experiment value for the given experiment from the manifest.
 */
fun FinancialConnectionsSessionManifest.getExperimentValue(experimentName: Int): String? {
    // Gives null when N is null or has no entry under m1_2.m(experimentName); a stored value that
    // is not a String makes the cast throw.
    return N?.get(m1_2.m(experimentName)) as String?
}

/**
 * Tracks that a preloaded experiment was retrieved, when the manifest holds its value
 * and both identifiers are present.
 */
suspend fun sendPreloadedExperiment(
    tracker: EventTracker,
    experimentName: Int,
    manifest: FinancialConnectionsSessionManifest
) {
    val assignmentId = manifest.I
    if (manifest.getExperimentValue(experimentName) != null && assignmentId != null) {
        val accountHolderId = manifest.F
        if (accountHolderId != null) {
            // The event parameters are the experiment key from m1_2.m together with the two
            // identifiers, passed through io.sentry.config.a_2.D before being sent as the
            // preloaded_experiment_retrieved event.
            val params = io.sentry.config.a_2.D(
                mapOf(
                    "experiment_retrieved" to m1_2.m(experimentName),
                    "arb_id" to assignmentId,
                    "account_holder_id" to accountHolderId
                )
            )
            tracker.track(AnalyticsEvent("preloaded_experiment_retrieved", params, false))
        }
    }
}

fun String.containsIgnoringAccents(query: String): Boolean {
    // This pattern removes only the combining diacritical marks block, which is narrower than the
    // \p{Mn} class used by stripAccents.
    val pattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    val normalizedText = Normalizer.normalize(this, Normalizer.Form.NFD)
    val normalizedTextWithoutDiacriticalMarks =
        pattern.replace(normalizedText, "")
    // Both the receiver and query are stripped. "Café" matches "cafe" and "café".
    val normalizedQuery = pattern.replace(Normalizer.normalize(query, Normalizer.Form.NFD), "")
    // The match ignores case, and an empty query matches any text.
    return normalizedTextWithoutDiacriticalMarks.contains(normalizedQuery, true)
}

// Extension function to capitalize the first letter
fun String.capitalizeFirst(): String {
    // The receiver must not be empty, since this[0] throws otherwise. indexOf finds the first
    // character at position 0, so only that character changes: "hello" becomes "Hello".
    // Character.toUpperCase maps one char to one char, so "ß" stays unchanged.
    val firstChar = this[0]
    val upperChar = Character.toUpperCase(this[0])
    val index = indexOf(firstChar)
    return if (index >= 0) {
        replaceRange(index, index + 1, upperChar.toString())
    } else {
        this
    }
}

fun LoadState.toViewState(): ViewState {
    // The when has no else branch, so it compiles only while these three cases cover every
    // LoadState. Adding a subtype needs a new branch here.
    return when (this) {
        is IdleState -> IdleViewState
        is PendingState -> PendingViewState
        is FailedState -> FailedViewState(error)
    }
}

fun toServiceException(throwable: Throwable): ServiceException {
    // An existing ServiceException is returned unchanged. IOException goes through
    // Basics.connectionException, IllegalArgumentException becomes InvalidRequestException with
    // its message, and JSONException and everything else are wrapped in ApiException.
    return when (throwable) {
        is ServiceException -> throwable
        is JSONException -> ApiException(throwable)
        is IOException -> Basics.connectionException(throwable, null)
        is IllegalArgumentException -> InvalidRequestException(0, 7, null, null, throwable.message, throwable)
        else -> ApiException(throwable)
    }
}

fun checkElementIndex(index: Int, size: Int) {
    // A valid index satisfies 0 <= index < size and returns without building a message.
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // Index 5 with size 3 gives "index (5) must be less than size (3)", while index -1 gives the
    // "must not be negative" message. A negative size with a non-negative index throws
    // IllegalArgumentException instead.
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = Common.format("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = Common.format("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Inflates raw deflate data.
 */
@Throws(IOException::class)
fun inflate(data: ByteArray): ByteArray {
    var stream: InflaterInputStream? = null
    var inflater: Inflater? = null
    try {
        // With nowrap set to true the Inflater reads raw deflate data with no zlib header or
        // checksum, so zlib-wrapped input fails with an exception.
        inflater = Inflater(true)
        stream = InflaterInputStream(ByteArrayInputStream(data), inflater)
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            // read returns -1 at the end of the data, and a zero-byte read also ends the loop.
            if (read <= 0) {
                break
            }
            output.write(buffer, 0, read)
        }
        return output.toByteArray()
    } finally {
        // Closing the stream does not end an Inflater supplied by the caller, so end() is called
        // as well to release its native memory, even when inflating throws.
        stream?.close()
        inflater?.end()
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Valid ranges satisfy 0 <= start <= end <= size. An invalid start is reported first, then an
    // invalid end, and last the ordering: start 2 and end 1 with size 5 gives "end index (1) must
    // not be less than start index (2)".
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    Common.format("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    positionIndexMessage("end index", end, size)
                }
            } else {
                positionIndexMessage("start index", start, size)
            }
        )
    }
}

fun positionIndexMessage(description: String, index: Int, size: Int): String {
    // Index 9 with size 5 yields "end index (9) must not be greater than size (5)" when called for
    // the end index. A negative size throws IllegalArgumentException before any message is built.
    if (index < 0) {
        return Common.format("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return Common.format("%s (%s) must not be greater than size (%s)", description, index, size)
}

/**
 * Extension function to inflate a layout into a LinearLayout container
 */
fun LinearLayout.inflateLayout(layoutId: Int): View {
    val inflater = LayoutInflater.from(this.context)
    // Passing this layout as parent with attachToRoot false gives the view layout params sized for
    // a LinearLayout without adding it, so the caller still has to call addView.
    return inflater.inflate(layoutId, this, false)
}
