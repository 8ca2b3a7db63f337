/*
 * Binds a card layout whose RelativeLayout root holds two buttons and five text views. The public
 * constructor asks mapBindings for an array of views built from the root and the id-to-slot table
 * sViewsWithIds, and the private one casts each slot and hands the buttons and texts to
 * ButtonCardBaseBinding. The constructor sets mDirtyFlags, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ButtonCardBinding extends ButtonCardBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public ButtonCardBinding(@NonNull final View root) {
    // 11 is slot 0 for the root plus the ids numbered 1 to 10 in sViewsWithIds.
    this(root, ViewBindingBase.mapBindings(root, 11, sViewsWithIds));
  }

  private ButtonCardBinding(@NonNull final View root, final Object[] bindings) {
    // Arguments go in the base constructor's order, not slot order: slot 9, indent_detail_button,
    // comes first. A view whose class differs from its cast throws ClassCastException here.
    super(root,
          (MaterialButton) bindings[9],
          (MaterialButton) bindings[10],
          (MaterialTextView) bindings[3],
          (MaterialTextView) bindings[7],
          (MaterialTextView) bindings[6],
          (MaterialTextView) bindings[5],
          (MaterialTextView) bindings[4]);
    // Bound views that have no field of their own
    LinearLayout buttonLayout = (LinearLayout) bindings[8];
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
    sViewsWithIds.put(R.id.indent_employee_text, 4);
    sViewsWithIds.put(R.id.department_text, 5);
    sViewsWithIds.put(R.id.indent_no_text, 6);
    sViewsWithIds.put(R.id.justification_text, 7);
    sViewsWithIds.put(R.id.row_four, 8);
    sViewsWithIds.put(R.id.indent_detail_button, 9);
    sViewsWithIds.put(R.id.indent_track_button, 10);

  }
}
