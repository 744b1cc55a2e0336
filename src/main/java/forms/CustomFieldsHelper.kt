/*
 * Tracks whether the user-info form was edited: fixed fields flag themselves in changed, while
 * custom fields are built here as text fields whose current text is compared with the value they
 * started from. bindFields must run before buildChanges and hasChanges, which read what it stored.
 */
package forms

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import app.form.Option
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject

/**
 * The user-info form's state: which of its [fieldCount] fixed fields were edited, and the
 * territory's custom fields, each shown as a text field filled with the user's value.
 */
class CustomFieldsHelper(val fieldCount: Int) {

    /** Whether each fixed field (by its watcher's index) differs from the user's value. */
    val changed = BooleanArray(fieldCount)

    /**
     * Insertion-ordered, so buildChanges emits the keys in display order.
     */
    private val inputs = LinkedHashMap<String, EditText>()
    private val initialValues = HashMap<String, String>()

    /** Adds one field per custom field, in the territory's order, filled from [values]. */
    fun bindFields(context: Context, container: ViewGroup, customFields: List<Option>, values: Map<String, Any?>) {
        // Cleared first, so binding again replaces the fields instead of adding to them.
        container.removeAllViews()
        inputs.clear()
        initialValues.clear()
        for (field in customFields.sortedBy { it.order }) {
            val layout = TextInputLayout(context, null)
            layout.hint = field.display
            val input = EditText(context)
            // A missing or null value starts the field empty, and the field counts as unchanged
            // while it stays empty.
            val value = values[field.key]?.toString() ?: ""
            input.setText(value)
            layout.addView(input)
            container.addView(layout)
            // Two fields with the same key both show, but only the later one is kept and sent.
            inputs[field.key] = input
            initialValues[field.key] = value
        }
    }

    /**
     * The custom fields' values keyed as the server names them, all of them since the server
     * keeps the set it is sent; never null, so a form with changes always sends.
     */
    fun buildChanges(context: Context): JSONObject {
        val values = JSONObject()
        for ((key, input) in inputs) values.put(key, input.text.toString())
        return values
    }

    /** Whether a fixed field or a custom field differs from the user's value. */
    fun hasChanges(): Boolean = changed.any { it } || inputs.any { (key, input) -> input.text.toString() != initialValues[key] }
}
