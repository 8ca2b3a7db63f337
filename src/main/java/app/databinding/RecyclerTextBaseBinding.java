/*
 * Holds a title TextView, an icon ImageView and a RecyclerView in public final fields that the
 * constructor sets once; RecyclerItemBinding fills them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class RecyclerTextBaseBinding extends ViewBindingBase {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  
  /**
   * Parameters run title, icon, list, unlike the field order, so callers must pass them in this
   * order.
   */
  public RecyclerTextBaseBinding(
        @NonNull final View root,
        @NonNull final TextView titleView,
        @NonNull final ImageView iconView,

        @NonNull final RecyclerView recyclerView) {
    super(null, root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }
}
