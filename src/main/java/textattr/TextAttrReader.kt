/*
 * Each setup method reads its attribute ids in one pass through readTexts, then hands each text
 * found to the matching setter of the view and skips the nulls. The position of a text in ids
 * decides which setter gets it, so callers must pass ids in the order each method documents and
 * with at least as many entries as it reads.
 */
package textattr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.ActionBarContextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Reads the text attributes a view was inflated with and sets their texts again through the
 * view's context, whose resources are the locale-aware ones. Only attributes given as string
 * resources are read again; literal texts and absent attributes are left as the view set them.
 */
class TextAttrReader {

    /** One entry per attribute id, in the order of ids: the text of its string resource, or null. */
    fun readTexts(context: Context, attrs: AttributeSet, ids: IntArray): List<CharSequence?> {
        // The returned array is indexed by position in ids rather than by attribute id, which is
        // why the index is read below.
        val typedArray = context.obtainStyledAttributes(attrs, ids)
        try {
            return ids.indices.map { index ->
                val resId = typedArray.getResourceId(index, 0)
                // getText keeps the styling spans of the string resource, where getString would
                // drop them.
                if (resId != 0) context.resources.getText(resId) else null
            }
        } finally {
            // Recycling in finally releases the TypedArray even when getText throws, e.g. for a
            // resource id that is not a string.
            typedArray.recycle()
        }
    }

    /** ids: text on, text off, text, hint (ResourceIds.Capability). */
    fun setupTextField(view: TextView, ids: IntArray, attrs: AttributeSet) {
        // ids needs at least four entries, because fewer make texts[3] throw
        // IndexOutOfBoundsException.
        val texts = readTexts(view.context, attrs, ids)
        // Only a ToggleButton has textOn and textOff, so other TextViews ignore the first two
        // texts.
        if (view is ToggleButton) {
            texts[0]?.let { view.textOn = it }
            texts[1]?.let { view.textOff = it }
        }
        texts[2]?.let { view.text = it }
        texts[3]?.let { view.hint = it }
    }

    /** ids: hint, helper text, placeholder, prefix, suffix (ResourceIds.ActionBarWindow). */
    fun setupTextFieldsInputLayout(view: TextInputLayout, ids: IntArray, attrs: AttributeSet) {
        // ids needs at least five entries, one for each texts index read below.
        val texts = readTexts(view.context, attrs, ids)
        texts[0]?.let { view.hint = it }
        texts[1]?.let { view.setHelperText(it) }
        texts[2]?.let { view.setPlaceholderText(it) }
        texts[3]?.let { view.setPrefixText(it) }
        texts[4]?.let { view.setSuffixText(it) }
    }

    /**
     * ids: android title, android subtitle, app subtitle, app title (ResourceIds.ColorStateListItem);
     * the app attribute wins over the android one.
     */
    fun setupTextFieldsAppBar(view: View, ids: IntArray, attrs: AttributeSet) {
        val texts = readTexts(view.context, attrs, ids)
        // With ids in the documented order, texts[3] is the app title and texts[0] the android
        // one, so when both are set the app title is used.
        val title = texts[3] ?: texts[0]
        val subtitle = texts[2] ?: texts[1]
        // Views other than the platform Toolbar and ActionBarContextView get nothing, and an
        // androidx Toolbar is not an android.widget.Toolbar, so it falls through as well.
        when (view) {
            is android.widget.Toolbar -> {
                title?.let { view.title = it }
                subtitle?.let { view.subtitle = it }
            }
            is ActionBarContextView -> {
                title?.let { view.setTitle(it) }
                subtitle?.let { view.setSubtitle(it) }
            }
        }
    }
}
