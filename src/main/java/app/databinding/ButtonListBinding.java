/*
 * Binds a layout's views to ButtonListBase by id. The static table gives each id a slot,
 * mapChildViews fills a seven-slot array from root, and the private constructor casts slots 6, 2,
 * 5 and 4 into the base fields. The constructor then marks one pending bind and calls
 * requestRebind; executeBindings only clears the flag and sets nothing on any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ButtonListBinding extends ButtonListBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.no_data_card, 5);
        sViewsWithIds.put(R.id.manual_apply_button, 6);
    }

    public long mDirtyFlags = -1L;

    public ButtonListBinding(View root) {
        // Seven is the highest slot in the table, 6, plus one, so adding a slot means raising this
        // count with it.
        this(root, ViewBindingBase.mapChildViews(root, 7, sViewsWithIds));
    }
    private ButtonListBinding(View root, Object[] bindings) {
        super(root, (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView titlePage = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags is -1 here; setting 1 keeps
        // hasPendingBindings true until executeBindings sets 0.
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
