/*
 * Binds a form layout to typed fields. The static table gives each child view id a slot from 1 to
 * 17, and the public constructor has mapBindings fill an 18-slot array from the view tree. The
 * private constructor then casts chosen slots to widget types and hands them to
 * EmployeeLeaveApplyBinding. Slot 0 holds the root RelativeLayout. A dirty-flag word, read and
 * written under the instance lock, is set to 1 during construction; hasDirtyFlags reports it until
 * clearDirtyFlags zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmetix.R;

public final class EmployeeLeaveApplyBindingImpl extends EmployeeLeaveApplyBinding {

    /**
     * Starts with every bit set; the constructor overwrites it with 1 before requestRebind.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.back_button, 2);
        viewIdToIndex.put(R.id.page_title, 3);
        viewIdToIndex.put(R.id.row_five, 4);
        viewIdToIndex.put(R.id.leave_name_text, 5);
        viewIdToIndex.put(R.id.from_date_input, 6);
        viewIdToIndex.put(R.id.from_day_layout, 7);
        viewIdToIndex.put(R.id.from_day_dropdown, 8);
        viewIdToIndex.put(R.id.to_date_input, 9);
        viewIdToIndex.put(R.id.to_day_layout, 10);
        viewIdToIndex.put(R.id.to_day_dropdown, 11);
        viewIdToIndex.put(R.id.row_three, 12);
        viewIdToIndex.put(R.id.subject_input, 13);
        viewIdToIndex.put(R.id.row_one, 14);
        viewIdToIndex.put(R.id.reason_input, 15);
        viewIdToIndex.put(R.id.row_four, 16);
        viewIdToIndex.put(R.id.submit_button, 17);
    }

    public EmployeeLeaveApplyBindingImpl(View view) {
        // 18 is the top slot, 17, plus one for the root in slot 0; a new id added to the table
        // needs this count raised so its slot fits.
        this(view, mapBindings(view, 18, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private EmployeeLeaveApplyBindingImpl(View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: submit_button has slot
        // 17 yet comes second, cast to MaterialButton; a cast that doesn't match the inflated
        // widget throws ClassCastException.
        super(view,
              (android.widget.ImageView)
               bindings[2],
              (com.google.android.material.button.MaterialButton)
               bindings[17],
              (com.google.android.material.textfield.TextInputEditText)
               bindings[9],
              (com.google.android.material.textfield.TextInputEditText)
               bindings[15],
              (com.google.android.material.textfield.TextInputEditText)
               bindings[6],
              (androidx.appcompat.widget.AppCompatEditText)
               bindings[13],
              (com.google.android.material.textfield.MaterialAutoCompleteTextView)
               bindings[11],
              (com.google.android.material.textfield.TextInputEditText)
               bindings[5],
              (com.google.android.material.textfield.MaterialAutoCompleteTextView)
               bindings[8],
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
            // Any nonzero value counts, including the initial -1.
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
