/*
 * Builds the passenger requirement views in a Robolectric application context and checks what they
 * show and report. A boolean requirement becomes a checkbox labelled by its category, which calls
 * its delegate with the new state and the category. A dropdown titles itself with its requirement
 * category and lists the given requirements in a spinner with the given one preselected. It then
 * reports its category together with each newly picked requirement.
 */
package app.requirements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.Category;
import app.model.RequirementCategory;
import io.ralbetia.padamvx.R;
import kotlin.NotImplementedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RequirementViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An empty translation key makes the view show the plain name.
     */
    private static Category requirement(String name, String translationKey) {
        Category category = new Category();
        category.name = name;
        category.translationKey = translationKey;
        return category;
    }

    @Test
    public void aBooleanRequirementIsACheckboxThatTellsItsDelegate() {
        List<Object> told = new ArrayList<>();
        Category wheelchair = requirement("Wheelchair", "");
        BooleanRequirementView view = new BooleanRequirementView(context, wheelchair, true,
                (checked, category) -> told.addAll(Arrays.asList(checked, category)));
        CheckBox box = (CheckBox) view.getChildAt(0);
        assertEquals("Wheelchair", box.getText().toString());
        assertTrue(box.isChecked());

        box.setChecked(false);
        // Unchecking reports false together with the same category object.
        assertEquals(Arrays.asList(false, wheelchair), told);
        // A translation key naming one of the app's strings gives that string instead.
        CheckBox translated = (CheckBox) new BooleanRequirementView(context, requirement("x", "contact_and_feedback_send"),
                false, (checked, category) -> { }).getChildAt(0);
        assertEquals(context.getString(R.string.contact_and_feedback_send), translated.getText().toString());
    }

    @Test
    public void aDropdownListsItsCategoryRequirementsAndTellsWhichOneIsPicked() {
        RequirementCategory luggage = new RequirementCategory();
        luggage.setName("Luggage");
        Category small = requirement("Small", "");
        Category large = requirement("Large", "");
        List<Object> picked = new ArrayList<>();
        DropdownRequirementView view = new DropdownRequirementView(context, new ArrayList<>(Arrays.asList(small, large)), luggage,
                large, (category, requirement) -> picked.addAll(Arrays.asList(category, requirement)));

        // The title is the category name followed by an asterisk.
        assertEquals("Luggage *", ((TextView) view.findViewById(R.id.tv_requirement_title)).getText().toString());
        Spinner spinner = view.findViewById(R.id.spinner);
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Small", spinner.getAdapter().getItem(0));
        // Position 1 is large, the requirement passed in as the current pick.
        assertEquals(1, spinner.getSelectedItemPosition());

        spinner.setSelection(0);
        // Spinner selection reaches the listener through the main looper, so the looper is idled
        // before picked is read.
        ShadowLooper.idleMainLooper();
        // Only the last pair is compared, so any report of the initial selection does not affect
        // the result.
        assertEquals(Arrays.asList(luggage, small), picked.subList(picked.size() - 2, picked.size()));
        assertThrows(NotImplementedError.class, () -> view.onNothingSelected(spinner));
    }
}
