/*
 * Receives a requirement's new checked state together with the Category it belongs to.
 */
package app.requirements;

import app.model.Category;

public interface CheckboxDelegate {
    void onRequirementChecked(boolean isChecked, Category category);
}
