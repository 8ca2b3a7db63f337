/*
 * Keeps final references to an indent row's buttons and texts. They are assigned once from the
 * views a subclass constructor passes in, and callers then use the fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * An indent row: its five texts and the detail and track buttons.
 */
public abstract class ButtonCardBaseBinding extends ViewBindingBase {

    public final MaterialButton detailButton;
    public final MaterialButton trackButton;
    public final MaterialTextView date;
    public final MaterialTextView justification;
    public final MaterialTextView indentNo;
    public final MaterialTextView department;
    public final MaterialTextView employeeName;

    /**
     * Five parameters are all MaterialTextView, so the compiler cannot catch a caller that passes
     * them in another order. The order must match this list.
     */
    public ButtonCardBaseBinding(View _root,
        MaterialButton detailButton, MaterialButton trackButton, MaterialTextView date,
        MaterialTextView justification, MaterialTextView indentNo, MaterialTextView department,
        MaterialTextView employeeName) {
        super(null, _root, 0);
        this.detailButton = detailButton;
        this.trackButton = trackButton;
        this.date = date;
        this.justification = justification;
        this.indentNo = indentNo;
        this.department = department;
        this.employeeName = employeeName;
    }
}
