/*
 * Binds a card row with five text views into TextStatsBase. The table gives seven ids slots 1 to
 * 7, mapChildViews fills an eight-slot array from root, and the constructor passes the four text
 * views at slots 3 to 6 to the base. Slot 0 is cast to RelativeLayout and untagged, the root is
 * tagged, and one bind is flagged and requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class TextStatsCardBinding extends TextStatsBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view id -> slot in the mapped bindings array
        sViewsWithIds.put(R.id.row_card, 1);
        sViewsWithIds.put(R.id.row_layout, 2);
        sViewsWithIds.put(R.id.text_one, 3);
        sViewsWithIds.put(R.id.text_two, 4);
        sViewsWithIds.put(R.id.text_three, 5);
        sViewsWithIds.put(R.id.text_four, 6);
        sViewsWithIds.put(R.id.day_text, 7);
    }

    public long mDirtyFlags = -1L;

    public TextStatsCardBinding(View root) {
        // Eight is the highest slot, 7, plus one.
        this(root, ViewBindingBase.mapChildViews(root, 8, sViewsWithIds));
    }
    private TextStatsCardBinding(View root, Object[] bindings) {
        // Slots 3, 4, 5 and 6 fill holidayDateText to holidayTypeText in that order. Changing a
        // slot number here or in the table moves a view into a different field.
        super(root, (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        CardView cardView = (CardView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        MaterialTextView dayText = (MaterialTextView) bindings[7];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds -1 from its initializer; setting 1 keeps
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
