/*
 * Bundles many unrelated roles into one holder: each constructor fixes [kind] and fills [primary]
 * and [secondary] with the objects that role needs, and each method casts those two slots back to
 * the types its role expects. A method therefore works only on a holder built by the matching
 * constructor; on any other holder it fails at its first cast. The roles include a JSON writer
 * facade, queries over a preference table and a work-tag table, account-range storage and parsing,
 * toolbar navigation helpers, properties loading, a cache-file writer and a dialog builder. The
 * companion adds the cache-file naming rule and the padded authenticated-data layout for
 * ChaCha20-Poly1305.
 */
package app.core2

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowInsetsAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.X_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppSession
import androidx.viewbinding.ViewBindings as ViewLookup
import cache.CacheFileType
import cardrange.AccountRangeSource
import cardrange.Bin
import cardrange.CardNumber
import cardrange.RangeListener
import cardrange.RangeLookup
import collection.ArrayMap as IndexedMap
import app.cardscan.ClickListener as CombinedStream
import core.ChaCha20Cipher
import core.ValueState
import customization.CustomConfig
import defaults.SourceDefaults
import errors.SdkRuntimeException
import fips.FipsStatus
import fonts.FontCallback
import forms.FieldSource
import app.ticker.FormElement
import graphics.InsetBox
import http.ImageClient
import icons.ArrowIconDrawable
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle
import io.sentry.ILogger
import io.sentry.V0_2 as SentryLevel
import io.sentry.internal.syvotro.ISyvoTroLoader
import io.sentry.n1
import io.sentry.p0_2
import io.sentry.s1_2
import io.sentry.vendor.gson.stream.JsonWriter
import app.bindings.RootViewBinding as MenuItemBinding
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Writer
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import nodes.UiNode as LayoutTreeNode
import layout.OwnerLookup
import app.ui.adapter.ItemClickListener
import n6.h_2 as ApiModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.JsonModelParser
import persistence.Database
import persistence.SqlQuery
import platform.AndroidProps
import t7.b_2 as AccountRange
import ranges.AccountRangeResponse
import threeds2.error.BookingCancelledViewHolder as DefaultErrorReporter
import reporting.ErrorReporter
import session.SessionStore
import sheets.StateSource
import storage.AccountRangePrefs
import streams.MutableValueStream
import streams.ValueStream
import app.layout.z_2 as SubcompositionState
import ui.ColorUtils
import workdata.EntityInserter
import workdata.WorkTagEntity

/**
 * Holder whose [kind] selects which of several roles it plays; [primary] and [secondary]
 * keep the state of that role.
 */
class MultiTypeHolder : AccountRangeSource, p0_2, ISyvoTroLoader, JsonModelParser, FieldSource, StateSource {
    /**
     * First slot of the current role's state; its type depends on the constructor used, e.g. a
     * JsonWriter for kind 6, a Toolbar for kind 4, a LinkedBlockingDeque for kind 9.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot of the role's state, such as the saved navigation description for kind 4, the
     * serializer for kind 6 or the lazy byte source for kind 8.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Fixed once per instance; only the kind-selecting constructors and toString branch on it, so
     * the methods trust the caller to use a holder of the right kind.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 25 starts with two fresh Rect objects; every other kind passed here leaves both slots
     * null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    /**
     * Stores both values as given with no type check, so the first method that casts them decides
     * whether they fit.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor (
        prim: ArrayList<*>,
        fid: MotionEvent
    ) {
        // Kind 17 keeps the list and the motion event side by side.
        kind = 17
        primary = prim
        secondary = fid
    }

    /**
     * Kind 18 starts with an empty map in primary and keeps the executor, which may be null, in
     * secondary.
     */
    constructor (x: ThreadPoolExecutor?) {
        kind = 18
        primary = IndexedMap(0)
        secondary = x
    }

    constructor(androidProps: AndroidProps, listener: RangeListener?) {
        // Kind 24 keeps the platform properties and an optional range listener.
        kind = 24
        primary = androidProps
        secondary = listener
    }

