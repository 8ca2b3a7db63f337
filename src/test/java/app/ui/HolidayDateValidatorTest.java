package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmetix.beans.HolidayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import app.net.Crypto;

/** The CCL date picker's rule: a Sunday or one of this month's holidays from the server. */
@RunWith(RobolectricTestRunner.class)
public class HolidayDateValidatorTest {

    /** The picker's value for a day: its midnight in UTC. */
    private static long day(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void onlySundaysAndTheListedHolidaysCanBePicked() throws Exception {
        HolidayBean.DataClass holiday = new HolidayBean.DataClass();
        holiday.setHoliday_Date(Crypto.encrypt("2026-12-15"));
        HolidayDateValidator validator = new HolidayDateValidator(List.of(holiday));

        assertTrue(validator.isValid(day("2026-12-13")));
        assertTrue(validator.isValid(day("2026-12-15")));
        assertFalse(validator.isValid(day("2026-12-16")));
        assertFalse(new HolidayDateValidator(null).isValid(day("2026-12-15")));

        // West of UTC the picker's day is still the holiday, not the day before it.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            HolidayDateValidator west = new HolidayDateValidator(List.of(holiday));
            assertTrue(west.isValid(day("2026-12-15")));
            assertFalse(west.isValid(day("2026-12-16")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
