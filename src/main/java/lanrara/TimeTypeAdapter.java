/*
 * Four shared adapters that override only getType, each reporting a different time type per kind;
 * all other behaviour comes from UiUtils.
 */
package lanrara;

import time.DateTimeType;
import time.ZoneTimeType;

import sources.LocalTimeSource;
import sources.OffsetTimeSource;

import app.ui.helpers.UiUtils;

public final class TimeTypeAdapter extends UiUtils {
    public static final TimeTypeAdapter ZONE = new TimeTypeAdapter(0);
    public static final TimeTypeAdapter DATE_TIME = new TimeTypeAdapter(1);
    public static final TimeTypeAdapter OFFSET = new TimeTypeAdapter(2);
    public static final TimeTypeAdapter LOCAL = new TimeTypeAdapter(3);
    // selects which type this adapter handles
    public final int kind;

    public TimeTypeAdapter(int n) {
        super(10);
        this.kind = n;
    }

    @Override
    public final Class getType() {
        switch (this.kind) {
            default: {
                // Kind 3 (LOCAL) and any kind other than 0, 1 or 2 land here.
                return LocalTimeSource.class;
            }
            case 2: {
                return OffsetTimeSource.class;
            }
            case 1: {
                return DateTimeType.class;
            }
            case 0: 
        }
        // Kind 0 falls through its empty case to reach this return.
        return ZoneTimeType.class;
    }
}
