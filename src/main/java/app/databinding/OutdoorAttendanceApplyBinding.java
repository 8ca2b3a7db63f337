package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

/**
 * The outdoor attendance form: date, start and end time, work place and remark. Its listeners
 * call the date field dateText and the two time fields tvStartTime and tvEndTime.
 */
public abstract class OutdoorAttendanceApplyBinding extends ViewBindingBase {

    public final ImageView toTime;
    public final MaterialButton submitButton;
    public final TextInputEditText etRemark;
    public final AppCompatEditText etWorkPlace;
    public final TextInputEditText fromTime;
    public final TextInputEditText startDate;
    public final TextInputEditText endDate;

    // Other names that callers use for the same views.
    public final TextInputEditText tvEndTime;
    public final TextInputEditText dateText;
    public final TextInputEditText tvStartTime;

    public OutdoorAttendanceApplyBinding(View _root,
        ImageView toTime, MaterialButton submitButton, TextInputEditText etRemark,
        AppCompatEditText etWorkPlace, TextInputEditText fromTime, TextInputEditText startDate,
        TextInputEditText endDate) {
        super(null, _root, 0);
        this.toTime = toTime;
        this.submitButton = submitButton;
        this.etRemark = etRemark;
        this.etWorkPlace = etWorkPlace;
        this.fromTime = fromTime;
        this.startDate = startDate;
        this.endDate = endDate;
        this.tvEndTime = fromTime;
        this.dateText = startDate;
        this.tvStartTime = endDate;
    }
}
