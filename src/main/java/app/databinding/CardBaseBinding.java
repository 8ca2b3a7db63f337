/*
 * Keeps final references to the six text views of an indent item row. They are assigned once in
 * the constructor from whatever views a subclass passes.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * An indent item row: six texts.
 */
public abstract class CardBaseBinding extends ViewBindingBase {

    public final MaterialTextView estimatedCost;
    public final MaterialTextView createDate;
    public final MaterialTextView expectedArrival;
    public final MaterialTextView itemName;
    public final MaterialTextView quantity;
    public final MaterialTextView remarks;

    /**
     * All six parameters share one type, so a caller that reorders them still compiles but fills
     * the wrong texts.
     */
    public CardBaseBinding(View _root,
        MaterialTextView estimatedCost, MaterialTextView createDate,
        MaterialTextView expectedArrival, MaterialTextView itemName, MaterialTextView quantity,
        MaterialTextView remarks) {
        super(null, _root, 0);
        this.estimatedCost = estimatedCost;
        this.createDate = createDate;
        this.expectedArrival = expectedArrival;
        this.itemName = itemName;
        this.quantity = quantity;
        this.remarks = remarks;
    }
}
