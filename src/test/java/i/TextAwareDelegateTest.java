/*
 * Checks the view factory that BaseActivity installs on its LayoutInflater. Views it creates get a
 * context whose resources are a Position, so string references in their attributes resolve through
 * it. Literal text passes through untouched, and tags the factory does not handle come back as
 * null.
 */
package i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app2.BaseActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resources.Position;

@RunWith(RobolectricTestRunner.class)
public class TextAwareDelegateTest {
    /**
     * An empty subclass gives Robolectric a concrete activity with BaseActivity's setup.
     */
    public static class Screen extends BaseActivity {
    }

    private static View inflate(Screen screen, String name, AttributeSet attrs) {
        // Calls the installed Factory2 directly with no parent, so the result is only what the
        // factory itself makes; null means it declined the tag.
        return LayoutInflater.from(screen).getFactory2().onCreateView(null, name, screen, attrs);
    }

    @Test
    public void viewsInflatedInAScreenTakeTheirTextResourcesThroughItsLocaleAwareContext() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // A resource reference rather than literal text, so the hint must be looked up through the
        // view's context.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "@string/app_name").build();

        View field = inflate(screen, TextInputLayout.class.getName(), attrs);

        assertTrue(field.getContext().getResources() instanceof Position);
        assertEquals(screen.getString(app.R.string.app_name), ((TextInputLayout) field).getHint().toString());
    }

    @Test
    public void literalTextsStayAndViewStubsAndUnknownTagsAreLeftToTheInflater() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Hello").build();

        TextView text = (TextView) inflate(screen, "TextView", attrs);

        assertEquals("Hello", text.getText().toString());
        // Only the text attribute was given, so no content description comes out of it.
        assertNull(text.getContentDescription());
        assertNull(inflate(screen, "ViewStub", attrs));
        assertNull(inflate(screen, "NoSuchView", attrs));
    }
}
