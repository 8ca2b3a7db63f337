package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

/**
 * Holds four text views in constructor parameter order. The fields are final and set once.
 */
public abstract class TextStatsBase extends ViewBindingBase {

    public final MaterialTextView textView1;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final MaterialTextView textView4;

    // Other names that callers use for the same views.
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    public TextStatsBase(View _root,
        MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4) {
        super(null, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.firstText = textView1;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
