/*
 * Builds the four-field binding from a 7-slot array that mapBindings fills by the id table.
 * outdoor_apply_button, back_button, no_data_card and recycler_view are cast into the superclass,
 * and the toolbar and title into locals. The constructor then leaves one bind pending and calls
 * requestRebind, and executeBindings clears that flag and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

public final class OutdoorAttendanceBindingImpl extends OutdoorAttendanceBinding {

    /**
     * Slots 1 to 6 come from this table; slot 0 is read as the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.no_data_card, 5);
        sViewsWithIds.put(R.id.outdoor_apply_button, 6);
    }

    public long mDirtyFlags = -1L;

    public OutdoorAttendanceBindingImpl(View root) {
        // 7 is the highest slot, 6, plus one.
        this(root, mapBindings(root, 7, sViewsWithIds));
    }

    private OutdoorAttendanceBindingImpl(View root, final Object[] bindings) {
        // The order matches the OutdoorAttendanceBinding constructor (button, image, card, list), not
        // slot order: slots 6, 2, 5, 4.
        super (root,
                (com.google.android.material.button.MaterialButton) bindings[6],
                (android.widget.ImageView) bindings[2],
                (androidx.cardview.widget.CardView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
        // Locked like the other writes, so a concurrent hasPendingBindings sees either 0 or the
        // earlier value.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, whether 1 or the -1 initializer, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
