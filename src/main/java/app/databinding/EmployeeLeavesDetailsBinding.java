/*
 * Holds five widgets, a MaterialButton, an ImageView, a CardView, a RecyclerView and a TextView,
 * as final fields fixed at construction. The constructor's parameter order is the order a subclass
 * must pass them in, and the base receives null, the root view and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

public abstract class EmployeeLeavesDetailsBinding extends ViewBindingBase {

    public final MaterialButton button;
    public final ImageView icon;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final TextView label;

    public EmployeeLeavesDetailsBinding(View view, MaterialButton button, ImageView icon, CardView cardView, RecyclerView recyclerView, TextView label) {
        super(null, view, 0);
        this.button = button;
        this.icon = icon;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.label = label;
    }

}
