/*
 * Gives one class many small callback and helper roles, chosen by an integer kind and an untyped
 * target that are fixed when the object is built. Each constructor pairs a kind with a target of
 * one type, such as a lazily built disk cache, a pattern cache, a thread pool, a state holder or a
 * UI object. Most methods cast target back to the type they need, so an instance only serves the
 * methods that match its target; the others throw ClassCastException. Instances also work with
 * each other: kind 27 wraps a kind-28 pattern cache that matchesPattern reuses, and putBitmap
 * checks kind to choose between the disk cache and the memory cache.
 */
package app.support

import a11y.ViewCommand
import app.sampling.BaseViewHolder as BoundViewHolder
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.emoji2.text.EmojiCompat
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.profileinstaller.ProfileInstallReceiver
import animation.RevealAnimator
import net.gardanex.ApiException
import n6.h_2 as ApiModel
import androidx.viewbinding.ViewBindings as ViewBinder
import binders.WeekHeaderBinder
import app.ui.binding.DualLinearLayoutBinding
import cacheedit.CacheEditor
import app.cache.LruMap
import app.ui.clicks.CalendarWeekDaysViewHolder
import calendarmodel.WeekHeaderData
import t7.a_2 as Category
import t7.b_2 as Config
import cards.ResultModel
import com.airbnb.mvrx.MavericksState
import com.google.android.material.behavior.SwipeDismissBehavior
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.StripeEditText
import emojihelpers.SignatureHelper as CompatRatingForm
import com.google.android.material.bottomsheet.BottomSheetDialog
import components.EdgeToEdgeCallback
import app.paging.PaginatedList as PatternLruCache
import crypto.CryptoException
import disklru.CacheEntry
import disklru.CacheSnapshot
import disklru.DiskCache
import emoji.ConstantBooleanState
import emoji.EmojiLoadCallback
import errors.ErrorListener
import events.EventSink
import format.PassengerFormatter
import imaging.BitmapMemoryCache
import app.imagecache.DiskCacheFactory as DiskCacheLoader
import imaging.SearchPoint
import io.sentry.ProviderHolder
import keyinput.EnumLookup
import keymap.KeyCodes
import keymap.ProfileCreator
import lazylayout.LazyState as ContentState
import math.OverflowException
import numbering.PatternDescription
import passengers.PassengerStatus
import prefetch.NoOpPrefetch
import app.itemlayout.PrefetchHandle as PassengerGroup
import prefetch.PrefetchRequest
import prefetch.ReservationInfo
import profiles.DiagnosticsListener
import androidx.emoji2.text.c_2 as RideRatingForm
import com.stripe.android.financialconnections.repository.FinancialConnectionsRepository
import results.ResultListener
import sessions.PageRequest
import sessions.Preferences
import sessions.ResultPage
import cardrange.RangeListener as ServerSettingsCallback
import runtime.ComposeIcons
import runtime.RuntimeMarker as EqualityPolicies
import androidx.compose.runtime.State as MutableStateHolder
import androidx.compose.runtime.MutableState as MutableValue
import statestore.StateHolder
import styling.ViewStyles
import threading.NamedThreadFactory
import app.shared.helpers.DialogUtils
import insets.InsetsListener
import insets.WindowInsetsInfo as Settings2
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.spec.SecretKeySpec

/**
 * kind is read directly only by putBitmap; other methods depend on kind only through the type of
 * target. target is a var so that a constructor can replace it after the primary constructor has
 * run.
 */
class MultiHandler(@JvmField val kind: Int, @JvmField var target: Any?) : ViewCommand, InsetsListener, EventSink, ErrorListener, ResultListener, PassengerStatus, DiagnosticsListener, ServerSettingsCallback, ProfileCreator, WeekHeaderBinder, SearchView.OnQueryTextListener {

    constructor(context: Context) : this(4, null) {
        // The primary call stores null first, because the DiskCacheLoader needs a reference to
        // this instance. Wrapping the loader in lazy means the disk cache is only built when
        // diskCache() first reads the value.
        target = lazy(DiskCacheLoader(this, context, 10485760L))
    }

    constructor(dordeVikRepository: FinancialConnectionsRepository) : this(2, dordeVikRepository)

    constructor(backUpTarget: StripeEditText) : this(17, backUpTarget)

    constructor(state: ContentState) : this(8, state)

    /**
     * Creates kind 28, whose target is the bounded pattern cache that getCachedPattern requires.
     */
    constructor(size: Int) : this(28, createPaginatedList(size))