    constructor(store: AccountRangePrefs) {
        // Kind 2 pairs the stored ranges with a state flow that starts at false; loadBinaryImages
        // reads the ranges from primary.
        kind = 2
        primary = store
        secondary = kotlinx.coroutines.flow.MutableStateFlow<Any?>(false)
    }

    constructor(bin: Bin) {
        // Kind 22 keeps the Bin that parseSyvoTro attaches to every response it builds.
        kind = 22
        primary = bin
        secondary = io.sentry.hints.i_2(7)
    }

    /**
     * Turns each form element into its value flow, keeping the elements' order, and combines them
     * into one stream held in secondary.
     */
    constructor(id: Int?, elements: List<FormElement>) {
        kind = 26
        primary = id
        val streams = elements.map { it.valueFlow() }.toList().toTypedArray()
        secondary = CombinedStream(streams, 9)
    }

    constructor(writer: Writer, maxDepth: Int) {
        // Kind 6 wraps the writer; the serializer built with maxDepth is what writeValue hands
        // nested values to.
        kind = 6
        primary = JsonWriter(writer)
        secondary = JsonValueSerializerHolder.create(maxDepth)
    }

    @Throws(GeneralSecurityException::class)
    constructor (key: ByteArray) {
        kind = 12
        // The FIPS check runs before any cipher is built, so in FIPS mode construction fails and
        // no cipher ever receives the key.
        if (FipsStatus.enabled.get()) throw GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.")
        // Two ciphers are built from the same key, one per slot, differing only in their first
        // argument.
        primary = ChaCha20Cipher(1, key)
        secondary = ChaCha20Cipher(0, key)
    }

    constructor (b: ErrorReporter) {
        // Kind 3 obtains an EC KeyFactory up front; if the platform cannot provide one, the
        // failure is reported and then rethrown wrapped in SdkRuntimeException, so no holder is
        // returned.
        kind = 3
        primary = b
        secondary = runCatching {
            KeyFactory.getInstance("EC")
        }.onFailure {
            (primary as DefaultErrorReporter).reportError(it)
        }.getOrElse {
            throw SdkRuntimeException(it)
        }
    }

    constructor(b: X_2?, x: ValueState) {
        // Kind 5 keeps the given object and value state unchanged.
        kind = 5
        primary = b
        secondary = x
    }

    constructor(b: ErrorReporter, workContext: CoroutineContext) {
        // Kind 16 is the role used by fetchBitmap: primary reports errors, secondary is the
        // context the download runs on.
        kind = 16
        primary = b
        secondary = workContext
    }

    constructor (bar: WindowInsetsAnimation.Bounds) {
        // Kind 13 converts both bounds to inset boxes; toString prints them as lower and upper.
        kind = 13
        primary = InsetBox.of(bar.lowerBound)
        secondary = InsetBox.of(bar.upperBound)
    }

    constructor(
        bar: Callable<*>?
    ){
        // Kind 8 leaves primary null so getBytes fills it from the callable on first use.
        kind = 8
        secondary = bar
    }

    constructor(database: Database, kind: Int) {
        // Both branches keep the database in primary; only kind 15 builds its inserter with 5
        // instead of 1, and insertWorkTag uses that inserter.
        this.kind = kind
        when (kind) {
            15 -> {
                primary = database
                secondary = EntityInserter(database, 5)
            }
            else -> {
                primary = database
                secondary = EntityInserter(database, 1)
            }
        }
    }

