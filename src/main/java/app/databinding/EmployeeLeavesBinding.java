/*
 * Holds an ImageView and a RecyclerView as final fields, set once by the constructor from views a
 * subclass has already found; the base receives null, the root view and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class EmployeeLeavesBinding extends ViewBindingBase {

    public final ImageView icon;
    public final RecyclerView recyclerView;

    public EmployeeLeavesBinding(View view, ImageView icon, RecyclerView recyclerView) {
        super(null, view, 0);
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

}
