/*
 * Keeps final references to a leave history row's cancel button and its texts. They are set once
 * from the views a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * A leave history row: five texts and the cancel button.
 */
public abstract class CardButtonBaseBinding extends ViewBindingBase {

    public final MaterialButton cancelButton;
    public final MaterialTextView dayText;
    public final MaterialTextView statusText;
    public final MaterialTextView fromDateText;
    public final MaterialTextView toDateText;
    public final MaterialTextView dateText;

    /**
     * The five texts share MaterialTextView, so the compiler accepts them in any order. A subclass
     * must pass them in exactly this order.
     */
    public CardButtonBaseBinding(View _root,
        MaterialButton cancelButton, MaterialTextView dayText, MaterialTextView statusText,
        MaterialTextView fromDateText, MaterialTextView toDateText, MaterialTextView dateText) {
        super(null, _root, 0);
        this.cancelButton = cancelButton;
        this.dayText = dayText;
        this.statusText = statusText;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.dateText = dateText;
    }
}
