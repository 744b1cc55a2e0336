/*
 * Wraps an existing AppCompatDelegate and forwards lifecycle, content and action-bar calls to it,
 * adding text handling of its own. During inflation, createView lets the wrapped delegate build
 * each view and falls back to a LayoutInflater when that returns null. It then uses a
 * TextAttrReader to rework texts from layout attributes for text views, input layouts, toolbars,
 * navigation menus, tab items and content descriptions. attachBaseContext2 passes the context
 * through LocaleContext.wrapContext, and getMenuInflater wraps the menu inflater in a
 * ContextMenuInflater. onCreate and onDestroy keep the static list of active delegates pointing at
 * this wrapper rather than at the wrapped delegate.
 */
package i

import app.callbacks.ActionBarHelper
import androidx.appcompat.app.AppCompatDelegate
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.ActionBarContextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabItem
import com.google.android.material.textfield.TextInputLayout
import compat.InflaterCompat
import logging.logError
import app.ui.font.PhraseMenuInflater as ResourceMenuInflater
import menuwrap.ContextMenuInflater
import textattr.TextAttrReader
import app.localization.ResourceIds
import app.localization.LocaleContext

/**
 * Every override either forwards to delegate or adds a step around it. baseContext is used only
 * for the menu inflater and for the LayoutInflater that installViewFactory configures.
 */
internal class TextAwareDelegate(val delegate: AppCompatDelegate, val baseContext: Context) : AppCompatDelegate() {
    /**
     * One reader is shared by every createView call on this delegate.
     */
    private val textAttrReader: TextAttrReader = TextAttrReader()
    /**
     * installViewFactory sets this object as factory2 on the base context's inflater.
     */
    private val viewFactory: androidx.fragment.app.E_2

    init {
        viewFactory = androidx.fragment.app.E_2(1, this)
    }

    override fun onCreate(bundle: Bundle?) {
        delegate.onCreate(bundle)
        // The wrapped delegate is removed under the shared lock so that, after the next line, this
        // wrapper is the registered entry instead of the delegate it wraps.
        synchronized(AppCompatDelegate.activeDelegatesLock) {
            AppCompatDelegate.removeActiveDelegate(delegate)
        }

        addActiveDelegate(this)

        // This runs only when LocaleContext has a tracker; a null tracker means nothing happens
        // here.
        LocaleContext.tracker?.j()
    }

    override fun addContentView(view: View?, layoutParams: ViewGroup.LayoutParams?) {
        this.delegate.addContentView(view, layoutParams)
    }

    override fun attachBaseContext2(context: Context): Context {
        val delegateContext = this.delegate.attachBaseContext2(context)
        // The locale wrapping goes on top of whatever context the wrapped delegate returns, so
        // both adjustments are kept.
        return LocaleContext.wrapContext(delegateContext)
    }

    override fun createView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // The labeled lambda is invoked at once, so return@single can leave early with null or end
        // with the finished view.
        return (single@{
            // view stubs are left to the default inflation
            if (name == "ViewStub") return@single null

            // The wrapped delegate gets the first try; the inflater fallback below runs only when
            // it yields null.
            var view = this@TextAwareDelegate.delegate.createView(parent, name, context, attrs)
            if (view == null) {
                val viewInflater = LayoutInflater.from(context)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        view = InflaterCompat.createView(viewInflater, viewInflater.context, name, attrs);
                    } else {
                        // before Q the inflater takes the context for new views from its constructor args
                        val fieldContext = ReflectionCache.constructorArgsField.value
                        @Suppress("UNCHECKED_CAST")
                        val argsCurrent: Array<Any?> = fieldContext.get(viewInflater) as Array<Any?>
                        // Slot 0 of the constructor arguments holds the context. Overwriting it
                        // makes the new view use the context passed to createView rather than the
                        // inflater's own.
                        argsCurrent[0] = context
                        fieldContext.set(viewInflater, argsCurrent)
                        view = viewInflater.createView(name, null, attrs)
                    }
                } catch (e: Throwable) {
                    // A failure on either path is logged and swallowed, which leaves view null so
                    // the method returns null just below.
                    e.logError()
                }
            }
            val nonNullView = view ?: return@single null

