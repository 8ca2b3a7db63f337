/*
 * Builds a 10-slot binding for a layout with an approval list, filled by mapBindings from the id
 * table. Seven slots go to the superclass, and the toolbar and title are only cast to locals. The
 * dirty flag is 1 after construction and executeBindings only resets it, so no view value is ever
 * set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

public final class OutdoorApprovalBindingImpl extends OutdoorApprovalBinding {

    /**
     * menu_layout at slot 8 is cast to a RelativeLayout and menu_button at slot 5 to an ImageView,
     * so the layout must keep those types.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.menu_button, 5);
        sViewsWithIds.put(R.id.no_data_card, 6);
        sViewsWithIds.put(R.id.approval_list, 7);
        sViewsWithIds.put(R.id.menu_layout, 8);
        sViewsWithIds.put(R.id.approve_all_button, 9);
    }

    public long mDirtyFlags = -1L;

    public OutdoorApprovalBindingImpl(View root) {
        // 10 spans slots 0 through 9.
        this(root, mapBindings(root, 10, sViewsWithIds));
    }

    private OutdoorApprovalBindingImpl(View root, final Object[] bindings) {
        // Superclass order is back_button 2, menu_button 5, approve_all_button 9, no_data_card 6,
        // menu_layout 8, approval_list 7, count_text 4.
        super (root,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[9],
                (androidx.cardview.widget.CardView) bindings[6],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.TextView) bindings[4]);
        // views with ids that the binding keeps no field for
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView textView = (TextView) bindings[3];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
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
            // Any nonzero value, 1 or the initial -1, reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
