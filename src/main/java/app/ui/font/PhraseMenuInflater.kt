/*
 * Holds an optional Context and, depending on the constructor, either just stores it or inflates a
 * view into a parent and wires its click listener. The stored context then backs the other
 * members: building a storage helper from a configuration, starting emoji metadata loading on a
 * one-thread pool, loading typefaces in suspend or blocking form, choosing a message for a payment
 * or setup intent, and rewriting menu item titles from an XML resource. Most methods dereference
 * the context with !!, so an instance built with a null context fails there with
 * NullPointerException; create throws IllegalArgumentException instead.
 */
package app.ui.font

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Xml
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.MetadataLoader
import threading.NamedThreadFactory
import com.stripe.android.model.StripeIntent
import io.ralbetia.padamvx.R
import io.ralbetia.ralbetia_android_design_system_module.pui.cta.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import app.api.parse.LinkClickListener
import app.api.parse.TaskRunnable
import app.billing.formatTemplate
import androidx.viewbinding.ViewBindings as ViewFinder
import app.emoji.LoaderCallback
import app.errors.ErrorMessages
import app.fonts.FontLoadingModes
import app.localization.ResourceIds
import app.menu.MenuEntry
import com.stripe.android.model.StripeIntent as PaymentFlowIntent
import model.PaymentIntent as PaymentIntentModel
import t7.I0_2 as PaymentMethodKind
import app.payment.SdkNextAction
import com.stripe.android.model.SetupIntent as SetupIntentModel
import app.storage.RatingCallback
import app.storage.StorageHelper
import app.storage.callback.StorageCallback
import app.storage.config.StorageConfiguration
import app.storage.impl.StorageOpenHelper
import app.territory.TerritoryManager
import app.util.ViewExtensions as TextHelpers
import app.typeface.applySettings
import app.ui.clicks.ClickDispatcher

/**
 * Implements both interfaces, so one instance can be handed out as a metadata loader through load
 * and as a storage helper factory through create.
 */
class PhraseMenuInflater : MetadataLoader, RatingCallback {

    /**
     * Nullable because the first constructor accepts null; every other constructor is given a
     * non-null context.
     */
    val context: Context?

    constructor(context: Context?, flag: Boolean, marker: Byte) {
        this.context = context
    }

    /**
     * Inflates the promo layout without attaching it, then removes every existing child of parent
     * before adding it, so parent ends up holding only the promo view.
     */
    constructor(context: Context, parent: ConstraintLayout) {
        this.context = context
        val inflatedView = LayoutInflater.from(context)
            .inflate(
                R.layout.payment_legacy_widget_promo_view,
                parent,
                false,
            )
        parent.removeAllViews()
        parent.addView(inflatedView)
        // The !! throws NullPointerException if the layout has no such button; clicks go to a
        // ClickDispatcher built with 25 and this instance.
        inflatedView.findViewById<PUIButtonPrimary>(R.id.payment_legacy_check_is_widget_enabled)!!
            .setOnClickListener(ClickDispatcher(25, this))
    }

