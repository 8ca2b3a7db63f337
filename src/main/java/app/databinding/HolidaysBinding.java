/*
 * Holds an image view and a recycler view for a toolbar-and-list layout, and exposes the image
 * under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class HolidaysBinding extends ViewBindingBase {

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    // Other names that callers use for the same views.
    public final ImageView button;

    public HolidaysBinding(View view, ImageView imageView, RecyclerView recyclerView) {
        super(null, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        // Both fields refer to the same ImageView, so a listener set through either one applies to
        // that single view.
        button = imageView;
    }
}
