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

    public TextStatsBase(View _root,
        MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4) {
        super(null, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
