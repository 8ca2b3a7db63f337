package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputCardBaseBinding;

/**
 * Row holder for an outdoor approval card. The adapter assigns binding right after construction,
 * before any bind.
 */
public final class OutdoorApprovalViewHolder extends RecyclerView.ViewHolder {
    public InputCardBaseBinding binding;

    public OutdoorApprovalViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
