/*
 * Stores one RecyclerView as a final field; unlike the other bindings, its constructor takes the
 * view before the root.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class RecyclerBinding extends ViewBindingBase {

    public final RecyclerView recyclerView;


    public RecyclerBinding(RecyclerView recyclerView, View _root) {
        super(null, _root, 0);
        this.recyclerView = recyclerView;
    }

}
