package app.api2;

import app.model.Place;

import org.json.JSONObject;

/**
 * Read and reset access to one reservation, and its JSON form.
 */
public interface ReservationData {
    void clear();

    Integer getCount();

    Place getPayment();

    NodeType getSegment();

    String getTitle();

    JSONObject toJson();

    /** The place (getPayment), as a search request reads it. */
    default Place getPlace() {
        return getPayment();
    }

    /** The node's id (getCount; null for a place), as a search request reads it. */
    default Integer getNodeId() {
        return getCount();
    }

    // The same reads under the names the suggestion pick callback calls them by.
    default NodeType getType() {
        return getSegment();
    }

    default String getLabel() {
        return getTitle();
    }
}
