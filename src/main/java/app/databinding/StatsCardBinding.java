/*
 * Fills TextQuadRowBaseBinding with four text views of a card row. The table gives six ids slots 1
 * to 6, mapChildViews collects them from root into a seven-slot array, and the constructor passes
 * the four text views to the base before flagging and requesting one bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class StatsCardBinding extends TextQuadRowBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.row_card, 1);
        sViewsWithIds.put(R.id.row_layout, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.fourth_text, 4);
        sViewsWithIds.put(R.id.third_text, 5);
        sViewsWithIds.put(R.id.first_text, 6);
    }

    public long mDirtyFlags = -1L;

    public StatsCardBinding(View root) {
        this(root, ViewBindingBase.mapChildViews(root, 7, sViewsWithIds));
    }
    private StatsCardBinding(View root, Object[] bindings) {
        // The arguments are the views with ids first_text, second_text, third_text and
        // fourth_text, which sit at slots 6, 3, 5 and 4. All four are MaterialTextView, so a wrong
        // slot number still casts and only shows as text in the wrong place.
        super(root, (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        CardView cardView = (CardView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
