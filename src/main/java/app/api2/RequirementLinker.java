/*
 * Applied to each entry of a profile's requirement map: it finds the category key whose id equals
 * the requirement's categoryId, attaches it as the requirement's settings, and applies that
 * category's type.
 */
package app.api2;

import app.di3.ServiceLocator;
import app.model.Category;
import app.model.RequirementCategory;

import java.util.Iterator;
import java.util.function.BiConsumer;

/** Attaches the shared category instance to a requirement. */
public final class RequirementLinker implements BiConsumer {

    public RequirementLinker() {
        super();
    }

    @Override
    public final void accept(Object p1, Object p2) {
        Category requirement = (Category) p1;
        Iterator iterator = ServiceLocator.getRefundRequest().getCategoryKeys().iterator();
        Object match = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((RequirementCategory) candidate).getId() == requirement.categoryId) {
                match = candidate;
                break;
            }
        }
        RequirementCategory category = (RequirementCategory) match;
        if (category != null) {
            requirement.settings = category;
            requirement.applyCategoryType(category.getType());
        }
    }
}
