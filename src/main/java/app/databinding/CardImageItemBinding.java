/*
 * Binds a card item layout with an image and three text views under a RelativeLayout root, inside
 * a MaterialCardView and an inner RelativeLayout. The public constructor asks mapBindings for a
 * 7-slot array. The private one passes the image and texts to ImageTextBinding and keeps the card
 * and inner layout as locals.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.pelmetix.R;

import binding.ViewBindingBase;

public final class CardImageItemBinding extends ImageTextBinding {

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  
  public CardImageItemBinding(@NonNull final View root) {
    this(root, ViewBindingBase.mapBindings(root, 7, sViewsWithIds));
  }

  private CardImageItemBinding(@NonNull final View root, final Object[] bindings) {
    // Texts are passed as slot 4 (title_text), slot 6 (subtitle_text), then slot 5 (fourth_text).
    // Swapping two numbers in sViewsWithIds would hand the base class the views in swapped places.
    super(root,
          (ImageView) bindings[3],
          (TextView) bindings[4],
          (TextView) bindings[6],
          (TextView) bindings[5]);
    // Bound views that have no field of their own
    MaterialCardView cardView = (MaterialCardView) bindings[1];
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
    sViewsWithIds.put(R.id.summary_card, 1);
    sViewsWithIds.put(R.id.manual_card_layout, 2);
    sViewsWithIds.put(R.id.row_image, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.fourth_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);

  }
}
