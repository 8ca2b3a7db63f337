/*
 * Binds a two-column grid card with six text views under a RelativeLayout root, inside a CardView,
 * an inner RelativeLayout and two LinearLayout columns. The public constructor asks mapBindings
 * for an 11-slot array. The private one passes the texts to MonthlyAttendanceItemBinding, while
 * the card, layout and columns stay local. Every method that touches mDirtyFlags holds the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class TextGridCardBinding extends MonthlyAttendanceItemBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public TextGridCardBinding(@NonNull final View root) {
    this(root, ViewBindingBase.mapBindings(root, 11, sViewsWithIds));
  }

  private TextGridCardBinding(@NonNull final View root, final Object[] bindings) {
    // Texts go as slots 4 (grid_date_text), 5 (day_text), 9 (duration_text), 10 (extra_time_text),
    // 7 (in_time_text) and 8 (out_time_text), following the base constructor rather than slot
    // order.
    super(root,
          (MaterialTextView) bindings[4],
          (MaterialTextView) bindings[5],
          (MaterialTextView) bindings[9],
          (MaterialTextView) bindings[10],
          (MaterialTextView) bindings[7],
          (MaterialTextView) bindings[8]);
    // Bound views that have no field of their own
    CardView cardView = (CardView) bindings[1];
    RelativeLayout layout = (RelativeLayout) bindings[2];
    LinearLayout secondColumnLayout = (LinearLayout) bindings[6];
    LinearLayout firstColumnLayout = (LinearLayout) bindings[3];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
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

  static {
    // Slot numbers here must agree with the casts above; slot 6 is grid_second_column, which is
    // read as a LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_card, 1);
    sViewsWithIds.put(R.id.row_layout, 2);
    sViewsWithIds.put(R.id.first_column, 3);
    sViewsWithIds.put(R.id.grid_date_text, 4);
    sViewsWithIds.put(R.id.day_text, 5);
    sViewsWithIds.put(R.id.grid_second_column, 6);
    sViewsWithIds.put(R.id.in_time_text, 7);
    sViewsWithIds.put(R.id.out_time_text, 8);
    sViewsWithIds.put(R.id.duration_text, 9);
    sViewsWithIds.put(R.id.extra_time_text, 10);

  }
}
