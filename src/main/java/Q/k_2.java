package Q;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.HolidayDateValidator;

/**
 * The CREATOR of HolidayDateValidator (kind 23). The validator writes nothing to its parcel, so
 * one read back from a parcel has no holiday list and allows Sundays only.
 */
public final class k_2 implements Parcelable.Creator<HolidayDateValidator> {
    public final int kind;

    public k_2(int kind) {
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
