/*
 * Holds one attendance day's six text views as final fields. The constructor sets each one once,
 * in declaration order, and does no null checks.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * A day of the monthly attendance: date, day, in and out times, duration and extra time.
 */
public abstract class MonthlyAttendanceItemBinding extends ViewBindingBase {

    public final MaterialTextView dateText;
    public final MaterialTextView dayText;
    public final MaterialTextView durationText;
    public final MaterialTextView extraTimeText;
    public final MaterialTextView inTimeText;
    public final MaterialTextView outTimeText;

    /**
     * All six parameters share the MaterialTextView type, so a subclass passing them in another
     * order compiles and shows, say, the out time in inTimeText. The order is date, day, duration,
     * extra time, in time, out time.
     */
    public MonthlyAttendanceItemBinding(View _root,
        MaterialTextView dateText, MaterialTextView dayText, MaterialTextView durationText,
        MaterialTextView extraTimeText, MaterialTextView inTimeText, MaterialTextView outTimeText) {
        super(null, _root, 0);
        this.dateText = dateText;
        this.dayText = dayText;
        this.durationText = durationText;
        this.extraTimeText = extraTimeText;
        this.inTimeText = inTimeText;
        this.outTimeText = outTimeText;
    }
}
