/*
 * Maps a toolbar list screen onto CCLApprovalBinding with the same slot layout as the approval
 * list binding, except that slot 7 holds ccl_recycler. Nine ids get slots 1 to 9, mapChildViews
 * fills a ten-slot array from root, and seven slots go to the base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ToolbarCardListBinding extends CCLApprovalBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.menu_button, 5);
        sViewsWithIds.put(R.id.no_data_card, 6);
        sViewsWithIds.put(R.id.ccl_recycler, 7);
        sViewsWithIds.put(R.id.menu_layout, 8);
        sViewsWithIds.put(R.id.approve_all_button, 9);
    }

    public long mDirtyFlags = -1L;

    public ToolbarCardListBinding(View root) {
        // Ten is the top slot, 9, plus one.
        this(root, ViewBindingBase.mapChildViews(root, 10, sViewsWithIds));
    }
    private ToolbarCardListBinding(View root, Object[] bindings) {
        // The order passed is back_button, menu_button, approve_all_button, no_data_card,
        // menu_layout, ccl_recycler and count_text. Slots 8 and 0 are both cast to RelativeLayout,
        // and slots 2 and 5 to ImageView, so a mixed-up number within either pair fails no cast.
        super(root, (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView titlePage = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This replaces the -1 initializer with 1 before requestRebind is called.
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
