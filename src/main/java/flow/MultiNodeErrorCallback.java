/*
 * Records a failed search for one date in the answers map it is given and, once that map holds an
 * answer for every date, hands the whole map on.
 */
package flow;

import java.util.Date;
import java.util.List;
import java.util.Map;

import io.ralbetia.models.backend.PRestError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One date's ride search that failed in a several-date search (kind 2, the only one built): the
 * error is kept under the date, and once every date has answered the answers go to onAllDone (see
 * api.MultiNodeCallback).
 */
public final class MultiNodeErrorCallback implements Function3<Object, Object, Object, Object> {
    public final Map answers;
    public final Date date;
    public final List dates;
    public final Function1 onAllDone;
    public final int kind;

    public MultiNodeErrorCallback(Map answers, Date date, List dates, Function1 onAllDone, int kind) {
        this.answers = answers;
        this.date = date;
        this.dates = dates;
        this.onAllDone = onAllDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error, Object code, Object json) {
        // A date written twice keeps a single entry, so it counts only once toward completion.
        answers.put(date, new PRestError((String) error, ((Number) code).intValue()));
        // Completion is judged by the map's size: with 3 dates, the callback that adds the third
        // distinct date calls onAllDone.
        if (answers.size() == dates.size()) {
            onAllDone.invoke(answers);
        }
        return Unit.INSTANCE;
    }
}
