/*
 * Holds an image view and a recycler view for a layout binding. ToolbarRecyclerItemBinding
 * supplies them from slots 2 and 3, and the parent is built with null and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class ImageRecyclerBaseBinding extends ViewBindingBase {

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageRecyclerBaseBinding(View view, ImageView imageView, RecyclerView recyclerView) {
        super(null, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
