/*
 * Holds the manual attendance form's views as public final fields, each assigned once from
 * arguments a subclass passes in, with the root handed to ViewBindingBase. Three fields are second
 * names for the remarks, date and time inputs, so either name reaches the same view object.
 * Nothing is checked for null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * The manual attendance form: attendance and manual punch times, the type dropdown, date, time
 * and remarks. Its listeners call the remarks, date and time fields remarkInput, dateText and
 * timeText.
 */
public abstract class FormBindingBase extends ViewBindingBase {

    public final ImageView cancelButton;
    public final MaterialButton submitButton;
    public final CardView attendanceGroup;
    public final CardView manualGroup;
    public final TextInputLayout typeLayout;
    public final LinearLayout loader;
    public final TextInputEditText remarksField;
    public final MaterialAutoCompleteTextView typeField;
    public final MaterialTextView attendanceInText;
    public final MaterialTextView attendanceOutText;
    public final MaterialTextView manualInText;
    public final MaterialTextView manualOutText;
    public final TextView infoText;
    public final TextInputEditText dateField;
    public final TextInputEditText timeField;

    // Other names that callers use for the same views.
    public final TextInputEditText remarkInput;
    public final TextInputEditText dateText;
    public final TextInputEditText timeText;

    /**
     * Several parameters share a type: two CardView groups, four MaterialTextView times in a row,
     * and three TextInputEditText inputs (remarks, date, time). A subclass that passes two of them
     * swapped still compiles but shows, say, the manual in time where the attendance in time
     * belongs, so keep this order.
     */
    public FormBindingBase(View _root,
        ImageView cancelButton, MaterialButton submitButton, CardView attendanceGroup,
        CardView manualGroup, TextInputLayout typeLayout, LinearLayout loader,
        TextInputEditText remarksField, MaterialAutoCompleteTextView typeField,
        MaterialTextView attendanceInText, MaterialTextView attendanceOutText,
        MaterialTextView manualInText, MaterialTextView manualOutText, TextView infoText,
        TextInputEditText dateField, TextInputEditText timeField) {
        super(null, _root, 0);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.attendanceGroup = attendanceGroup;
        this.manualGroup = manualGroup;
        this.typeLayout = typeLayout;
        this.loader = loader;
        this.remarksField = remarksField;
        this.typeField = typeField;
        this.attendanceInText = attendanceInText;
        this.attendanceOutText = attendanceOutText;
        this.manualInText = manualInText;
        this.manualOutText = manualOutText;
        this.infoText = infoText;
        this.dateField = dateField;
        this.timeField = timeField;
        // These are copied from the parameters rather than looked up again. So remarkInput,
        // dateText and timeText are the same objects as remarksField, dateField and timeField, and
        // they are null whenever those are.
        this.remarkInput = remarksField;
        this.dateText = dateField;
        this.timeText = timeField;
    }
}
