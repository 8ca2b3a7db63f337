/*
 * Decides which days a date picker allows: a day passes if it is a Sunday in UTC or if its
 * yyyy-MM-dd text matches an entry of the holiday list. isValid checks the weekday first and only
 * then walks the list, formatting the candidate and each parsed entry with one shared formatter
 * set to UTC on every call.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.pelmetix.beans.HolidayBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class HolidayDateValidator implements CalendarConstraints.DateValidator {

    /**
     * Raw list whose elements isValid casts to HolidayBean.DataClass; when it is null, only
     * Sundays pass.
     */
    public final List holidays;
    /**
     * Shared by all isValid calls and changed by them, since each call resets its zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final Parcelable.Creator<HolidayDateValidator> CREATOR = new HolidayDateValidatorCreator(23);

    public HolidayDateValidator(List holidays) {
        this.holidays = holidays;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Only Sundays and dates found in the holiday list are selectable.
    @Override
    public final boolean isValid(long millis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(millis);
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return true;
        }
        List list = this.holidays;
        if (list != null) {
            SimpleDateFormat simpleDateFormat = this.dateFormat;
            // Formats in UTC, as the weekday check above reads the day; the holiday dates are
            // parsed and reformatted in the same zone.
            simpleDateFormat.setTimeZone(calendar.getTimeZone());
            String format = simpleDateFormat.format(new Date(millis));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                HolidayBean.DataClass dataClass = (HolidayBean.DataClass) it.next();
                try {
                    Date parse = simpleDateFormat.parse(dataClass.getHoliday_Date());
                    // Parsing and then reformatting lets an entry with a one-digit month or day,
                    // or with trailing text after the date, still match the zero-padded candidate
                    // string.
                    if (parse != null && format.equals(simpleDateFormat.format(parse))) {
                        return true;
                    }
                } catch (ParseException e) {
                    // An unparseable entry is logged and skipped, and the loop goes on to the next
                    // one.
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

}
