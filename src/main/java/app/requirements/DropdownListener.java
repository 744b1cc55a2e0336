/*
 * Receives the chosen requirement Category along with the RequirementCategory of the dropdown it
 * came from.
 */
package app.requirements;

import app.model.Category;
import app.model.RequirementCategory;

public interface DropdownListener {
    void onRequirementSelected(RequirementCategory category, Category booleanRequirement);
}
