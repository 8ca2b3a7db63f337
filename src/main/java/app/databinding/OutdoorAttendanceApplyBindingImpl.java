/*
 * Binds a 14-slot form that mapBindings fills from the id table. Seven input and control views are
 * cast in the superclass's parameter order, and the row layouts, toolbar and title are cast only
 * to locals. Construction ends with the dirty flag at 1 and a requestRebind call; executeBindings
 * sets no view values and only returns the flag to 0, after which hasPendingBindings is false
 * until the flag is written again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

public final class OutdoorAttendanceApplyBindingImpl extends OutdoorAttendanceApplyBinding {

    /**
     * Each id gets one slot, 1 to 13; the root is slot 0 and has no entry, so mapBindings is asked
     * for 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.row_five, 4);
        sViewsWithIds.put(R.id.start_date_field, 5);
        sViewsWithIds.put(R.id.end_field, 6);
        sViewsWithIds.put(R.id.time_field, 7);
        sViewsWithIds.put(R.id.row_three, 8);
        sViewsWithIds.put(R.id.work_place_input, 9);
        sViewsWithIds.put(R.id.row_one, 10);
        sViewsWithIds.put(R.id.remark_field, 11);
        sViewsWithIds.put(R.id.row_four, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
    }

    public long mDirtyFlags = -1L;

    public OutdoorAttendanceApplyBindingImpl(View root) {
        this(root, mapBindings(root, 14, sViewsWithIds));
    }

    private OutdoorAttendanceApplyBindingImpl(View root, final Object[] bindings) {
        // Slots in superclass order are 2 back_button, 13 submit_button, 11 remark_field, 9
        // work_place_input, 7 time_field, 5 start_date_field, 6 end_field; slot 9 alone is cast to
        // AppCompatEditText, so changing that view's type in the layout makes this cast throw.
        super (root,
                (android.widget.ImageView) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[13],
                (com.google.android.material.textfield.TextInputEditText) bindings[11],
                (androidx.appcompat.widget.AppCompatEditText) bindings[9],
                (com.google.android.material.textfield.TextInputEditText) bindings[7],
                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[6]);
        // views with ids that the binding keeps no field for
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        LinearLayout layoutOne = (LinearLayout) bindings[8];
        LinearLayout layoutTwo = (LinearLayout) bindings[12];
        LinearLayout layoutThree = (LinearLayout) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView textView = (TextView) bindings[3];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 1 overrides the -1 initializer.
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
