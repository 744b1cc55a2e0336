package search;

import java.util.Date;

import app.api2.FixedLinesSearch;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A one-date ride search that failed (kind 0, the only one built): the fixed lines of that date are
 * still searched, carrying the error and its code, which onError gets if no fixed line is found
 * either.
 */
public final class RidesErrorCallback implements Function2<Object, Object, Object> {
    public final FixedLinesSearch search;
    public final Date date;
    public final Function1 onSuccess;
    public final Function2 onError;
    public final int kind;

    public RidesErrorCallback(FixedLinesSearch search, Date date, Function1 onSuccess, Function2 onError, int kind) {
        this.search = search;
        this.date = date;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error, Object code) {
        search.searchFixedLines(date, EmptyList.INSTANCE, null, null, onSuccess, onError, (String) error, ((Number) code).intValue());
        return Unit.INSTANCE;
    }
}
