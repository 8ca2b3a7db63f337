/*
 * Fills EmployeeLeavesDetailsBinding from a layout. Six child ids get slots 1 to 6, and
 * mapBindings returns a 7-slot array whose slot 0 is the root RelativeLayout. The private
 * constructor casts five of those slots to the base's widget types. A dirty word guarded by the
 * instance lock is set to 1 during construction; it keeps hasDirtyFlags true until clearDirtyFlags
 * zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmetix.R;

public final class EmployeeLeavesDetailsBindingImpl extends EmployeeLeavesDetailsBinding {

    /**
     * All bits are set until the constructor writes 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.back_button, 2);
        viewIdToIndex.put(R.id.page_title, 3);
        viewIdToIndex.put(R.id.recycler_view, 4);
        viewIdToIndex.put(R.id.no_data_card, 5);
        viewIdToIndex.put(R.id.leave_apply_button, 6);
    }

    public EmployeeLeavesDetailsBindingImpl(View view) {
        // 7 is the top slot, 6, plus one for the root; any id added to the table must stay below
        // this count.
        this(view, mapBindings(view, 7, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private EmployeeLeavesDetailsBindingImpl(View view, Object[] bindings) {
        // Follows EmployeeLeavesDetailsBinding's order (button, icon, card, list, label), so slots
        // go 6, 2, 5, 4, 3 rather than ascending.
        super(view,
              (com.google.android.material.button.MaterialButton)
               bindings[6],
              (android.widget.ImageView)
               bindings[2],
              (androidx.cardview.widget.CardView)
               bindings[5],
              (androidx.recyclerview.widget.RecyclerView)
               bindings[4],
              (android.widget.TextView)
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
