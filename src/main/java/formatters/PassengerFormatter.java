/*
 * Turns passengers, their groups, requirements and requirement categories into display text, each
 * through translated, which prefers an app string named by the item's translation key and
 * otherwise keeps the backend's name. Wrappers under the passenger list's names call the same
 * methods, and one method opens the main screen for an in-app link.
 */
package formatters;

import android.app.Activity;
import android.content.Context;

import app.model.Category;
import app.model.InAppLinkType;
import app.model.CustomerProfile;
import app.model.PassengerSelection;
import app.model.RequirementCategory;
import app.navigation.ScreenRegistry;

import io.ralbetia.padamvx.R;

/**
 * Display names of passengers, their age segments, requirements and requirement categories: the
 * app's string named by the translation key when there is one, else the name the backend gives;
 * and the screen an announcement's in-app link opens.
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

    public static String formatPassengerSelection(PassengerSelection selection, Context context) {
        // optString gives an empty string when the JSON has no translation_key, and translated
        // turns that into the type's display name.
        return translated(context, selection.json.optString("translation_key"), selection.getPassengerTypeDisplay());
    }

    /** The passenger's first and last names, or the age segment's name when both are empty. */
    public static String formatPassengerName(CustomerProfile passenger, Context context) {
        // The names are joined and then trimmed: with only a first name, "First " trims to
        // "First"; with both names empty, " " trims to empty and the group decides.
        String name = (passenger.getFirstName() + " " + passenger.getLastName()).trim();
        // With no name and no group, the empty string is returned.
        if (name.isEmpty() && passenger.getPassengerGroup() != null) {
            return formatPassengerSelection(passenger.getPassengerGroup(), context);
        }
        return name;
    }

    /**
     * True when the category is answered with counters: it takes more than one unit, or offers
     * more options than the one a single check box stands for.
     */
    public static boolean isMultiChoice(RequirementCategory category, int optionCount) {
        // Example: a category of at most 1 unit with 1 option gives false, while 2 units or 2
        // options give true.
        return category.getMaxNbUnits() > 1 || optionCount > 1;
    }

    /** A delay of some minutes as the refund rules show it: "45 min", or "2 h 05" from an hour on. */
    public static String formatDuration(Context context, int minutes) {
        // 45 passes 45 to the minutes string; 125 passes 2 and 5 to the hours string; exactly 60
        // already takes the hours form, with 1 and 0.
        return minutes < 60 ? context.getString(R.string.duration_minutes, minutes)
                : context.getString(R.string.duration_hours, minutes / 60, minutes % 60);
    }

    /** requirementName, under the name the passenger list calls. */
    public static String formatRequirement(Category requirement, Context context) {
        return requirementName(requirement, context);
    }

    /** formatPassengerSelection, under the name the passenger list calls for a passenger's group. */
    public static String formatGroup(PassengerSelection selection, Context context) {
        return formatPassengerSelection(selection, context);
    }

    /** isMultiChoice: whether the passenger list puts a count before each requirement. */
    public static boolean shouldShowCount(RequirementCategory category, int optionCount) {
        return isMultiChoice(category, optionCount);
    }

    /** The app's string named key, or fallback when it has none of that name. */
    public static String translated(Context context, String key, String fallback) {
        // An empty key skips the lookup; getIdentifier also gives 0 for a name with no string, and
        // 0 picks the fallback.
        int id = key.isEmpty() ? 0 : context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }

    /** Opens the screen the in-app link names: the home map for HOME, the only link there is. */
    public static void openInAppLink(Activity activity, InAppLinkType link) {
        android.support.v4.media.session.b_2.S(ScreenRegistry.main, activity, null);
    }
}
