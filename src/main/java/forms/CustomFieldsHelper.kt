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

    private val inputs = LinkedHashMap<String, EditText>()
    private val initialValues = HashMap<String, String>()

    /** Adds one field per custom field, in the territory's order, filled from [values]. */
    fun bindFields(context: Context, container: ViewGroup, customFields: List<Option>, values: Map<String, Any?>) {
        container.removeAllViews()
        inputs.clear()
        initialValues.clear()
        for (field in customFields.sortedBy { it.order }) {
            val layout = TextInputLayout(context, null)
            layout.hint = field.display
            val input = EditText(context)
            val value = values[field.key]?.toString() ?: ""
            input.setText(value)
            layout.addView(input)
            container.addView(layout)
            inputs[field.key] = input
            initialValues[field.key] = value
        }
    }

    /** The custom fields whose text changed, keyed as the server names them, or null if none. */
    fun buildChanges(context: Context): JSONObject? {
        val changes = JSONObject()
        for ((key, input) in inputs) {
            val text = input.text.toString()
            if (text != initialValues[key]) changes.put(key, text)
        }
        return if (changes.length() == 0) null else changes
    }

    fun hasChanges(): Boolean = changed.any { it }
}
