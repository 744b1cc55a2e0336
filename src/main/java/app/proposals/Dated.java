/*
 * Describes a search proposition that travels in parcels and makes it both coded and dated: its
 * code is its id, and its date is its start.
 */
package app.proposals;

import model.CodedItem;

import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import app.model.Node;

/**
 * A proposition of a search (a demand-responsive ride or a fixed-line trip): its id, its origin and
 * destination nodes, its start and end, and the extra data kept with it. It travels in parcels, and
 * is dated by its departure.
 */
public interface Dated extends Parcelable, CodedItem {
    int getId();

    Node getOrigin();

    Node getDestination();

    Date getStartDate();

    Date getEndDate();

    JSONObject getExtras();

    HashMap getTags();

    /** The id, as a deep link names the proposition (DeeplinkDispatcher.findByCode). */
    @Override
    default int getCode() {
        // Implementers get this for free, and overriding getId changes the code too.
        return getId();
    }

    /** The departure, which propositions are sorted by. */
    default Date getDate() {
        // A null start date gives a null date.
        return getStartDate();
    }
}
