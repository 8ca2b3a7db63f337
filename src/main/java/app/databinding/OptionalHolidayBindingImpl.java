/*
 * Binds a four-slot layout that mapBindings fills from the id table. back_button (slot 2) and
 * recycler_view (slot 3) go to the superclass as imageView and recyclerView, while the toolbar at
 * slot 1 is only cast. One bind is then pending until executeBindings clears the flag without
 * touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

public final class OptionalHolidayBindingImpl extends OptionalHolidayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    public OptionalHolidayBindingImpl(View root) {
        // 4 is the largest slot, 3, plus one.
        this(root, mapBindings(root, 4, sViewsWithIds));
    }

    private OptionalHolidayBindingImpl(View root, final Object[] bindings) {
        super (root,
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // views with ids that the binding keeps no field for
        Toolbar toolbar = (Toolbar) bindings[1];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 1 replaces the -1 field initializer, which runs just after the super call.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

}
