/*
 * Wraps an ImageTextBinding in a RecyclerView holder and passes the binding's root view to the
 * base class as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBinding binding;

    public BindingViewHolder(ImageTextBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