    /**
     * The target is built by createTarget from kind alone, so any kind not listed there gets an
     * empty HashSet.
     */
    constructor(kind: Int, marker: Byte) : this(kind, createTarget(kind))

    companion object {
        @Volatile
        @JvmField
        var instance: MultiHandler? = null

        @JvmStatic
        fun compressFormatForUrl(imageUrl: String): Bitmap.CompressFormat {
            // Checks SearchPoint entries in declaration order, and the first entry with a matching
            // suffix wins. The test ignores case, so an extension ".png" matches "logo.PNG", but
            // it fails on "logo.png?v=2" because of the trailing query.
            return SearchPoint.values().firstOrNull { format ->
                format.extensions.any { extension ->
                    imageUrl.endsWith(extension, true)
                }
            }?.compressFormat
                ?: throw IllegalArgumentException("Unexpected image format: $imageUrl")
        }

        private fun createPaginatedList(size: Int): PatternLruCache {
            return PatternLruCache(size).apply {
                limit = size
                // Multiplies before dividing as integers. For size 100 this gives 100 * 4 = 400,
                // then 400 / 3 = 133, plus 1 = 134 as the map's capacity argument.
                map = LruMap<String, Pattern>(this, size * 4 / 3 + 1)
            }
        }

        private fun createTarget(kind: Int): Any? {
            return when (kind) {
                5 -> {
                    // Converts the maximum heap to KiB and then takes one eighth of it. A 256 MiB
                    // heap gives 262144 / 8 = 32768.
                    val cacheSize = ((Runtime.getRuntime().maxMemory() / 1024).toInt()) / 8
                    BitmapMemoryCache(cacheSize, 0)
                }
                10 -> LinkedHashSet<Any?>()
                // Devices on API 28 and above get RideRatingForm; older devices get
                // CompatRatingForm.
                11 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    RideRatingForm()
                } else {
                    CompatRatingForm()
                }
                13 -> ProviderHolder(5)
                // enqueueTask later reads this state's value as a nullable ReservationInfo, so the
                // state starts out empty.
                14 -> ComposeIcons.mutableStateOf<Any?>(null, EqualityPolicies.structural)
                23 -> null
                // Kind 27 wraps a kind-28 handler with 100 pattern slots, and matchesPattern
                // reaches that handler through target.
                27 -> MultiHandler(100)
                else -> HashSet<Any?>()
            }
        }
    }

    constructor(initialState: MavericksState) : this(12, StateHolder(initialState))

    /**
     * The pool has zero core threads and no practical maximum, and a SynchronousQueue hands each
     * task straight to a thread. A submit that finds no idle thread therefore starts a new one,
     * and idle threads end after 60 seconds.
     */
    constructor(threadFactory: NamedThreadFactory) : this(7, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory))

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: ApiException) {
        // target must be a MutableLiveData. Assigning value goes through LiveData.setValue, which
        // requires the main thread.
        val errorEvent = Result.failure<ResultModel>(e)
        (target as MutableLiveData<Result<ResultModel>>).value = errorEvent
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(model: ApiModel) {
        // The cast fails with ClassCastException if the model is not a ResultModel, and in that
        // case no event is posted.
        val result = model as ResultModel
        val successEvent = Result.success(result)
        (target as MutableLiveData<Result<ResultModel>>).value = successEvent
    }

    override fun resolveKeyCommand(event: android.view.KeyEvent): Int {
        // Modifier combinations are checked in a fixed order: Shift+Ctrl, then Ctrl, then Shift,
        // then Alt. Ctrl+Shift+Left gives 35, not 4, and Ctrl+Alt+Backspace takes the Ctrl branch
        // and gives 22.
        var command = if (event.isShiftPressed && event.isCtrlPressed) {
            handleShiftCtrlKeyCommand(event)
        } else if (event.isCtrlPressed) {
            handleCtrlKeyCommand(event)
        } else if (event.isShiftPressed) {
            handleShiftKeyCommand(event)
        } else if (event.isAltPressed) {
            handleAltKeyCommand(event)
        } else {
            0
        }

        // Zero means that no mapping here applied, so the key event is passed on to the
        // ProfileCreator held in target.
        if (command == 0) {
            command = (target as ProfileCreator).resolveKeyCommand(event)
        }

        return command
    }

    private fun handleShiftCtrlKeyCommand(event: android.view.KeyEvent): Int {
        val index = EnumLookup.keyFor(event.keyCode)
        return when {
            index == KeyCodes.DirectionLeft -> 35
            index == KeyCodes.DirectionRight -> 36
            index == KeyCodes.DirectionUp -> 38
            // With Shift+Ctrl, Up maps to 38 and Down maps to 37. The order of these values is not
            // the same as in the Ctrl-only table.
            index == KeyCodes.DirectionDown -> 37
            else -> 0
        }
    }

    private fun handleCtrlKeyCommand(event: android.view.KeyEvent): Int {
        val index = EnumLookup.keyFor(event.keyCode)
        return when {
            index == KeyCodes.DirectionLeft -> 4
            index == KeyCodes.DirectionRight -> 3
            index == KeyCodes.DirectionUp -> 6
            index == KeyCodes.DirectionDown -> 5
            index == KeyCodes.H -> 20
            index == KeyCodes.Delete -> 23
            index == KeyCodes.Backspace -> 22
            index == KeyCodes.Backslash -> 43
            else -> 0
        }
    }

    private fun handleShiftKeyCommand(event: android.view.KeyEvent): Int {
        val index = EnumLookup.keyFor(event.keyCode)
        return when {
            index == KeyCodes.MoveHome -> 33
            index == KeyCodes.MoveEnd -> 34
            else -> 0
        }
    }

    private fun handleAltKeyCommand(event: android.view.KeyEvent): Int {
        val index = EnumLookup.keyFor(event.keyCode)
        return when {
            index == KeyCodes.Backspace -> 24
            index == KeyCodes.Delete -> 25
            else -> 0
        }
    }

    override fun dismissView(view: View): Boolean {
        val swipeDismiss = target as SwipeDismissBehavior<*>
        // When the behavior refuses the view, returns false and leaves the view untouched.
        return if (swipeDismiss.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == 1
            val swipeDirection = swipeDismiss.swipeDirection
            val newLeft = when {
                // layoutDirection 1 is View.LAYOUT_DIRECTION_RTL. For a 300 px view in LTR with
                // swipeDirection 1, the view is shifted by -300; all other combinations shift it
                // by +300.
                swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl -> -view.width
                else -> view.width
            }
            view.offsetLeftAndRight(newLeft)
            view.alpha = 0f
            // The view is moved off-screen and made transparent before the listener is told, so
            // the listener sees it already dismissed.
            swipeDismiss.listener?.onDismiss(view)
            true
        } else {
            false
        }
    }

    fun setupWeekdayHeaders(container: BoundViewHolder, data: WeekHeaderData) {
        val calendarWeekDaysViewHolder = container as CalendarWeekDaysViewHolder
        val weekDaysLayout = calendarWeekDaysViewHolder.weekDaysLayout
        // The tag marks the layout as already filled. Only the first bind writes the day names,
        // and later binds with other data leave the text unchanged.
        if (weekDaysLayout.tag == null) {
            weekDaysLayout.tag = data.key
            (weekDaysLayout as ViewGroup).children.forEachIndexed { index, view ->
                val textView = view as TextView
                // Indexes the DayOfWeek array in target by child position, so the array must have
                // at least as many entries as the layout has children. Names use the short form in
                // the default locale.
                val dayName = (target as Array<out DayOfWeek>)[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                textView.text = dayName
                ViewStyles.applyTextColor(textView, 2131034921)
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size is 12sp.
                textView.setTextSize(2, 12f)
            }
        }
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun bindView(view: View): CalendarWeekDaysViewHolder {
        val linearLayout = view as LinearLayout
        val ids = intArrayOf(
            2131297143, 2131297144, 2131297145,
            2131297146, 2131297147, 2131297148,
            2131297149
        )
        for (id in ids) {
            // Each of the seven ids must resolve to a child TextView. The first missing id throws,
            // and the message gives its resource name.
            if (ViewBinder.findChildViewById<TextView>(view, id) == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            }
        }
        val binding = DualLinearLayoutBinding(linearLayout, linearLayout, 1)
        return CalendarWeekDaysViewHolder(binding)
    }

    override fun onResult(code: Int, data: Any?) {
        // Code 9 and any unlisted code produce an empty message.
        val messageResId = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        when (code) {
            // Codes 6, 7 and 8 are logged as errors, with data cast to a nullable Throwable; every
            // other code is only logged at debug level.
            6, 7, 8 -> Log.e("ProfileInstaller", messageResId, data as Throwable?)
            else -> Log.d("ProfileInstaller", messageResId)
        }

        (target as ProfileInstallReceiver).setResultCode(code)
    }

    // Hashes counter, shared secret and other info until enough bits for a 256-bit AES key are produced.
    @Throws(CryptoException::class)
    fun deriveAesKey(
        spec: SecretKeySpec,
        infoPart1: ByteArray,
        infoPart2: ByteArray,
        infoPart3: ByteArray,
        infoPart4: ByteArray,
        infoPart5: ByteArray
    ): SecretKeySpec {
        // The five info parts are joined into a single context block that each hashing round
        // appends after the secret.
        val ctxInfo = DialogUtils.concat(infoPart1, infoPart2, infoPart3, infoPart4, infoPart5)
        val outputStream = ByteArrayOutputStream()

        val md: MessageDigest = try {
            // A null provider falls back to the platform's default SHA-256 implementation.
            val provider = (target as ProviderHolder).provider as Provider?
            if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException("Couldn't get message digest for KDF: ${e.message}", e)
        }

        var count = 1
        while (true) {
            val digestBits = md.digestLength * 8L
            val digestBitsInt = digestBits.toInt()
            // Guards the conversion from the long bit count to an int. For SHA-256 the count is 32
            // * 8 = 256.
            if (digestBitsInt.toLong() != digestBits) {
                throw OverflowException("Integer overflow")
            }
            // For a 256-bit digest the limit is (256 + 255) / 256 = 1. Round 1 runs, count then
            // becomes 2, and the loop stops, leaving exactly one 32-byte block.
            if (count > (digestBitsInt + 255) / digestBitsInt) {
                break
            }
            md.update(PassengerFormatter.toBytes(count))
            md.update(spec.encoded)
            ctxInfo?.let { md.update(it) }
            try {
                // digest() also resets md, so each round hashes only its own counter, secret and
                // info.
                outputStream.write(md.digest())
                count++
            } catch (e: IOException) {
                throw CryptoException("Couldn't write derived key: ${e.message}", e)
            }
        }

        val derivedKeyMaterial = outputStream.toByteArray()
        // With SHA-256 the output is already 32 bytes. Longer output is cut to its first 32 bytes.
        return if (derivedKeyMaterial.size == 32) {
            SecretKeySpec(derivedKeyMaterial, "AES")
        } else {
            SecretKeySpec(DialogUtils.copyRange(derivedKeyMaterial, 0, 32), "AES")
        }
    }

    fun currentCount(): Int {
        val data = target as ContentState
        // target must be a ContentState; returns the index stored in its scroll position.
        return data.scrollPosition.index()
    }

    fun loadEmojiStatus(): MutableStateHolder<Boolean> {
        val metadataRepo = EmojiCompat.get()
        // Load state 1 returns a fixed true state. Any other state returns a mutable false state,
        // which EmojiLoadCallback is registered to update, and each such call registers a new
        // callback.
        return if (metadataRepo.loadState == 1) {
            ConstantBooleanState(true)
        } else {
            val metadataRef = ComposeIcons.mutableStateOf(
                false,
                EqualityPolicies.structural
            )
            metadataRepo.registerInitCallback(EmojiLoadCallback(metadataRef, this))
            metadataRef
        }
    }

    // Returns the compiled [Pattern], caching it.
    @Suppress("UNCHECKED_CAST")
    fun getCachedPattern(pattern: String): Pattern {
        val cache = target as PatternLruCache

        // Lookup and insertion each take the cache lock separately, and compiling happens outside
        // the lock. Two threads that both miss the same key may each compile it, and the later put
        // replaces the earlier one.
        val cachedPattern = synchronized(cache) {
            (cache.map as LruMap<String, Pattern>)[pattern]
        }
        if (cachedPattern != null) {
            return cachedPattern
        }

        val compiledPattern = Pattern.compile(pattern)
        synchronized(cache) {
            (cache.map as LruMap<String, Pattern>).put(pattern, compiledPattern)
        }

        return compiledPattern
    }

    // Returns the value of the first visible item whose key matches, or null.
    fun findValueByKey(key: Int): Int? {
        val data = target as ContentState
        val busses = data.layoutInfo().visibleItems()
        // Only items currently laid out are searched, so a key that exists but is scrolled out of
        // view gives null.
        return busses.firstOrNull { it.key == key }?.index
    }

    override fun onBrandResolved(config: Config?) {
        val editText = target as CardNumberEditText
        // The length filter is refreshed before the brand is set. A null config sets the brand to
        // Category.Unknown.
        CardNumberEditText.refreshLengthFilter(editText)
        val cardBrand = config?.brand ?: Category.Unknown
        editText.cardBrand = cardBrand
    }

    // Kind 20: the server settings' search box filters the server list as the query is typed or
    // submitted.
    override fun onQueryTextChange(newText: String): Boolean {
        val activity = target as io.ralbetia.padamvx.server_settings.ServerSettingsActivity
        activity.serverAdapter.filter.filter(newText)
        // Returning false leaves SearchView's default handling in place, including on submit.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)

    override fun onApplyWindowInsets(view: View?, insets: Settings2): Settings2 {
        val dialog = target as BottomSheetDialog
        val edgeToEdgeCallback = dialog.edgeToEdgeCallback
        if (edgeToEdgeCallback != null) {
            // Removing the old callback first keeps a single edge-to-edge callback registered as
            // the insets change.
            dialog.behavior.callbacks.remove(edgeToEdgeCallback)
        }

        val callback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = callback
        callback.setWindow(dialog.window)

        val behavior = dialog.behavior
        val edgeToEdgeCallbackAfterUpdate = dialog.edgeToEdgeCallback
        val callbacks = behavior.callbacks
        // The contains check stops the same callback from being added twice. The insets are
        // returned unchanged rather than consumed.
        if (!callbacks.contains(edgeToEdgeCallbackAfterUpdate)) {
            callbacks.add(edgeToEdgeCallbackAfterUpdate)
        }

        return insets
    }

    /**
     * Collects pages until either there are no more pages to retrieve or until
     * 100 items have been collected.
     */
    suspend fun collectResults(p: Preferences): Preferences {
        // The first fetch uses the last item's id as its cursor, so a result set that reports more
        // items but has an empty list would fail at data.last() with NoSuchElementException.
        if (!p.results().hasMore) return p
        val data = ArrayList(p.results().items)

        var page = (target as FinancialConnectionsRepository).fetchPage(PageRequest(p.id, data.last().id))
        data.addAll(page.items)

        // The limit is checked only after each page arrives, so the total can pass 100: 90 items
        // plus a 30-item page ends at 120.
        while (page.hasMore && data.size < 100) {
            page = (target as FinancialConnectionsRepository).fetchPage(PageRequest(p.id, data.last().id))
            data.addAll(page.items)
        }

        val name = p.name
        val preferenceRelatedData = page.url
        val pageNumber = page.pageNumber
        val isMoreDataAvailable = page.hasMore
        // Keeps only id, name and enabled from the input and nulls the other fields. The new
        // page's count is the number of items collected, and its url and page number come from the
        // last page fetched.
        return Preferences(
            p.id,
            name,
            null,
            ResultPage(data, isMoreDataAvailable, preferenceRelatedData, data.size, pageNumber),
            p.enabled,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    // Matches a given input sequence fully against the pattern of a description
    fun matchesPattern(inputSequence: CharSequence, description: PatternDescription): Boolean {
        // Ignore all sequences if the pattern is empty
        if (description.pattern.isEmpty()) return false

        // target must be a kind-27 handler, whose pattern cache is shared by every call.
        val cachedPattern = (target as MultiHandler).getCachedPattern(description.pattern)
        val matcher = cachedPattern.matcher(inputSequence)

        // lookingAt needs only a prefix match, while matches needs the whole input. With pattern
        // \d{3} and input "1234", lookingAt is true but matches is false, so the result is false.
        return if (matcher.lookingAt()) {
            matcher.matches()
        } else false
    }

    fun deleteLastCharacter() {
        val stripeEditText = target as StripeEditText
        val editText = stripeEditText.text
        val characterLeft = editText?.toString() ?: ""

        // Only text longer than one character is shortened: "42" becomes "4", but "4" stays. Null
        // text is treated as empty.
        if (characterLeft.length > 1) {
            val modifiedText = characterLeft.substring(0, characterLeft.length - 1)
            stripeEditText.setText(modifiedText)
        }

        stripeEditText.requestFocus()
        // Focus is requested and the caret is moved to the end even when the text was not changed.
        stripeEditText.setSelection(stripeEditText.length())
    }

    fun showWithAnimation() {
        val revealAnimator = target as RevealAnimator
        // Cancelling the hide animation first stops a running hide from finishing after the show
        // begins.
        revealAnimator.hideAnimation.cancel()
        val animatedView = revealAnimator.view
        // The show runs only when the view is INVISIBLE; a VISIBLE or GONE view is left as it is.
        if (animatedView.visibility == View.INVISIBLE) {
            animatedView.visibility = View.VISIBLE
            revealAnimator.prepare()
            revealAnimator.showAnimation.start()
        }
    }

    fun enqueueTask(override: Long, priority: Int): PassengerGroup {
        // When the state holds no ReservationInfo, nothing is queued and NoOpPrefetch is returned.
        val delegate = (target as MutableValue<*>).value as ReservationInfo?
        return delegate?.let { ysLooper ->
            val ysMessage = PrefetchRequest(override, priority)
            ysLooper.pendingRequests.enqueue(ysMessage)
            // The scheduled flag means the holder is posted to its host view only once until it
            // clears the flag again, however many requests are queued meanwhile.
            if (!ysLooper.scheduled) {
                ysLooper.scheduled = true
                ysLooper.hostView.post(ysLooper)
            }
            ysMessage
        } ?: NoOpPrefetch
    }

    fun putBitmap(url: String, bitmap: Bitmap) {
        when (kind) {
            4 -> {
                // The key is the URL's hash code as a string, so two URLs with the same hash share
                // one cache entry.
                val imageKey = url.hashCode().toString()
                var snapshot: CacheEditor? = null
                var cached: CacheSnapshot? = null
                var cacheSnap: Boolean

                try {
                    cached = diskCache()?.get(url.hashCode().toString())
                    cacheSnap = cached != null
                } catch (e: IOException) {
                    Log.e(
                        "stripe_image_disk_cache",
                        "error reading from cache",
                        e
                    )
                    // A read error is treated as a cache miss, so the write is still attempted.
                    cacheSnap = false
                }
                // The snapshot is closed on both hit and miss, so the read does not keep the entry
                // open.
                cached?.close()

                if (cacheSnap) {
                    return
                }

                try {
                    // edit returns null when the entry cannot be edited, for example while another
                    // edit is open on it. The method then returns without writing.
                    snapshot = diskCache()?.edit(imageKey) ?: return
                    val editor = snapshot

                    val format = compressFormatForUrl(url)
                    val quality = when (format) {
                        // Bitmap.compress ignores quality for PNG, which is lossless; JPEG and
                        // WEBP are written at quality 80.
                        Bitmap.CompressFormat.PNG -> 100
                        Bitmap.CompressFormat.JPEG, Bitmap.CompressFormat.WEBP -> 80
                        else -> throw IllegalArgumentException("Unexpected compress format: $format")
                    }

                    val out = BufferedOutputStream(editor.newOutputStream(), 8192)
                    val compressSuccess = try {
                        bitmap.compress(format, quality, out)
                    } finally {
                        // The stream is closed in finally, so it is released even when compress
                        // throws.
                        out.close()
                    }
                    if (compressSuccess) {
                        diskCache()?.let { cache ->
                            synchronized(cache) {
                                // The trim and journal flush run under the cache's own lock and
                                // fail fast when the journal writer is gone.
                                if (cache.journalWriter == null) {
                                    throw IllegalStateException("cache is closed")
                                }
                                cache.trimToSize()
                                cache.journalWriter!!.flush()
                            }
                        }
                        val hasErrors = editor.hasErrors
                        val owner = editor.cache as DiskCache
                        if (hasErrors) {
                            // An editor with errors is completed without committing, and its entry
                            // is then removed.
                            DiskCache.completeEdit(owner, editor, false)
                            owner.remove((editor.entry as CacheEntry).key)
                        } else {
                            DiskCache.completeEdit(owner, editor, true)
                        }
                    } else {
                        editor.abort()
                        Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $imageKey")
                    }
                } catch (e: IOException) {
                    Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $imageKey")
                    snapshot?.let {
                        // Any failure while aborting is swallowed, so the original IOException
                        // stays the only one logged.
                        runCatching { it.abort() }
                    }
                }
            }
            else -> {
                val cache = target as BitmapMemoryCache
                val imageKey = url.hashCode().toString()
                synchronized(this) {
                    // Locks on this handler and stores a bitmap only when the key is absent, so
                    // the first bitmap stored for a URL is kept.
                    if (cache.get(imageKey) == null) {
                        cache.put(imageKey, bitmap)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun diskCache(): DiskCache? {
        // Reading the Lazy builds the disk cache through DiskCacheLoader on first use; the result
        // may be null.
        return (target as Lazy<DiskCache?>).value
    }
}
