/*
 * Checks that EmailFormModel, built with the Robolectric application context, holds one text input
 * field labelled Email. The field's value starts empty, and setting it becomes the model's email.
 */
package app.auth2

import app.ui.margin.FormField
import app.ui.margin.FormRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmailFormModelTest {
    @Test
    fun formHasOneEmailFieldThatWritesTheModelsEmail() {
        val model = EmailFormModel(RuntimeEnvironment.getApplication())
        val field = model.items.single() as FormField
        assertEquals(FormRequest.TEXTINPUT, field.request)
        assertEquals("Email", field.label)
        assertEquals("", field.discount.get())
        field.discount.set("ana@example.org")
        assertEquals("ana@example.org", model.email)
    }
}
