package app.adapters;

import android.text.TextWatcher;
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
    /** The watcher of the entry bound last; the next bind removes it, so typing reaches only that entry. */
    public TextWatcher watcher;

    public OutdoorApprovalViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
