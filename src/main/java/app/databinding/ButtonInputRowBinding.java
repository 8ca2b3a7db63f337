/*
 * Binds a row layout with a logo image, a text input and an action button under a RelativeLayout
 * root. The public constructor asks mapBindings for a 4-slot array. The private one passes slots 3
 * and 2 to ButtonInputRowBaseBinding as button and inputField and keeps slot 1, logo_image, only
 * as a local. The dirty flag goes pending at construction and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ButtonInputRowBinding extends ButtonInputRowBaseBinding {

  /**
   * Every bit is set until the constructor body replaces it with the single bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public ButtonInputRowBinding(@NonNull final View root) {
    // 4 covers slot 0 for the root and the three ids numbered 1 to 3.
    this(root, ViewBindingBase.mapBindings(root, 4, sViewsWithIds));
  }

  private ButtonInputRowBinding(@NonNull final View root, final Object[] bindings) {
    super(root,
          (MaterialButton) bindings[3],
          (TextInputEditText) bindings[2]);
    // Bound view that has no field of its own
    ImageView imageView = (ImageView) bindings[1];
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
    sViewsWithIds.put(R.id.logo_image, 1);
    sViewsWithIds.put(R.id.username_input, 2);
    sViewsWithIds.put(R.id.action_button, 3);

  }
}
