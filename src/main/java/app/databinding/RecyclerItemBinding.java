/*
 * Binds a screen with a toolbar, a back icon, a title and a RecyclerView under a RelativeLayout
 * root. The public constructor asks mapBindings for a 5-slot array. The private one passes the
 * title, icon and list to RecyclerTextBaseBinding and keeps the toolbar only as a local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;

import binding.ViewBindingBase;

public final class RecyclerItemBinding extends RecyclerTextBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public RecyclerItemBinding(@NonNull final View root) {
    this(root, ViewBindingBase.mapBindings(root, 5, sViewsWithIds));
  }

  private RecyclerItemBinding(@NonNull final View root, final Object[] bindings) {
    // Slot 3 (detail_title) goes first because the base constructor takes the title before the
    // icon at slot 2 and the list at slot 4.
    super(root,
          (TextView) bindings[3],
          (ImageView) bindings[2],
          (RecyclerView) bindings[4]);
    // Bound view that has no field of its own
    Toolbar toolbar = (Toolbar) bindings[1];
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
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.detail_title, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);

  }
}
