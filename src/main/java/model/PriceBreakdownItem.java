package model;

import org.json.JSONObject;

/** One line of a ride's price breakdown: what it is for and its amount (negative for a discount). */
public final class PriceBreakdownItem {
    public final String label;
    public final double amount;

    public PriceBreakdownItem(JSONObject json) {
        this.label = json.optString("label");
        this.amount = json.optDouble("amount");
    }
}
