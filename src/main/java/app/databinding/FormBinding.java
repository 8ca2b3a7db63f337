/*
 * Connects a form layout's 22 mapped views to FormBindingBase. The static table gives each view id
 * a slot from 1 to 22, mapChildViews gathers them from root into a 23-slot array, and the private
 * constructor casts fifteen of those slots into the base constructor's arguments. After
 * construction one bind is flagged as pending and requestRebind is called; executeBindings then
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class FormBinding extends FormBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.date_layout, 4);
        sViewsWithIds.put(R.id.start_date_field, 5);
        sViewsWithIds.put(R.id.info_text, 6);
        sViewsWithIds.put(R.id.manual_group, 7);
        sViewsWithIds.put(R.id.loader_layout, 8);
        sViewsWithIds.put(R.id.attendance_in_text, 9);
        sViewsWithIds.put(R.id.attendance_out_text, 10);
        sViewsWithIds.put(R.id.manual_in_text, 11);
        sViewsWithIds.put(R.id.manual_out_text, 12);
        sViewsWithIds.put(R.id.attendance_group, 13);
        sViewsWithIds.put(R.id.row_five, 14);
        sViewsWithIds.put(R.id.end_field, 15);
        sViewsWithIds.put(R.id.row_two, 16);
        sViewsWithIds.put(R.id.type_layout, 17);
        sViewsWithIds.put(R.id.type_field, 18);
        sViewsWithIds.put(R.id.row_one, 19);
        sViewsWithIds.put(R.id.remark_field, 20);
        sViewsWithIds.put(R.id.row_four, 21);
        sViewsWithIds.put(R.id.submit_button, 22);
    }

    public long mDirtyFlags = -1L;

    public FormBinding(View root) {
        // 23 is the highest slot, 22, plus one.
        this(root, ViewBindingBase.mapChildViews(root, 23, sViewsWithIds));
    }
    private FormBinding(View root, Object[] bindings) {
        // Slots are passed in the order the base constructor takes them, not in slot order:
        // back_button, submit_button, attendance_group, manual_group, type_layout, loader_layout,
        // remark_field, type_field, the four attendance and manual in and out texts, info_text,
        // start_date_field and end_field. Several arguments share a type (two CardViews, four
        // MaterialTextViews, and three TextInputEditTexts at slots 20, 5 and 15). Swapping two
        // such slot numbers compiles and casts without error but puts the wrong view in a field.
        super(root, (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            );
        LinearLayout rowFour = (LinearLayout) bindings[21];
        LinearLayout rowTwo = (LinearLayout) bindings[16];
        LinearLayout rowOne = (LinearLayout) bindings[19];
        LinearLayout rowFive = (LinearLayout) bindings[14];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextInputLayout dateLayout = (TextInputLayout) bindings[4];
        TextView pageTitle = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag is -1 from its initializer at this point and is set to 1, so the new binding
        // reports pending work until executeBindings runs.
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
        // Clearing to 0 is all a bind does here; no view is updated.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

}
