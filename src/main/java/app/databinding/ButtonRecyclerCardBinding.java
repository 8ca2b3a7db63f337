/*
 * Binds a screen layout under a RelativeLayout root holding a Toolbar, two ImageViews, two
 * TextViews, a RecyclerView, a CardView, a RelativeLayout and a MaterialButton. The public
 * constructor asks mapBindings for a 10-slot array. The private one passes seven views to
 * ButtonRecyclerBaseBinding and keeps the toolbar and page_title only as locals. mDirtyFlags is
 * set, cleared and read under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class ButtonRecyclerCardBinding extends ButtonRecyclerBaseBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public ButtonRecyclerCardBinding(@NonNull final View root) {
    this(root, ViewBindingBase.mapBindings(root, 10, sViewsWithIds));
  }

  private ButtonRecyclerCardBinding(@NonNull final View root, final Object[] bindings) {
    // Arguments run by base-parameter order, not by slot: slots 2 and 5 (back_button, menu_button)
    // come first, then 9, 7, 8 and 6, and finally 4 (count_text).
    super(root,
          (ImageView) bindings[2],
          (ImageView) bindings[5],
          (MaterialButton) bindings[9],
          (CardView) bindings[7],
          (RelativeLayout) bindings[8],
          (RecyclerView) bindings[6],
          (TextView) bindings[4]);
    // Bound views that have no field of their own
    Toolbar toolbar = (Toolbar) bindings[1];
    TextView textView = (TextView) bindings[3];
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
    // Runs once when the class loads, so the table exists before either constructor passes it to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.page_title, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.menu_button, 5);
    sViewsWithIds.put(R.id.leave_recycler, 6);
    sViewsWithIds.put(R.id.no_data_card, 7);
    sViewsWithIds.put(R.id.menu_layout, 8);
    sViewsWithIds.put(R.id.approve_all_button, 9);

  }
}
