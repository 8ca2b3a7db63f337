package app.adapters;

import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputCardBaseBinding;

/**
 * binding stays null until LeaveApprovalAdapter.onCreateViewHolder assigns it.
 */
public final class LeaveApprovalViewHolder extends RecyclerView.ViewHolder {
    public InputCardBaseBinding binding;
    /** The watcher of the entry bound last; the next bind removes it, so typing reaches only that entry. */
    public TextWatcher watcher;

    public LeaveApprovalViewHolder(View view) {
        super(view);
    }
}
