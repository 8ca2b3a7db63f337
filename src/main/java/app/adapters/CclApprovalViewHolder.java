package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputCardBaseBinding;

/**
 * Row holder for a CCL approval card. The adapter assigns binding right after construction.
 */
public final class CclApprovalViewHolder extends RecyclerView.ViewHolder {
    public InputCardBaseBinding binding;

    public CclApprovalViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
