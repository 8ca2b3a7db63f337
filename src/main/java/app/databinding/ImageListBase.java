package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

/**
 * Holds an image view and a list. Both are final and set once from the constructor.
 */
public abstract class ImageListBase extends ViewBindingBase {

    public final ImageView imageview;
    public final RecyclerView recyclerview1;

    // Other names that callers use for the same views.
    public final ImageView image;
    public final RecyclerView list;

    public ImageListBase(View _root,
        ImageView imageview, RecyclerView recyclerview1) {
        super(null, _root, 0);
        this.imageview = imageview;
        this.recyclerview1 = recyclerview1;
        this.image = imageview;
        this.list = recyclerview1;
    }
}
