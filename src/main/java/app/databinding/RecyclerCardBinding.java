/*
 * Fills RecyclerCardBaseBinding from a layout. The base receives three CardViews, an ImageView, a
 * RecyclerView, two EditTexts and seven TextViews. Eighteen ids get slots 1 to 18, and mapBindings
 * returns a 19-slot array with the root RelativeLayout at slot 0. The private constructor casts
 * fourteen of those slots into the base. Dirty tracking uses a lock-guarded word that is set to 1
 * during construction and reported by hasDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmetix.R;

public final class RecyclerCardBinding extends RecyclerCardBaseBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.filter_button, 2);
        viewIdToIndex.put(R.id.page_title, 3);
        viewIdToIndex.put(R.id.filter_card, 4);
        viewIdToIndex.put(R.id.filter_dates_row, 5);
        viewIdToIndex.put(R.id.filter_start_row, 6);
        viewIdToIndex.put(R.id.start_date_field, 7);
        viewIdToIndex.put(R.id.filter_end_row, 8);
        viewIdToIndex.put(R.id.end_date_input, 9);
        viewIdToIndex.put(R.id.apply_filter_text, 10);
        viewIdToIndex.put(R.id.reset_filter_text, 11);
        viewIdToIndex.put(R.id.totals_card, 12);
        viewIdToIndex.put(R.id.average_hours_text, 13);
        viewIdToIndex.put(R.id.working_days_text, 14);
        viewIdToIndex.put(R.id.working_hours_text, 15);
        viewIdToIndex.put(R.id.short_hours_text, 16);
        viewIdToIndex.put(R.id.attendance_recycler, 17);
        viewIdToIndex.put(R.id.no_data_card, 18);
    }

    public RecyclerCardBinding(View view) {
        // 19 covers slots 1 to 18 plus the root at 0.
        this(view, mapBindings(view, 19, viewIdToIndex));
    }

    // The views are looked up once and indexed as in viewIdToIndex.
    private RecyclerCardBinding(View view, Object[] bindings) {
        // Order follows the base's parameters: the EditTexts go in as slot 9 (end_date_input)
        // before slot 7 (start_date_field), and the TextViews as 13, 10, 11, 16, 3, 15, 14.
        // Same-typed neighbours can be swapped without any cast failing, so check each slot
        // against viewIdToIndex when editing.
        super(view,
              (androidx.cardview.widget.CardView)
               bindings[12],
              (androidx.cardview.widget.CardView)
               bindings[18],
              (android.widget.ImageView)
               bindings[2],
              (androidx.recyclerview.widget.RecyclerView)
               bindings[17],
              (androidx.cardview.widget.CardView)
               bindings[4],
              (android.widget.TextView)
               bindings[13],
              (android.widget.EditText)
               bindings[9],
              (android.widget.TextView)
               bindings[10],
              (android.widget.TextView)
               bindings[11],
              (android.widget.TextView)
               bindings[16],
              (android.widget.EditText)
               bindings[7],
              (android.widget.TextView)
               bindings[3],
              (android.widget.TextView)
               bindings[15],
              (android.widget.TextView)
               bindings[14]);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            // Zeroing here is the only step in this class that turns hasDirtyFlags false.
            dirtyFlags = 0L;
        }
    }

}
