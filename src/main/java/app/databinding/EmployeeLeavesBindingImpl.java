/*
 * Fills EmployeeLeavesBinding from a layout. Three child ids get slots 1 to 3, and mapBindings
 * builds a 4-slot array with the RelativeLayout root in slot 0. Slots 2 and 3 become the icon and
 * the RecyclerView. A dirty word guarded by the instance lock is 1 after construction, which makes
 * hasDirtyFlags true until clearDirtyFlags zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmetix.R;

public final class EmployeeLeavesBindingImpl extends EmployeeLeavesBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.back_button, 2);
        viewIdToIndex.put(R.id.recycler_view, 3);
    }

    public EmployeeLeavesBindingImpl(View view) {
        // 4 is the top slot, 3, plus the root's slot 0.
        this(view, mapBindings(view, 4, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private EmployeeLeavesBindingImpl(View view, Object[] bindings) {
        super(view,
              (android.widget.ImageView)
               bindings[2],
              (androidx.recyclerview.widget.RecyclerView)
               bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasDirtyFlags() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
