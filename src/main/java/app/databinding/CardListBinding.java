/*
 * Maps the views of a list layout to CardListBase by id. The table assigns slots 1 to 5,
 * mapChildViews collects them from root into a six-slot array, and the constructor hands slots 2,
 * 4 and 5 to the base. It then flags a pending bind and requests one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class CardListBinding extends CardListBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.no_data_card, 4);
        sViewsWithIds.put(R.id.notification_recycler, 5);
    }

    public long mDirtyFlags = -1L;

    public CardListBinding(View root) {
        // Six is the top slot, 5, plus one.
        this(root, ViewBindingBase.mapChildViews(root, 6, sViewsWithIds));
    }
    private CardListBinding(View root, Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView titlePage = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the -1 field initializer, so the flag ends at 1, and hasPendingBindings
        // returns true until executeBindings sets it to 0.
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
