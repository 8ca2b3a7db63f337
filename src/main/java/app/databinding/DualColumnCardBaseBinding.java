package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * An attendance row in two columns. Rows of manual attendance call the day text durationText and
 * the in/out text modeText.
 */
public abstract class DualColumnCardBaseBinding extends ViewBindingBase {

    public final MaterialTextView workPlaceText;
    public final MaterialTextView dateText;
    public final MaterialTextView dayOfWeekText;
    public final MaterialTextView extraView;
    public final MaterialTextView statusText;
    public final MaterialTextView remarkText;
    public final MaterialTextView inOutText;

    // Other names that callers use for the same views.
    public final MaterialTextView durationText;
    public final MaterialTextView modeText;

    public DualColumnCardBaseBinding(View _root,
        MaterialTextView workPlaceText, MaterialTextView dateText, MaterialTextView dayOfWeekText,
        MaterialTextView extraView, MaterialTextView statusText, MaterialTextView remarkText,
        MaterialTextView inOutText) {
        super(null, _root, 0);
        this.workPlaceText = workPlaceText;
        this.dateText = dateText;
        this.dayOfWeekText = dayOfWeekText;
        this.extraView = extraView;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.inOutText = inOutText;
        this.durationText = dayOfWeekText;
        this.modeText = inOutText;
    }
}
