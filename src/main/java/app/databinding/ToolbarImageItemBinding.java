/*
 * Binds a toolbar layout with a back icon and a text view under a RelativeLayout root. The public
 * constructor asks mapBindings for a 4-slot array. The private one passes slot 2 (back_button) as
 * imageView and slot 3 (track_text) as textView to ImageTextBaseBinding, and keeps the Toolbar at
 * slot 1 only as a local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ToolbarImageItemBinding extends ImageTextBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public ToolbarImageItemBinding(@NonNull final View root) {
    this(root, ViewBindingBase.mapBindings(root, 4, sViewsWithIds));
  }

  private ToolbarImageItemBinding(@NonNull final View root, final Object[] bindings) {
    super(root,
          (ImageView) bindings[2],
          (TextView) bindings[3]);
    // Bound view that has no field of its own
    Toolbar toolbar = (Toolbar) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The pending bit is set before requestRebind, and hasPendingBindings reports true until
    // executeBindings clears it.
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
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.track_text, 3);

  }
}
