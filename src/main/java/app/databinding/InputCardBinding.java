/*
 * Binds a card row under a RelativeLayout root, inside a CardView and an inner RelativeLayout,
 * holding five text views, a text input and two MaterialCardViews. The public constructor asks
 * mapBindings for an 11-slot array built with sViewsWithIds, and the private one casts the slots
 * and hands eight views to InputCardBaseBinding. Construction leaves one pending bit in
 * mDirtyFlags, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class InputCardBinding extends InputCardBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public InputCardBinding(@NonNull final View root) {
    // 11 is the root slot plus ids 1 to 10.
    this(root, ViewBindingBase.mapBindings(root, 11, sViewsWithIds));
  }

  private InputCardBinding(@NonNull final View root, final Object[] bindings) {
    // The two cards come first as slots 9 and 10 (approve_card, reject_card), then the input at
    // slot 8, then texts 5, 6, 3, 7 and 4. Each cast must match the view's class, or the
    // constructor throws ClassCastException.
    super(root,
          (MaterialCardView) bindings[9],
          (MaterialCardView) bindings[10],
          (TextInputEditText) bindings[8],
          (MaterialTextView) bindings[5],
          (MaterialTextView) bindings[6],
          (MaterialTextView) bindings[3],
          (MaterialTextView) bindings[7],
          (MaterialTextView) bindings[4]);
    // Bound views that have no field of their own
    CardView cardView = (CardView) bindings[1];
    RelativeLayout layout = (RelativeLayout) bindings[2];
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
    sViewsWithIds.put(R.id.employee_name_text, 3);
    sViewsWithIds.put(R.id.date_text, 4);
    sViewsWithIds.put(R.id.time_text, 5);
    sViewsWithIds.put(R.id.mode_text, 6);
    sViewsWithIds.put(R.id.approval_status_text, 7);
    sViewsWithIds.put(R.id.row_remark_input, 8);
    sViewsWithIds.put(R.id.approve_card, 9);
    sViewsWithIds.put(R.id.reject_card, 10);

  }
}
