package formatters;

import android.content.Context;

import app.model.Category;
import app.model.RequirementCategory;

/**
 * Display names of passenger requirements and their categories: the app's string named by the
 * translation key when there is one, else the name the backend gives.
 */
public final class PassengerFormatter {
    private PassengerFormatter() {
    }

    public static String requirementName(Category requirement, Context context) {
        return translated(context, requirement.translationKey, requirement.name);
    }

    public static String categoryName(RequirementCategory category, Context context) {
        return translated(context, category.getTranslationKey(), category.getName());
    }

    private static String translated(Context context, String key, String fallback) {
        int id = key.isEmpty() ? 0 : context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }
}
