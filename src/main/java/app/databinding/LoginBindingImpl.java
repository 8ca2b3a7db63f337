/*
 * Binds the login layout under a RelativeLayout root: a logo, two text inputs, two text views and
 * a button. The public constructor asks mapBindings for a 7-slot array built from sViewsWithIds.
 * The private one passes five views on to LoginBinding and keeps the logo only as a local. The
 * pending bit is set at construction and cleared by executeBindings.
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

public final class LoginBindingImpl extends LoginBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public LoginBindingImpl(@NonNull final View root) {
    this(root, ViewBindingBase.mapBindings(root, 7, sViewsWithIds));
  }

  private LoginBindingImpl(@NonNull final View root, final Object[] bindings) {
    // As an example, username_input maps to slot 2 and arrives as secondInputField, which
    // LoginBinding also exposes as usernameInput. Slot 3, password_input, becomes inputField and
    // passwordInput. Slot 4 is forgot_password_text and slot 6 is otp_login_text.
    super(root,
          (MaterialButton) bindings[5],
          (TextInputEditText) bindings[3],
          (TextInputEditText) bindings[2],
          (MaterialTextView) bindings[4],
          (MaterialTextView) bindings[6]);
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
    sViewsWithIds.put(R.id.password_input, 3);
    sViewsWithIds.put(R.id.forgot_password_text, 4);
    sViewsWithIds.put(R.id.login_button, 5);
    sViewsWithIds.put(R.id.otp_login_text, 6);

  }
}
