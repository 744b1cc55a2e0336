package app.model;

import org.json.JSONObject;

/**
 * One option of a passenger requirement, such as a wheelchair place; its settings come from its
 * extras.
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
}