    constructor(
        context: Context,
        layoutFrame: ConstraintLayout,
        expirationDate: String?,
        icon: Drawable?,
        title: String?,
        clickListener: ItemClickListener?
    ){
        // Kind 20 inflates a row without attaching it, checks its three required children and only
        // then places it in layoutFrame.
        kind = 20
        primary = clickListener
        val view = LayoutInflater.from(context).inflate(2131493205, layoutFrame, false)
        // Id of the first required child that is missing, reported when inflation is incomplete.
        var missingId = 2131296757
        // Children are checked in a fixed order, and missingId is moved to the next id before each
        // further check, so the exception names the first child that is absent.
        if (ViewLookup.findChildViewById<ImageView>(view, 2131296757) != null) {
            missingId = 2131297078
            val iconView = ViewLookup.findChildViewById<ImageView>(view, 2131297078)
            if (iconView != null) {
                missingId = 2131297767
                val textDescription = ViewLookup.findChildViewById<TextView>(view, 2131297767)
                if (textDescription != null) {
                    val root = view as ConstraintLayout
                    secondary = MenuItemBinding(root, iconView, textDescription)
                    // The frame's previous content is removed so it holds only this row after the
                    // call.
                    layoutFrame.removeAllViews()
                    layoutFrame.addView(root)
                    // The expiration date string is stored as the row's tag, and may be null.
                    root.tag = expirationDate
                    if(icon != null) {
                        val rootContext = root.context
                        // mutate gives this drawable its own state, so the tint does not spread to
                        // other users of the same drawable; the mutated drawable is the one later
                        // shown.
                        val mutated = icon.mutate()
                        mutated.setTint(rootContext.getColor(2131034930))
                        iconView.setImageDrawable(icon)
                    }
                    textDescription.text = title
                    // The float setter takes scaled pixels, so the label is 16sp.
                    textDescription.textSize = 16.0f
                    textDescription.setTextColor(root.context.getColor(2131034921))
                    // The click listener receives this holder, so the handler can reach the
                    // listener kept in primary.
                    root.setOnClickListener(
                        fa.a_2(12, this))
                    return
                }
            }
        }
        // Reached only when a child check failed; the id is turned into its resource name for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    constructor(toolbar: Toolbar) {
        kind = 4
        primary = toolbar
        toolbar.navigationIcon
        // The description the toolbar has now is kept so that setNavigationDescription(0) can
        // restore it later.
        secondary = toolbar.navigationContentDescription
    }

    constructor(emits: n1?, x: n1?) {
        // Note the order: the first argument goes to secondary and the second to primary.
        kind = 7
        secondary = emits
        primary = x
    }

    constructor(context: Context, aId: String?) {
        kind = 27
        // The application context is kept rather than the passed one, so the holder does not
        // retain a shorter-lived context; saveToCache reads its cache directory and uses aId as
        // the file key.
        primary = context.applicationContext
        secondary = aId
    }

    constructor(logger: ILogger?, rootItem: s1_2) {
        kind = 9
        // Kind 9 keeps a deque whose head starts as rootItem; peekLastItem reads that head.
        val deque = LinkedBlockingDeque<s1_2>()
        primary = deque
        io.sentry.config.a_2.e0(logger, "logger is required")
        secondary = logger
        deque.push(rootItem)
    }

    /**
     * Kind 23 shows its dialog during construction and wires every view at once; secondary holds
     * the shown dialog.
     */
    constructor(context: Context) {
        kind = 23
        primary = context
        val alertDialog: Dialog = AlertDialog.Builder(context).setView(2131493234).show()
        secondary = alertDialog
        // Views are looked up only after show(), which creates the dialog content; each !! throws
        // if the layout lacks that view.
        val window = alertDialog.window
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        val drawableErrorIcon = context.getDrawable(2131165687)!!
        ColorUtils.tintDrawable(ColorUtils.stateListOf(context.getColor(2131034183)), context, drawableErrorIcon)

        alertDialog.findViewById<ImageView>(2131297108)!!.setImageDrawable(drawableErrorIcon)

        val titleWarn = alertDialog.findViewById<PUITextviewTitle>(2131297700)!!
        val titleLimit = AppSession.current.settings.rules.limit
        val titleText = context.getString(2131886638)
        // The title and subtitle strings both receive the same limit from the current session's
        // rules as their format argument.
        titleWarn.text = String.format(titleText, titleLimit)
        titleWarn.setTextColor(ColorUtils.stateListOf(context.getColor(2131034183)))

        val subTitleWarn = alertDialog.findViewById<PUITextviewCard>(2131297841)!!
        val subTitleLimit = AppSession.current.settings.rules.limit
        val subTitleText = context.getString(2131886747)
        subTitleWarn.text = String.format(subTitleText, subTitleLimit)

        val bookButton = alertDialog.findViewById<PUIButtonPrimary>(2131296680)!!
        val customConfig = SessionStore.config as? CustomConfig
        // The button label changes only when the session config is a CustomConfig that defines a
        // booking button; otherwise the layout's text stays.
        if (customConfig != null) {
            val buttonSettings = customConfig.bookingButton
            if (buttonSettings != null) {
                bookButton.text = buttonSettings.label
            }
        }
        bookButton.setOnClickListener(Bb.h_2(this, 24, bookButton))

        val dialogTitle = alertDialog.findViewById<PUITextviewCard>(2131297686)!!
        dialogTitle.text = context.getString(2131886420)

        val planingBackButton = alertDialog.findViewById<PUIButtonPrimaryOutlined>(2131296637)!!
        planingBackButton.text = context.getString(2131886159)
        planingBackButton.setOnClickListener(
            vb.c_2(this, 0)
        )

        val continueButton = alertDialog.findViewById<PUIButtonPrimary>(2131296696)!!
        continueButton.text = context.getString(2131886240)
        continueButton.setOnClickListener(
            vb.c_2(this, 1)
        )
    }

