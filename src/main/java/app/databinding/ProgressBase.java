/*
 * Holds one ProgressBar under two final names, footerProgressBar and progressBar, both set from
 * the same constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import binding.ViewBindingBase;

public abstract class ProgressBase extends ViewBindingBase {

    public final ProgressBar footerProgressBar;

    // Other names that callers use for the same views.
    public final ProgressBar progressBar;

    public ProgressBase(View _root,
        ProgressBar footerProgressBar) {
        super(null, _root, 0);
        this.footerProgressBar = footerProgressBar;
        this.progressBar = footerProgressBar;
    }
}