    /**
     * Inflates the reinsurance panel and appends it to viewGroup, keeping the children already
     * there, unlike the ConstraintLayout constructor, which clears them first.
     */
    constructor(context: Context, viewGroup: ViewGroup) {
        this.context = context
        val inflatedView = LayoutInflater.from(context)
            .inflate(
                R.layout.reinsurance_vgi_panel,
                viewGroup,
                false,
            )
            .also { viewGroup.addView(it) }

        // Each required child is looked up in turn, and a missing one throws NullPointerException
        // naming its resource, so a layout without these ids fails at construction.
        val imageVgiFlexi = ViewFinder.findChildViewById<ImageView>(inflatedView, R.id.reinsuranceVgi)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.reinsuranceVgi),
            )
        val titleReinsuranceVgi = ViewFinder.findChildViewById<TextView>(inflatedView, R.id.titleReinsuranceVgi)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.titleReinsuranceVgi),
            )
        val pUITextviewReinsuranceVgi =
            ViewFinder.findChildViewById<PUITextviewLink>(inflatedView, R.id.pUITextviewReinsuranceVgi)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        inflatedView.resources.getResourceName(R.id.pUITextviewReinsuranceVgi),
                )
        inflatedView as ConstraintLayout

        // The assistance title string is formatted with the literal VGI Flexi as its template
        // argument.
        titleReinsuranceVgi.text = context.getString(R.string.assistance_title).formatTemplate(
            "VGI Flexi",
        )

        val territoryUrl = TerritoryManager.store.settings.helpUrl
        // The learn-more text and its click listener are set only when the territory settings
        // supply a help URL with text; otherwise the link view keeps what its layout defines.
        if (TextHelpers.hasText(territoryUrl)) {
            pUITextviewReinsuranceVgi.text = context.getString(R.string.ride_details_vgi_learn_more)
            pUITextviewReinsuranceVgi.setOnClickListener(LinkClickListener(territoryUrl, 20, this))
        }
    }

    /**
     * Modes 1, 5 and 9 keep the given context; 4, 7 and every other value store its application
     * context, so loadMode 3 stores context.applicationContext.
     */
    constructor(context: Context, loadMode: Int) {
        when (loadMode) {
            1 -> this.context = context
            4 -> this.context = context.applicationContext
            5 -> this.context = context
            7 -> {
                val applicationContext: Context = context.applicationContext
                this.context = applicationContext
            }
            9 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    /**
     * Checks in order that the callback is set, that this instance holds a context and that the
     * name is non-empty, each failure throwing IllegalArgumentException before anything is built.
     * The configuration is then rebuilt with this instance's context, not the one it carried, and
     * with true as the last argument, and a StorageOpenHelper is opened from that copy.
     */
    override fun create(configuration: StorageConfiguration): StorageHelper {
        val callback = configuration.callback as StorageCallback?
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        val context = this.context ?: throw IllegalArgumentException(
            "Must set a non-null context to create the configuration.",
        )
        val name = configuration.name as String?
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the " +
                        "no backup directory.",
            )
        }
        val noBackupConfiguration = StorageConfiguration(context, name, callback, true)
        return StorageOpenHelper(
            noBackupConfiguration.context as Context?,
            noBackupConfiguration.name as String?,
            noBackupConfiguration.callback as StorageCallback?,
            noBackupConfiguration.useNoBackupDirectory,
        )
    }

    /**
     * Builds a new executor on each call, with zero core threads, at most one worker and a
     * 15-second idle timeout. Its queue is unbounded, so tasks wait behind a single thread, and
     * the thread ends once it has been idle for 15 seconds. The task receives the pool itself
     * along with this loader and the callback.
     */
    override fun load(loadState: LoaderCallback) {
        val defaultThreadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val poolExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            defaultThreadFactory,
        )
            .apply { allowCoreThreadTimeOut(true) }

        poolExecutor.execute(TaskRunnable(this, loadState, poolExecutor, 2))
    }

    /**
     * Any argument that is not a LoadableFont, null included, throws IllegalArgumentException. The
     * font is read on Dispatchers.IO so the calling dispatcher is not blocked, and the font's
     * settings are then applied using this instance's context.
     */
    suspend fun loadTypeface(font: LoadableFont?): Typeface? {
        if (font is LoadableFont) {
            val loaderContext = context!!
            val loadedTypeface = withContext(Dispatchers.IO) { FontLoader.INSTANCE.load(loaderContext, font) }
            return loadedTypeface.applySettings(font.settings, context!!)
        } else {
            throw IllegalArgumentException("Unknown font type: $font")
        }
    }

    /**
     * Returns a user-facing message, or null when none applies. Branches are tried in order:
     * amount 4 gives the has-money string; then a card payment method whose next action is an
     * SdkNextAction gives null; then intents whose status is requires-payment-method or
     * requires-action are examined by concrete type; every other status gives null.
     */
    fun getIntentMessage(paymentIntent: PaymentFlowIntent, amount: Int): String? {
        return when {
            amount == 4 -> context!!.resources.getString(R.string.principal_has_money)

            paymentIntent.attachedPaymentMethod()?.type == PaymentMethodKind.Card &&
                paymentIntent.nextActionData() is SdkNextAction -> null

            paymentIntent.intentStatus() == StripeIntent.Status.RequiresPaymentMethod ||
                paymentIntent.intentStatus() == StripeIntent.Status.RequiresAction -> {
                // A flow intent that is neither a payment intent nor a setup intent raises
                // NoWhenBranchMatchedException.
                when (paymentIntent) {
                    is PaymentIntentModel -> {
                        // A payment intent still needing action gives the check-incoming string
                        // when it has no payment method, or when its method's type is null or does
                        // not handle the next action.
                        if (paymentIntent.status == StripeIntent.Status.RequiresAction) {
                            val paymentMethod = paymentIntent.paymentMethod
                                ?: return context!!.resources.getString(R.string.principal_check_incoming)
                            val type = paymentMethod.type
                            if (type == null || !type.handlesNextAction) {
                                return context!!.resources.getString(R.string.principal_check_incoming)
                            }
                        }
                        // An authentication-failure error code also maps to check-incoming. Other
                        // errors give text only when their type is 4, preferring the localized
                        // text for the code and falling back to the error's own message.
                        if (paymentIntent.lastError?.code == "payment_intent_authentication_failure") {
                            return context!!.resources.getString(R.string.principal_check_incoming)
                        }
                        paymentIntent.lastError?.run {
                            if (type == 4) {
                                return ErrorMessages.forCode(context!!, code) ?: message
                            }
                        }
                    }

                    is SetupIntentModel -> {
                        if (paymentIntent.lastError?.code == "setup_intent_authentication_failure") {
                            return context!!.resources.getString(R.string.principal_check_incoming)
                        }
                        paymentIntent.lastError?.run {
                            if (type == 4) {
                                return ErrorMessages.forCode(context!!, code) ?: message
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached when no inner rule returned, for example a setup intent with no last
                // error.
                null
            }

            else -> null
        }
    }

    /**
     * Blocking counterpart of loadTypeface that branches on the font's loading strategy: 0 loads
     * and lets any exception propagate, 1 turns any load failure into null through runCatching, 2
     * is rejected as the async path, and any other value throws IllegalArgumentException. Unlike
     * loadTypeface, an argument that is not a LoadableFont, null included, returns null instead of
     * throwing.
     */
    fun createTypeface(font: LoadableFont?): Typeface? {
        if (font is LoadableFont) {
            val loadedTypeface = when {
                FontLoadingModes.isEqualInt(font.loadingStrategy, 0) ->
                    FontLoader.INSTANCE.load(context!!, font)

                FontLoadingModes.isEqualInt(font.loadingStrategy, 1) ->
                    runCatching { FontLoader.INSTANCE.load(context!!, font) }.getOrNull()

                FontLoadingModes.isEqualInt(font.loadingStrategy, 2) ->
                    throw UnsupportedOperationException("Unsupported Async font load path")
                else -> throw IllegalArgumentException(
                    "Unknown loading type ${FontLoadingModes.describe(font.loadingStrategy)}",
                )
            }
            // Settings are applied to whatever the chosen branch produced, on the calling thread.
            return loadedTypeface.applySettings(font.settings, context!!)
        }
        return null
    }

    /**
     * Works in two passes: it first walks the XML resource and collects the id and title resources
     * of each item tag, then applies titles to the matching items already in menu, skipping ids
     * the menu lacks. An entry is kept only with a non-zero id and at least one non-zero title, so
     * an item with a title of 0 and a condensed title set updates only titleCondensed.
     */
    fun inflateMenuTitles(resId: Int, menu: Menu) {
        val context = this.context!!
        val menuEntries = mutableListOf<MenuEntry>()
        var parser: XmlResourceParser? = null
        // The parser is closed whether the walk succeeds or throws, and any failure is rethrown to
        // the caller.
        try {
            parser = context.resources.getLayout(resId)
            val attrs = Xml.asAttributeSet(parser)

            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") {
                    // Attributes are resolved for the current tag; indices 0, 1 and 2 are read as
                    // the item id, title and condensed title, with 0 meaning not set.
                    val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.PhraseMenuItem)
                    val itemId = typedArray.getResourceId(0, 0)
                    val titleId = typedArray.getResourceId(1, 0)
                    val titleCondensedId = typedArray.getResourceId(2, 0)

                    if (itemId != 0 && (titleId != 0 || titleCondensedId != 0)) {
                        menuEntries.add(MenuEntry(itemId, titleId, titleCondensedId))
                    }

                    // Recycled for every item tag, whether or not an entry was added.
                    typedArray.recycle()
                }
                eventType = parser.next()
            }
            parser.close()
        } catch (th: Throwable) {
            parser?.close()
            throw th
        }

        // Titles are loaded with getText, so styled string resources keep their spans.
        for (entry in menuEntries) {
            val item = menu.findItem(entry.itemId)
            if (item != null) {
                if (entry.titleRes != 0) {
                    item.title = context.resources.getText(entry.titleRes)
                }
                if (entry.titleCondensedRes != 0) {
                    item.titleCondensed = context.resources.getText(entry.titleCondensedRes)
                }
            }
        }
    }
}