    /**
     * Reads without removing; since push adds at the front, this is the most recently pushed item,
     * or rootItem if nothing else was pushed.
     */
    fun peekLastItem(): s1_2? = (primary as LinkedBlockingDeque<*>).peek() as s1_2?

    override fun resolve(scope: CardNumber, func: RangeLookup): Any? = SourceDefaults.resolveDefault(this, scope, func)

    fun isEnabled() = true

    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        // Loads once: a null primary triggers the callable and caches its result. If the callable
        // returns null, primary stays null and the next call runs it again.
        if (primary == null) { (secondary as Callable<*>?)?.apply { primary = call() as ByteArray? } }

        // With no cached bytes the result is an empty array, never null.
        return primary as ByteArray? ?: ByteArray(0)
    }

    override fun getSource(): ValueStream {
        return secondary as MutableValueStream
    }

    /** Downloads the image at [url] on the work context and decodes it; failures are reported and give null. */
    suspend fun fetchBitmap(url: String): Bitmap? {
        // The stream is opened on the work context while decoding runs on the caller's context;
        // use closes the stream, and a null stream yields null.
        return runCatching {
            val workContext = secondary as CoroutineContext
            val client = ImageClient(url, primary as ErrorReporter, workContext)
            val stream = withContext(workContext) { client.openStream() }
            stream?.use { BitmapFactory.decodeStream(it) }
        }.onFailure {
            (primary as DefaultErrorReporter).reportError(
                RuntimeException("Could not get bitmap from url: $url.", it)
            )
        }.getOrNull()
    }

    /**
     * Reads one properties asset through the context in primary and logs through the logger in
     * secondary; it returns a one-element list on success and null on every handled failure.
     */
    override fun loadSyvoTro(): List<Properties>? {
        val logger = secondary as ILogger
        val assets = (primary as Context).assets

        try {
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { bis ->
                val properties = Properties()
                properties.load(bis)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    override suspend fun loadBinaryImages(scope: CardNumber): List<AccountRange>? {
        // Stays null when the card number has no bin, which callers can tell apart from an empty
        // list for a bin with nothing stored.
        var r : MutableList<AccountRange>? = null

        val bin = scope.bin
        if (bin != null) {
            val store = primary as AccountRangePrefs
            // Reading value creates the preferences on first use.
            val prefs = (store.prefs as Lazy<*>).value as SharedPreferences
            val stored = prefs.getStringSet(AccountRangePrefs.keyFor(bin), null) ?: emptySet()
            r = ArrayList()
            for (s in stored) {
                // Each stored string is parsed as JSON, so a malformed entry throws JSONException;
                // entries that parse to null are dropped. Order follows the set's iteration.
                val range = io.sentry.hints.i_2.i(JSONObject(s))
                if (range != null) {
                    r.add(range)
                }
            }
        }

        return r
    }

    @Throws(JSONException::class)
    override fun parseSyvoTro(json: JSONObject): ApiModel {
        // optJSONArray also returns null when "data" is present but not an array, so both cases
        // give an empty range list.
        var data = json.optJSONArray("data")
        if (data == null) {
            data = JSONArray()
        }
        val debugImages = mutableListOf<AccountRange>()

        for (i in 0 until data.length()) {
            val debugImageJson = data.getJSONObject(i)
            io.sentry.hints.i_2.i(debugImageJson)?.apply { debugImages.add(this) }
        }

        // The response always carries the Bin given at construction, together with whatever ranges
        // parsed.
        return AccountRangeResponse(primary as Bin, debugImages)
    }

    /**
     * Returns null both when the key has no row and when the row's value is NULL; the cursor and
     * statement are released in finally even if reading throws.
     */
    fun getLongPreference(key: String): Long? {
        val sql = "SELECT long_value FROM Preference where `key`=?"
        val statement = SqlQuery.acquire(1, sql)
        statement.bindString(1, key)
        val __db = primary as Database
        __db.assertNotOnMainThread()
        val _cursor: Cursor = __db.query(statement)
        try {
            return if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    null
                } else {
                    _cursor.getLong(0)
                }
            } else null
        } finally {
            _cursor.close()
            statement.release()
        }
    }

    fun getTagsByWorkSpecId(workSpecId: String?): kotlin.collections.ArrayList<String> {
        val sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val statement = SqlQuery.acquire(1, sql)
        if (workSpecId == null) {
            // Binding NULL makes `work_spec_id=?` match no row in SQL, so a null id gives an empty
            // list.
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        val __db = primary as Database
        __db.assertNotOnMainThread()
        val _cursor: Cursor = __db.query(statement)
        try {
            // The cursor's row count is used as the list's initial capacity.
            val _result = kotlin.collections.ArrayList<String>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: String
                _item = _cursor.getString(0)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            statement.release()
        }
    }

    fun insertWorkTag(workTag: WorkTagEntity) {
        val __db = primary as Database
        __db.assertNotOnMainThread()
        // setTransactionSuccessful is reached only if the insert returns normally, and
        // endTransaction in finally closes the transaction on both paths.
        __db.beginTransaction()
        try {
            (secondary as EntityInserter).insert(workTag)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Reads the file named by primary; returns null if it is not a readable regular file, and logs
     * and returns null on IOException. Other exceptions from parsing propagate.
     */
    fun loadPropertiesFile(): Properties? {

        val filePath = primary as String

        try {
            val file = File(filePath)
            if (file.isFile && file.canRead()) {
                var properties: Properties? = null
                BufferedInputStream(FileInputStream(file)).use { stream ->
                    properties = Properties()
                    properties!!.load(stream)
                }
                return properties
            }
            return null
        } catch (e: IOException) {
            (secondary as ILogger).log(SentryLevel.ERROR, e,
                "Failed to load Sentry configuration from file: %s", filePath)

            return null
        }
    }

    fun getContext2(): Context {
        return (primary as Toolbar).context
    }

    /**
     * A null icon removes the navigation icon; the description is then set by the same rule as
     * setNavigationDescription.
     */
    fun setNavigationIconAndDescription( icon: ArrowIconDrawable?, @StringRes contentDescResourceId: Int) {
        (primary as Toolbar).navigationIcon = icon
        setNavigationDescription(contentDescResourceId)
    }

    fun setNavigationDescription(@StringRes contentDescResourceId: Int) {
        (primary as Toolbar).apply {
            // A zero id restores the description the toolbar had when this holder was created.
            if (contentDescResourceId == 0) {
                this.setNavigationContentDescription(secondary as CharSequence?)
            } else {
                this.setNavigationContentDescription(contentDescResourceId)
            }
        }
    }

    /**
     * Measures the child at [index] of the node precomposed for the stored slot, passing [id]
     * as the packed constraints. Does nothing if no attached node exists for that slot.
     */
    fun moveChild(id: Long, index: Int) {
        val state = primary as SubcompositionState
        // The slot key kept in secondary selects the precomposed node.
        val node = state.precomposedNodes[secondary] as LayoutTreeNode?
        if (node == null || !node.isAttached()) {
            return
        }
        val size = node.children().size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                "Index ($index) is out of bound of [0, $size)"
            )
        }
        // Throws IllegalArgumentException if the node is already placed.
        require(!node.isPlaced)
        val a = state.root
        // Remeasure requests are ignored only while the child is measured; the flag is set back
        // right after.
        a.ignoreRemeasureRequests = true
        val view = OwnerLookup.requireOwner(node)
        val child = node.children()[index] as LayoutTreeNode
        (view as AndroidComposeView).n(child, id)
        a.ignoreRemeasureRequests = false
    }

    fun executeAction(data: FontResult) {
        val t = data.status
        val executor = secondary as Executor
        val callback = primary as FontCallback
        // Status 0 delivers the typeface with false; any other status delivers the status code.
        // Both callbacks run on the executor in secondary, not on the caller's thread.
        if (t == 0) {
            executor.execute(G2.b_2(8, callback, data.typeface, false))
        } else {
            executor.execute(F4.f_2(callback, t, 7))
        }
    }

    @Throws(IOException::class)
    fun writeString(string: String?): MultiTypeHolder {
        (primary as JsonWriter).let {
            // A null string writes a JSON null; otherwise any pending name is written before the
            // separator and the quoted value, which keeps the name ahead of its value.
            if (string == null) {
                it.nullValue()
            } else {
                it.writeDeferredName()
                it.beforeValue()
                it.string(string)
            }
        }
        return this
    }

    @Throws(IOException::class)
    fun writeNumber(urgent: Number?): MultiTypeHolder {
        (primary as JsonWriter).let {
            if (urgent == null) {
                it.nullValue()
            } else {
                it.writeDeferredName()
                val string: String = urgent.toString()
                // Checked on the text form: Double.NaN prints "NaN", so it is rejected here, while
                // 1.5 is appended as the raw text 1.5 without quotes.
                if (string == "-Infinity" || string == "Infinity" || string == "NaN") {
                    throw IllegalArgumentException("Numeric values must be finite, but was $urgent")
                }
                it.beforeValue()
                it.out.append(string)
            }
        }
        return this
    }

    @Throws(IOException::class)
    fun writeLong(disabled: Long): MultiTypeHolder {
        (primary as JsonWriter).let {
            it.writeDeferredName()
            it.beforeValue()
            // Written as bare digits, so -42 appears as -42.
            it.out.write(disabled.toString())
        }
        return this
    }

    @Throws(IOException::class)
    fun writeValue(logger: ILogger, value: Any?): MultiTypeHolder {
        (secondary as JsonValueSerializerHolder.Serializer).serialize(this, logger, value)
        return this
    }

    @Throws(IOException::class)
    fun writeBoolean(value: Boolean): MultiTypeHolder {
        (primary as JsonWriter).let {
            it.writeDeferredName()
            it.beforeValue()
            // Writes the literal true or false without quotes.
            it.out.write(if (value) "true" else "false")
        }
        return this
    }

    @Throws(IOException::class)
    fun writeNullableBoolean(value: Boolean?): MultiTypeHolder {
        (primary as JsonWriter).let {
            // A null value writes a JSON null instead of a boolean literal.
            if (value == null) {
                it.nullValue()
            } else {
                it.writeDeferredName()
                it.beforeValue()
                it.out.write(if (value) "true" else "false")
            }
        }
        return this
    }

    /**
     * Only records the name; the next value or object call writes it. Throws if a name is already
     * pending, i.e. two names in a row, or if the writer's stack is empty, meaning closed.
     */
    fun name(name: String?): MultiTypeHolder {
        (primary as JsonWriter).let {
            if (name == null) {
                throw NullPointerException("name == null")
            }
            if (it.deferredName != null) {
                throw IllegalStateException()
            }
            if (it.stackSize == 0) {
                throw IllegalStateException("JsonWriter is closed.")
            }
            it.deferredName = name
        }
        return this
    }

    @Throws(IOException::class)
    fun beginObject(): MultiTypeHolder {
        (primary as JsonWriter).let {
            it.writeDeferredName()
            it.beforeValue()
            val stackSize = it.stackSize
            val stackCapacity = it.stack.size
            // The nesting stack doubles when full, so 4 used entries of capacity 4 grow to
            // capacity 8 before the new entry is pushed.
            if (stackSize == stackCapacity) {
                it.stack = Arrays.copyOf(
                    it.stack,
                    stackCapacity * 2
                )
            }
            // 3 marks an empty object on the writer's stack.
            it.stack[it.stackSize++] = 3
            it.out.write('{'.code)
        }
        return this
    }

    @Throws(IOException::class)
    fun endObject(): MultiTypeHolder {
        (primary as JsonWriter).let {
            // Pops the object opened by beginObject and writes the closing brace.
            it.close(3, 5, '}')
        }

        return this
    }

    @Throws(IOException::class)
    fun saveToCache(
        inputStream: InputStream,
        urgent: CacheFileType,
    ): File {
        // The temporary form of the name is used, so the result is the .temp file, not the final
        // name.
        val filename = buildCacheFileName(secondary as String, urgent, true)
        val cacheFile = File((primary as Context).cacheDir, filename)

        try {
            // If opening the output fails, the outer finally still closes the input stream.
            val output: OutputStream = FileOutputStream(cacheFile)
            try {
                // Copies in 1024-byte chunks until read returns -1; only the bytes actually read
                // are written.
                val buffer = ByteArray(1024)
                while (true) {
                    val byteCount: Int = inputStream.read(buffer)
                    if (byteCount == -1) {
                        break
                    }
                    output.write(buffer, 0, byteCount)
                }

                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }

        return cacheFile
    }

    override fun toString(): String {
        return when (kind) {
            13 -> "Bounds{lower=$primary upper=${secondary}}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * @param key identifies the cache entry; non-word characters are removed
         * @param isTemp puts the temporary marker in front of the extension
         */
        @JvmStatic
        fun buildCacheFileName(key: String, urgent: CacheFileType, isTemp: Boolean): String {
            val filename = StringBuilder("lottie_cache_").apply {
                append(key.replace(Regex("\\W+"), ""))
                append(if (isTemp) ".temp" + urgent.extension else urgent.extension)
            }

            return filename.toString()
        }

        @JvmStatic
        fun buildAeadInput(unpadded_aad: ByteArray, message: ByteBuffer): ByteArray {
            // AAD is padded to multiples of 16 bytes.
            val aad_paddedLength = if (unpadded_aad.size % 16 == 0)
                unpadded_aad.size
            else
                unpadded_aad.size + 16 - unpadded_aad.size % 16

            // Message is padded to multiples of 16 bytes.
            val message_remaining = message.remaining()
            val message_paddedLength = if (message_remaining % 16 == 0)
                message_remaining
            else
                message_remaining + 16 - message_remaining % 16
            // Example: 13 AAD bytes pad to 16 and 20 message bytes pad to 32, so paddedLength is
            // 48 and totalSize is 64.
            val paddedLength = message_paddedLength + aad_paddedLength
            val totalSize = paddedLength + 2 * 8 // 2 longs (int64) for the lengths.
            // Little-endian order makes each putLong write its length low byte first; allocate
            // zero-fills, so skipping to a position leaves zero padding.
            val aadMsg = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN)

            // Adds the AAD and its padding.
            aadMsg.put(unpadded_aad)
            (aadMsg as Buffer).position(aad_paddedLength) // The padding is already zeroed.

            // Adds the message and its padding.
            aadMsg.put(message)
            (aadMsg as Buffer).position(paddedLength) // The padding is already zeroed.

            // AAD and message length, in bytes.
            aadMsg.putLong(unpadded_aad.size.toLong())
            // In the example the lengths 13 and 20 land at offsets 48 and 56, filling the buffer
            // exactly.
            aadMsg.putLong(message_remaining.toLong())

            // Returns the whole backing array, 64 bytes in the example, since the buffer was
            // allocated to the exact size.
            return aadMsg.array()
        }
    }

}
