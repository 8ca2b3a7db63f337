/*
 * Holds one leave card's item view; the adapter assigns the binding right after construction, so
 * it is null until then.
 */
package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MaterialTextBinding;

public final class LeaveViewHolder extends RecyclerView.ViewHolder {
    public MaterialTextBinding binding;

    public LeaveViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
