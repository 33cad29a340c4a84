/*
 * Checks four Crime list holders that share one shape: a static get that returns one instance,
 * getCrimes that gives its entries in a fixed order, and getCrime that looks an entry up by id.
 * Each list is checked for its size, its first and last titles, and image ids that resolve. Lookup
 * is checked against an id freshly set on the live list.
 */
package com.evberex.blue.cleandaejam;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CrimeLabTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    private void assertEntries(List<Crime> crimes, int size, String first, String last) {
        assertEquals(size, crimes.size());
        assertEquals(first, crimes.get(0).getTitle());
        // The size was asserted just above, so size - 1 indexes the last entry.
        assertEquals(last, crimes.get(size - 1).getTitle());
        for (Crime crime : crimes) {
            // getDrawable throws for an unknown resource id, so a bad image id fails the test
            // before assertNotNull runs.
            assertNotNull(mContext.getDrawable(crime.getImageView()));
        }
    }

    private static void assertFoundOnlyById(List<Crime> crimes, Function<UUID, Crime> getCrime) {
        Crime crime = crimes.get(crimes.size() - 1);
        UUID id = UUID.randomUUID();
        // A random UUID is taken to be on no entry yet, so getCrime must give null until setId
        // puts it on the last entry. The assertSame below needs getCrimes to hand out the same
        // objects that getCrime searches, not copies.
        assertNull(getCrime.apply(id));
        crime.setId(id);
        assertSame(crime, getCrime.apply(id));
    }

    @Test
    public void eachListIsOneProcessWideListInWrittenOrderWithDrawables() {
        // Arguments run left to right, so each instance is made with a real context before
        // get(null) is asked for it.
        assertSame(CrimeLabLocal.get(mContext), CrimeLabLocal.get(null));
        assertSame(CrimeLabLocation.get(mContext), CrimeLabLocation.get(null));
        assertSame(CrimeLabService.get(mContext), CrimeLabService.get(null));
        assertSame(CrimeLabShuttle.get(mContext), CrimeLabShuttle.get(null));

        assertEntries(CrimeLabLocal.get(mContext).getCrimes(), 3, "크린토피아 이동지곡점 \n(3만원 이상 무료 수거배달)", "투존치킨 포항대잠점");
        assertEntries(CrimeLabLocation.get(mContext).getCrimes(), 5, "단체 업체 세탁물", "일반매장");
        assertEntries(CrimeLabService.get(mContext).getCrimes(), 14, "코인세탁", "당일세탁서비스");
        assertEntries(CrimeLabShuttle.get(mContext).getCrimes(), 5, "단체 업체 세탁물", "일반매장");
    }

    @Test
    public void getCrimeFindsAnEntryOnlyOnceItHasThatId() {
        CrimeLabLocal local = CrimeLabLocal.get(mContext);
        assertFoundOnlyById(local.getCrimes(), local::getCrime);
        CrimeLabLocation location = CrimeLabLocation.get(mContext);
        assertFoundOnlyById(location.getCrimes(), location::getCrime);
        CrimeLabService service = CrimeLabService.get(mContext);
        assertFoundOnlyById(service.getCrimes(), service::getCrime);
        CrimeLabShuttle shuttle = CrimeLabShuttle.get(mContext);
        assertFoundOnlyById(shuttle.getCrimes(), shuttle::getCrime);
    }
}
