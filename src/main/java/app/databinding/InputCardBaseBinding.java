/*
 * Holds one request row's eight views as final fields, each set once by the constructor, which
 * passes null and 0 with the root to ViewBindingBase and checks nothing for null. The constructor
 * then copies some of the same references into second fields. Each view can then be reached under
 * two or three names, and a change made through any name is seen through all of them.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * A request row with a reason input and approve and reject cards. Leave rows call its views
 * remarkText, leaveName, leaveSubject, status and dateRange; CCL and outdoor rows call them
 * reasonText, inTimeText, workPlaceText and nameText.
 */
public abstract class InputCardBaseBinding extends ViewBindingBase {

    /**
     * Both cards share one type, so swapping the first two constructor arguments still compiles
     * and binds each card to the other field.
     */
    public final MaterialCardView approveButton;
    public final MaterialCardView rejectButton;
    public final TextInputEditText reasonInput;
    /**
     * timeText, modeText, employeeName, statusText and dateText are all MaterialTextView and
     * arrive in that order, so a subclass can swap any two of them with no compile error.
     */
    public final MaterialTextView timeText;
    public final MaterialTextView modeText;
    public final MaterialTextView employeeName;
    public final MaterialTextView statusText;
    public final MaterialTextView dateText;

    // Other names that callers use for the same views.
    public final TextInputEditText reasonText;
    public final TextInputEditText remarkText;
    public final MaterialTextView inTimeText;
    public final MaterialTextView leaveName;
    public final MaterialTextView workPlaceText;
    public final MaterialTextView leaveSubject;
    public final MaterialTextView nameText;
    public final MaterialTextView status;
    public final MaterialTextView dateRange;

    public InputCardBaseBinding(View _root,
        MaterialCardView approveButton, MaterialCardView rejectButton,
        TextInputEditText reasonInput, MaterialTextView timeText, MaterialTextView modeText,
        MaterialTextView employeeName, MaterialTextView statusText, MaterialTextView dateText) {
        super(null, _root, 0);
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.reasonInput = reasonInput;
        this.timeText = timeText;
        this.modeText = modeText;
        this.employeeName = employeeName;
        this.statusText = statusText;
        this.dateText = dateText;
        // Aliases reuse the parameters, which hold the same references as the fields just set,
        // giving three names for reasonInput, three for timeText, three for modeText and two each
        // for employeeName, statusText and dateText.
        this.reasonText = reasonInput;
        this.remarkText = reasonInput;
        this.inTimeText = timeText;
        this.leaveName = timeText;
        this.workPlaceText = modeText;
        this.leaveSubject = modeText;
        this.nameText = employeeName;
        this.status = statusText;
        this.dateRange = dateText;
    }
}
