/*
 * Holds the leave form's views as public final fields, each assigned once from a subclass's
 * arguments, with the root handed to ViewBindingBase. Two extra fields point at the same date
 * inputs, so text or listeners set through either name reach one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import binding.ViewBindingBase;

/**
 * The leave application form. The date pickers call the two date inputs startDateText and
 * endDateText.
 */
public abstract class EmployeeLeaveApplyBinding extends ViewBindingBase {

    public final ImageView backButton;
    public final MaterialButton submitButton;
    public final TextInputEditText toDateInput;
    public final TextInputEditText reasonInput;
    public final TextInputEditText fromDateInput;
    public final AppCompatEditText subjectInput;
    public final MaterialAutoCompleteTextView toDayDropdown;
    public final TextInputEditText leaveNameText;
    public final MaterialAutoCompleteTextView fromDayDropdown;
    public final TextView titleText;

    // Other names that callers use for the same views.
    public final TextInputEditText endDateText;
    public final TextInputEditText startDateText;

    /**
     * toDateInput, reasonInput and fromDateInput are adjacent TextInputEditText parameters.
     * Swapping them still compiles and silently puts each field in the other's place, so callers
     * must keep this order.
     */
    public EmployeeLeaveApplyBinding(View _root,
        ImageView backButton, MaterialButton submitButton, TextInputEditText toDateInput,
        TextInputEditText reasonInput, TextInputEditText fromDateInput,
        AppCompatEditText subjectInput, MaterialAutoCompleteTextView toDayDropdown,
        TextInputEditText leaveNameText, MaterialAutoCompleteTextView fromDayDropdown,
        TextView titleText) {
        super(null, _root, 0);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.toDateInput = toDateInput;
        this.reasonInput = reasonInput;
        this.fromDateInput = fromDateInput;
        this.subjectInput = subjectInput;
        this.toDayDropdown = toDayDropdown;
        this.leaveNameText = leaveNameText;
        this.fromDayDropdown = fromDayDropdown;
        this.titleText = titleText;
        // The aliases copy the parameters rather than doing separate lookups, so if a date input
        // is null, its alias is null as well.
        this.endDateText = toDateInput;
        this.startDateText = fromDateInput;
    }
}
