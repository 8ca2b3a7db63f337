/*
 * Binds a two-column card row with seven text views under a RelativeLayout root, inside a
 * CardView, an inner RelativeLayout and two LinearLayout columns. The public constructor asks
 * mapBindings for a 12-slot array. The private one passes the texts to DualColumnCardBaseBinding
 * and keeps the card, inner layout and columns as locals. mDirtyFlags carries one pending bit from
 * construction until executeBindings clears it.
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

public final class DualColumnCardBinding extends DualColumnCardBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public DualColumnCardBinding(@NonNull final View root) {
    // 12 covers slot 0 and the ids numbered 1 to 11.
    this(root, ViewBindingBase.mapBindings(root, 12, sViewsWithIds));
  }

  private DualColumnCardBinding(@NonNull final View root, final Object[] bindings) {
    // Slot order is mixed: 8 (work_place_text), 4 (first_text), 5 (day_text), 11, 10, 9, then 7
    // (in_out_text). A cast that meets a view of another class throws ClassCastException.
    super(root,
          (MaterialTextView) bindings[8],
          (MaterialTextView) bindings[4],
          (MaterialTextView) bindings[5],
          (MaterialTextView) bindings[11],
          (MaterialTextView) bindings[10],
          (MaterialTextView) bindings[9],
          (MaterialTextView) bindings[7]);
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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_card, 1);
    sViewsWithIds.put(R.id.row_layout, 2);
    sViewsWithIds.put(R.id.first_column, 3);
    sViewsWithIds.put(R.id.first_text, 4);
    sViewsWithIds.put(R.id.day_text, 5);
    sViewsWithIds.put(R.id.second_column, 6);
    sViewsWithIds.put(R.id.in_out_text, 7);
    sViewsWithIds.put(R.id.work_place_text, 8);
    sViewsWithIds.put(R.id.remark_text, 9);
    sViewsWithIds.put(R.id.row_status_text, 10);
    sViewsWithIds.put(R.id.extra_text, 11);

  }
}
