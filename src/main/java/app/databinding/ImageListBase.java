/*
 * Stores a back button and a RecyclerView, each under two final names for the same view:
 * backButton and image, birthdayRecycler and list; a subclass supplies both views through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class ImageListBase extends ViewBindingBase {

    public final ImageView backButton;
    public final RecyclerView birthdayRecycler;

    // Other names that callers use for the same views.
    public final ImageView image;
    public final RecyclerView list;

    public ImageListBase(View _root,
        ImageView backButton, RecyclerView birthdayRecycler) {
        super(null, _root, 0);
        this.backButton = backButton;
        this.birthdayRecycler = birthdayRecycler;
        this.image = backButton;
        this.list = birthdayRecycler;
    }
}
