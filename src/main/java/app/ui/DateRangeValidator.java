/*
 * Limits a date picker to days whose UTC millisecond value lies inside a fixed range, and writes
 * both bounds into a Parcel so the picker can rebuild the validator.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

public final class DateRangeValidator implements CalendarConstraints.DateValidator {
    public final long end;
    public final long start;
    /** Reads start then end, the order writeToParcel writes them in. */
    public static final Parcelable.Creator<DateRangeValidator> CREATOR = new Parcelable.Creator<DateRangeValidator>() {
        @Override
        public DateRangeValidator createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readLong lands in start.
            return new DateRangeValidator(parcel.readLong(), parcel.readLong());
        }

        @Override
        public DateRangeValidator[] newArray(int size) {
            return new DateRangeValidator[size];
        }
    };

    public DateRangeValidator(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isValid(long date) {
        // Both bounds are inclusive: with start 100 and end 200, 100 and 200 pass and 201 fails;
        // if start exceeds end, nothing passes.
        return date >= start && date <= end;

    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(start);
        parcel.writeLong(end);
    }
}
