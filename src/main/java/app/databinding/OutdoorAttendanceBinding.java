/*
 * Exposes four views of one layout as final fields, assigned once by the subclass constructor and
 * handed with the root to ViewBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

public abstract class OutdoorAttendanceBinding extends ViewBindingBase {

    public final MaterialButton button;

    public final ImageView imageView;

    public final CardView cardView;

    public final RecyclerView recyclerView;


    /**
     * Subclasses pass views in this parameter order.
     */
    public OutdoorAttendanceBinding(View _root, MaterialButton button, ImageView imageView, CardView cardView,
            RecyclerView recyclerView) {
        super(null, _root, 0);
        this.button = button;
        this.imageView = imageView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

}
