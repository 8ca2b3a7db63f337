/*
 * Holds two final view references, an image and a list, filled once by the subclass constructor
 * together with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class OptionalHolidayBinding extends ViewBindingBase {

    public final ImageView imageView;

    public final RecyclerView recyclerView;


    public OptionalHolidayBinding(View _root, ImageView imageView, RecyclerView recyclerView) {
        super(null, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