            with(this@TextAwareDelegate.textAttrReader) {
                when (nonNullView) {
                    is TextView -> {
                        // This runs for every TextView, subclasses included, before the
                        // ToggleButton check that follows.
                        setupTextField(nonNullView, ResourceIds.Capability, attrs)
                        when (nonNullView) {
                            is ToggleButton -> {
                                // in toggle button state of checked is not visualised until two times you select it so this is to change state on update of text ON/OFF
                                nonNullView.isChecked = nonNullView.isChecked
                            }
                        }
                    }
                    is TextInputLayout -> {
                        setupTextFieldsInputLayout(
                            nonNullView,
                            ResourceIds.ActionBarWindow,
                            attrs
                        )
                    }
                    is Toolbar,
                    is ActionBarContextView,
                    is android.widget.Toolbar -> {
                        // The three toolbar kinds share one handling path.
                        setupTextFieldsAppBar(nonNullView, ResourceIds.ColorStateListItem, attrs)
                    }
                    is NavigationView -> {
                        val typedArrayMenuItems =
                            nonNullView.context.obtainStyledAttributes(
                                attrs,
                                ResourceIds.ActionBarLayout
                            )
                        // Index 0 of the styled array holds the menu resource. A value of 0 means
                        // none was set, so the menu stays as already built.
                        val idMenuItems = typedArrayMenuItems.getResourceId(0, 0)
                        if (idMenuItems != 0) {
                            // rebuild the menu from its resource id
                            val inflaterMenu = ResourceMenuInflater(nonNullView.context, 5)
                            val menuItems = nonNullView.menu
                            inflaterMenu.inflateMenuTitles(idMenuItems, menuItems)
                        }

                        // The array is recycled on both branches, after the id has been read.
                        typedArrayMenuItems.recycle()
                    }
                    is TabItem -> {
                        // tab items are no text views, so their text field is set by reflection
                        val context = nonNullView.context

                        val attributeValues = readTexts(
                            context,
                            attrs,
                            ResourceIds.Capability
                        )

                        // Only the value at index 2 is used; a null there leaves the tab text
                        // unchanged.
                        attributeValues.forEachIndexed { index, value ->
                            if (index == 2 && value != null) {
                                // getDeclaredField looks only at the runtime class itself, not its
                                // superclasses.
                                val declaredField = nonNullView::class.java.getDeclaredField("text")
                                declaredField.setAccessible(true)
                                declaredField.set(nonNullView, value)
                                // Accessibility is switched back off once the write is done.
                                declaredField.setAccessible(false)
                            }
                        }
                    }
                }

                // Only views that already have a content description get it replaced. Index 0 of
                // the read values is the replacement, and a null there keeps the current
                // description.
                if (nonNullView.contentDescription != null) {
                    val context = nonNullView.context
                    val attributeValues = readTexts(
                        context,
                        attrs,
                        ResourceIds.ContentDescription
                    )

                    attributeValues.forEachIndexed { index, value ->
                        if (index == 0 && value != null) {
                            nonNullView.contentDescription = value
                        }
                    }
                }
            }
            nonNullView
        }).invoke()
    }

    /**
     * Lookups and most of the lifecycle, menu and action-bar calls below forward to the wrapped
     * delegate unchanged.
     */
    override fun <T : View?> findViewById(layoutResID: Int): T? {
        return this@TextAwareDelegate.delegate.findViewById(layoutResID)
    }

    override fun getActionBarThemedContext(): Context {
        return this@TextAwareDelegate.delegate.actionBarThemedContext
    }

    override fun getLocalNightMode(): Int {
        return this@TextAwareDelegate.delegate.localNightMode
    }

    override fun getMenuInflater(): MenuInflater {
        // The wrapped delegate's inflater is wrapped together with the base context, so menu
        // inflation goes through ContextMenuInflater.
        val inflater = this@TextAwareDelegate.delegate.menuInflater
        val context = this@TextAwareDelegate.baseContext
        return ContextMenuInflater(context, inflater)
    }

    override fun getSupportActionBar(): ActionBarHelper? {
        return this@TextAwareDelegate.delegate.supportActionBar
    }

    override fun installViewFactory() {
        val factory = LayoutInflater.from(this@TextAwareDelegate.baseContext)
        // LayoutInflater accepts a factory only once, so viewFactory is installed only when none
        // is set; otherwise the existing factory stays.
        if (factory.factory == null) {
            factory.factory2 = this@TextAwareDelegate.viewFactory
        }
    }

    override fun invalidateOptionsMenu() {
        this@TextAwareDelegate.delegate.invalidateOptionsMenu()
    }

    override fun onConfigurationChanged(overrideConfig: Configuration?) {
        return this@TextAwareDelegate.delegate.onConfigurationChanged(overrideConfig)
    }

    override fun onDestroy() {
        // This forwards first, then removes this wrapper from the active list under the same lock
        // that onCreate used.
        this@TextAwareDelegate.delegate.onDestroy()

        synchronized(AppCompatDelegate.activeDelegatesLock) {
            AppCompatDelegate.removeActiveDelegate(this)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        return this@TextAwareDelegate.delegate.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        return this@TextAwareDelegate.delegate.onPostResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        return this@TextAwareDelegate.delegate.onSaveInstanceState(outState)
    }

    override fun onStart() {
        return this@TextAwareDelegate.delegate.onStart()
    }

    override fun onStop() {
        return this@TextAwareDelegate.delegate.onStop()
    }

    override fun requestWindowFeature(featureId: Int): Boolean {
        return this@TextAwareDelegate.delegate.requestWindowFeature(featureId)
    }

    /**
     * Each setContentView overload forwards unchanged; this wrapper adds nothing to content setup.
     */
    override fun setContentView(layoutResID: Int) {
        this@TextAwareDelegate.delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View?) {
        this@TextAwareDelegate.delegate.setContentView(view)
    }

    override fun setContentView(view: View?, layoutParams: ViewGroup.LayoutParams?) {
        this@TextAwareDelegate.delegate.setContentView(view, layoutParams)
    }

    override fun setLocalNightMode(mode: Int) {
        return this@TextAwareDelegate.delegate.setLocalNightMode(mode)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        this@TextAwareDelegate.delegate.setSupportActionBar(toolbar)
    }

    override fun setTitle2(title: CharSequence?) {
        this@TextAwareDelegate.delegate.setTitle2(title)
    }
}
