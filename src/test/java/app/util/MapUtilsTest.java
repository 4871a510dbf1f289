package app.util;

import static org.junit.Assert.assertEquals;

import java.time.OffsetDateTime;
import org.junit.Test;

/**
 * The app's own formatters in MapUtils: franc CFA amounts in French grouping, time of day and the
 * "il y a ..." buckets that the cash register, reservations and list headers show.
 */
public class MapUtilsTest {

    @Test
    public void amountsAreGroupedTheFrenchWayAndCarryFcfa() {
        // Locale.FRANCE groups with a narrow no-break space, whatever the device locale.
        assertEquals("1\u202f500\u202f000 FCFA", MapUtils.formatCurrency(1500000));
        assertEquals("-500 FCFA", MapUtils.formatCurrency(-500));
        assertEquals("12\u202f345", MapUtils.formatNumber(12345));
        assertEquals("14:05", MapUtils.formatTimeOfDay("2024-05-01T14:05:00+01:00"));
        assertEquals("", MapUtils.formatTimeOfDay("hier"));
    }

    @Test
    public void relativeTimesFallIntoMinuteHourAndDayBuckets() {
        long now = System.currentTimeMillis();
        assertEquals("\u00e0 l'instant", MapUtils.formatTimeAgo(now + 60_000));
        assertEquals("il y a 5 min", MapUtils.formatTimeAgo(now - 5 * 60_000));
        assertEquals("il y a 1 h", MapUtils.formatTimeAgo(now - 119 * 60_000));
        assertEquals("il y a 2 j", MapUtils.formatTimeAgo(now - 2 * 1440 * 60_000L - 60_000));
        assertEquals("il y a 3 h", MapUtils.formatIsoTimeAgo(OffsetDateTime.now().minusMinutes(181).toString()));
        assertEquals("", MapUtils.formatIsoTimeAgo("  "));
    }
}
