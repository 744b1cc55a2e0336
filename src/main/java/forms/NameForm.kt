/*
 * Holds one text input field for a name, bound to the text field through a FieldAccessor, with
 * value as a read-only view of that text.
 */
package forms

import app.properties.FieldAccessor
import app.ui.margin.FormField
import app.ui.margin.FormRequest
import app.ui.margin.ItemsProvider

/**
 * Form model holding a single text input, shown under [label] and bound to [text], the form the
 * notify contact screen takes the contact's name in.
 */
class NameForm(label: String) : ItemsProvider {
    @JvmField
    var text: String = ""

    /** The text, as the notify contact check reads it. */
    val value: String get() = text

    private val items = ArrayList<Any>()

    init {
        // The accessor names the field as "text" in strings, so renaming the field means changing
        // these strings too.
        val accessor = FieldAccessor(0, 6, NameForm::class.java, this, "text", "getText()Ljava/lang/String;")
        items.add(FormField(FormRequest.TEXTINPUT, 32, label, null, accessor, null, 96))
    }

    override fun getItems(): ArrayList<Any> = items
}
