/*
 * Binds a card row with five text views under a RelativeLayout root, inside a CardView and a
 * LinearLayout. The public constructor asks mapBindings for an 8-slot array. The private one
 * passes slots 3 to 6, in order, to TextQuadBaseBinding as its first to fourth text views. Slot 7,
 * day_text, is kept only as a local, so none of this binding's fields reaches it.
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

public final class CardTextQuadItemBinding extends TextQuadBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public CardTextQuadItemBinding(@NonNull final View root) {
    // 8 is slot 0 for the root plus ids 1 to 7.
    this(root, ViewBindingBase.mapBindings(root, 8, sViewsWithIds));
  }

  private CardTextQuadItemBinding(@NonNull final View root, final Object[] bindings) {
    super(root,
          (MaterialTextView) bindings[3],
          (MaterialTextView) bindings[4],
          (MaterialTextView) bindings[5],
          (MaterialTextView) bindings[6]);
    // Bound views that have no field of their own
    CardView cardView = (CardView) bindings[1];
    LinearLayout layout = (LinearLayout) bindings[2];
    MaterialTextView textView = (MaterialTextView) bindings[7];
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
    // Each number is the slot the private constructor casts for that id; text_one to text_four sit
    // at 3 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_card, 1);
    sViewsWithIds.put(R.id.row_layout, 2);
    sViewsWithIds.put(R.id.text_one, 3);
    sViewsWithIds.put(R.id.text_two, 4);
    sViewsWithIds.put(R.id.text_three, 5);
    sViewsWithIds.put(R.id.text_four, 6);
    sViewsWithIds.put(R.id.day_text, 7);

  }
}
