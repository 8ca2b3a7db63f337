/*
 * Binds the back button and two cards of a layout into ImageCardsBase. The id table fills slots 1
 * to 4, mapChildViews builds a five-slot array from root, and the constructor casts slots into the
 * base. A single pending bind is then flagged and requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ImageCardsBinding extends ImageCardsBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.punch_in_card, 3);
        sViewsWithIds.put(R.id.punch_out_card, 4);
    }

    public long mDirtyFlags = -1L;

    public ImageCardsBinding(View root) {
        // Five is the top slot, 4, plus one.
        this(root, ViewBindingBase.mapChildViews(root, 5, sViewsWithIds));
    }
    private ImageCardsBinding(View root, Object[] bindings) {
        // Slots 3 and 4 are both MaterialCardView, so swapping their numbers here or in the table
        // passes the casts but exchanges punchInCard and punchOutCard.
        super(root, (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        Toolbar toolbar = (Toolbar) bindings[1];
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
