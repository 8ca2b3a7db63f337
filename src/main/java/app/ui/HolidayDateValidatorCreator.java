package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of HolidayDateValidator. The validator writes nothing to its parcel, so
 * one read back from a parcel has no holiday list and allows Sundays only.
 */
public final class HolidayDateValidatorCreator implements Parcelable.Creator<HolidayDateValidator> {
    public final int kind;

    public HolidayDateValidatorCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public HolidayDateValidator createFromParcel(Parcel source) {
        return new HolidayDateValidator(null);
    }

    @Override
    public HolidayDateValidator[] newArray(int size) {
        return new HolidayDateValidator[size];
    }
}
