package lanrara;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sources.LocalTimeSource;
import sources.OffsetTimeSource;
import time.DateTimeType;
import time.ZoneTimeType;

public class TimeTypeAdapterTest {
    @Test
    public void eachAdapterReportsItsTimeType() {
        assertEquals(ZoneTimeType.class, TimeTypeAdapter.ZONE.getType());
        assertEquals(DateTimeType.class, TimeTypeAdapter.DATE_TIME.getType());
        assertEquals(OffsetTimeSource.class, TimeTypeAdapter.OFFSET.getType());
        assertEquals(LocalTimeSource.class, TimeTypeAdapter.LOCAL.getType());
    }

    @Test
    public void unknownKindsHandleLocalTimes() {
        ClassProvider provider = new TimeTypeAdapter(-1);
        assertEquals(LocalTimeSource.class, provider.getType());
        assertEquals(LocalTimeSource.class, new TimeTypeAdapter(9).getType());
    }
}
