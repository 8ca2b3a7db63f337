/*
 * Binds the single progress bar of a layout. The table puts its id in slot 1, mapChildViews fills
 * a two-slot array from root, and slot 0 must be a LinearLayout, whose tag is cleared. One pending
 * bind is then flagged and requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ProgressBinding extends ProgressBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public long mDirtyFlags = -1L;

    public ProgressBinding(View root) {
        this(root, ViewBindingBase.mapChildViews(root, 2, sViewsWithIds));
    }
    private ProgressBinding(View root, Object[] bindings) {
        super(root, (android.widget.ProgressBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This overwrites the -1 initializer with 1, so hasPendingBindings reports true until
        // executeBindings zeros it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

}
