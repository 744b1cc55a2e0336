/*
 * Each date's search gets its own instance; all instances share the answers map and the dates
 * list. invoke parses the JSON response through ReservationResponseParser and stores that date's
 * four values. Completion is detected by size alone: once the map holds as many entries as dates
 * has, onAllDone receives the map.
 */
package api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.reservation.ReservationResponseParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The answer of one date's ride search in a several-date search (kind 7, the only one built): its
 * proposed rides, the search, its standard ride and its message are kept under the date, and once
 * every date has answered (or failed, see flow.MultiNodeErrorCallback) the answers go to onAllDone.
 */
public final class MultiNodeCallback implements Function1<Object, Object> {
    public final Map answers;
    public final Date date;
    public final List dates;
    public final Function1 onAllDone;
    public final int kind;

    public MultiNodeCallback(Map answers, Date date, List dates, Function1 onAllDone, int kind) {
        this.answers = answers;
        this.date = date;
        this.dates = dates;
        this.onAllDone = onAllDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object response) {
        new ReservationResponseParser((reservation, standardRide, proposed, message) -> {
            // The list has a fixed order: proposed rides, reservation, standard ride, message. A
            // second answer for the same date replaces the first and does not grow the map.
            answers.put(date, new ArrayList<>(Arrays.asList(proposed, reservation, standardRide, message)));
            // With three dates, it is the third distinct date to answer that brings the size to 3
            // and calls onAllDone.
            if (answers.size() == dates.size()) {
                onAllDone.invoke(answers);
            }
            return Unit.INSTANCE;
        }, 1).invoke((JSONObject) response);
        return Unit.INSTANCE;
    }
}
