package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

/**
 * The CCL attendance form: date, start and end time, work place and remark. Its listeners call
 * the date field dateText and the two time fields startTimeText and endTimeText.
 */
public abstract class CclAttendanceApplyBinding extends ViewBindingBase {

    public final ImageView actionButton;
    public final MaterialButton submitButton;
    public final TextInputEditText remarkInput;
    public final AppCompatEditText workPlaceInput;
    public final TextInputEditText timeField;
    public final TextInputEditText fromDateField;
    public final TextInputEditText toDateField;

    // Other names that callers use for the same views.
    public final TextInputEditText endTimeText;
    public final TextInputEditText dateText;
    public final TextInputEditText startTimeText;

    public CclAttendanceApplyBinding(View _root,
        ImageView actionButton, MaterialButton submitButton, TextInputEditText remarkInput,
        AppCompatEditText workPlaceInput, TextInputEditText timeField,
        TextInputEditText fromDateField, TextInputEditText toDateField) {
        super(null, _root, 0);
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.remarkInput = remarkInput;
        this.workPlaceInput = workPlaceInput;
        this.timeField = timeField;
        this.fromDateField = fromDateField;
        this.toDateField = toDateField;
        this.endTimeText = timeField;
        this.dateText = fromDateField;
        this.startTimeText = toDateField;
    }
}
