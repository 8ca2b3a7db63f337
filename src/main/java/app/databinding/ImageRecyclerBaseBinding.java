package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

/**
 * Base exposing one ImageView and one RecyclerView. It passes null and 0 to ViewBindingBase.
 */
public abstract class ImageRecyclerBaseBinding extends ViewBindingBase {

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ImageRecyclerBaseBinding(View view, ImageView imageview, RecyclerView recyclerview) {
        super(null, view, 0);
        imageView = imageview;
        recyclerView = recyclerview;
    }
}
