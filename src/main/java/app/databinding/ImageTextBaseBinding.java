/*
 * Holds an ImageView and a TextView in public final fields that the constructor sets once;
 * ToolbarImageItemBinding passes in the views found at back_button and track_text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.ViewBindingBase;

public abstract class ImageTextBaseBinding extends ViewBindingBase {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  
  public ImageTextBaseBinding(
        @NonNull final View root,
        @NonNull final ImageView imageView,

        @NonNull final TextView textView) {
    super(null, root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
