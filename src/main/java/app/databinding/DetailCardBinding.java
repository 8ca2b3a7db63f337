/*
 * Binds a detail card with six text views under a RelativeLayout root, inside a CardView and a
 * LinearLayout. The public constructor asks mapBindings for a 9-slot array using sViewsWithIds,
 * and the private one casts the slots and passes the texts to CardBaseBinding. The constructor
 * marks one binding pending, executeBindings clears it and hasPendingBindings reports it, all
 * under the instance lock.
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

public final class DetailCardBinding extends CardBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public DetailCardBinding(@NonNull final View root) {
    // 9 is the root slot plus ids 1 to 8.
    this(root, ViewBindingBase.mapBindings(root, 9, sViewsWithIds));
  }

  private DetailCardBinding(@NonNull final View root, final Object[] bindings) {
    // Texts go in base-parameter order, not slot order: 7 (estimated_cost_text), 3, 6, 4, 5, then
    // 8 (remarks_text). Any slot number changed here must match sViewsWithIds.
    super(root,
          (MaterialTextView) bindings[7],
          (MaterialTextView) bindings[3],
          (MaterialTextView) bindings[6],
          (MaterialTextView) bindings[4],
          (MaterialTextView) bindings[5],
          (MaterialTextView) bindings[8]);
    // Bound views that have no field of their own
    CardView cardView = (CardView) bindings[1];
    LinearLayout layout = (LinearLayout) bindings[2];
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
    sViewsWithIds.put(R.id.created_date_text, 3);
    sViewsWithIds.put(R.id.item_name_text, 4);
    sViewsWithIds.put(R.id.quantity_text, 5);
    sViewsWithIds.put(R.id.expected_arrival_text, 6);
    sViewsWithIds.put(R.id.estimated_cost_text, 7);
    sViewsWithIds.put(R.id.remarks_text, 8);

  }
}
