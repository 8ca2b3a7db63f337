/*
 * Binds a layout with a logo, a title, a message text, a text input and an action button under a
 * RelativeLayout root. The public constructor asks mapBindings for a 6-slot array. The private one
 * casts the slots, passes three of them to ButtonInputTextBaseBinding and keeps the logo and title
 * as locals.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ButtonInputTextRowBinding extends ButtonInputTextBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public ButtonInputTextRowBinding(@NonNull final View root) {
    this(root, ViewBindingBase.mapBindings(root, 6, sViewsWithIds));
  }

  private ButtonInputTextRowBinding(@NonNull final View root, final Object[] bindings) {
    // Slot order runs against the parameters: slot 5 (action_button) becomes button, slot 4
    // (otp_input) becomes inputField and slot 3 (otp_message_text) becomes textView.
    super(root,
          (MaterialButton) bindings[5],
          (TextInputEditText) bindings[4],
          (MaterialTextView) bindings[3]);
    // Bound views that have no field of their own
    ImageView imageView = (ImageView) bindings[1];
    MaterialTextView titleView = (MaterialTextView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The pending bit is set before requestRebind, so hasPendingBindings already returns true
    // while that call runs.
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
    sViewsWithIds.put(R.id.otp_title, 2);
    sViewsWithIds.put(R.id.otp_message_text, 3);
    sViewsWithIds.put(R.id.otp_input, 4);
    sViewsWithIds.put(R.id.action_button, 5);

  }
}
