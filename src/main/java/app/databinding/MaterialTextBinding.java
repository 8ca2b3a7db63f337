/*
 * Holds five text views of a row binding, taken by the constructor in the order title, subtitle,
 * status, amount and date. MaterialTextCardBinding passes slots 5, 6, 7, 3 and 4, so its time text
 * becomes the title and its mode text becomes the subtitle.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

public abstract class MaterialTextBinding extends ViewBindingBase {

    public final MaterialTextView amountText;
    public final MaterialTextView dateText;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public MaterialTextBinding(View view, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView statusText, MaterialTextView amountText, MaterialTextView dateText) {
        super(null, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.dateText = dateText;
    }
}
