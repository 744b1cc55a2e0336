/*
 * Parses one requirement option from JSON, keeping defaults for absent keys, and lets its category
 * override the parsed travel mode. Equality by id lets sets and maps treat options as unique per
 * id.
 */
package app.model;

import org.json.JSONObject;

/**
 * One option of a passenger requirement, such as a wheelchair place; its settings come from its
 * extras. Options with the same id are equal, so a profile holds each option once.
 */
public class Category {
    public JSONObject json = new JSONObject();
    public int id = -1;
    public int categoryId = -1;
    public boolean enabled;
    public String name = "";
    public String translationKey = "";
    public Status type;
    public JSONObject extras = new JSONObject();
    public RequirementCategory settings = new RequirementCategory();
    public boolean defaultInCategory;
    public TravelMode2 travelMode = TravelMode2.SEARCH;

    public Category() {
    }

    /** An entry of a requirement category's "requirements"; a missing key keeps its default. */
    public Category(JSONObject json) {
        this.json = json;
        // optInt with the current value as default keeps -1 when id is missing or unreadable.
        id = json.optInt("id", id);
        name = json.optString("name", name);
        translationKey = json.optString("translation_key", translationKey);
        enabled = json.optBoolean("is_enabled", enabled);
        // A missing or unknown travel_mode, such as "passenger" in lower case, becomes SEARCH,
        // because fromValue matches the exact value.
        travelMode = TravelMode2.fromValue(json.optString("travel_mode"));
    }

    /** The option is searched with or asked of each passenger as its category is. */
    public void applyCategoryType(TravelMode2 type) {
        // Replaces the mode read from travel_mode, so calling this after parsing makes the
        // category's mode win.
        travelMode = type;
    }

    @Override
    public boolean equals(Object other) {
        // Only id counts, so two options with different names but one id are equal, and every
        // option built without an id shares -1; hashCode follows the same id.
        return other instanceof Category && ((Category) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
