package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LeaveHistoryBinding;

/**
 * binding stays null until LeaveHistoryAdapter.onCreateViewHolder assigns it.
 */
public final class LeaveHistoryViewHolder extends RecyclerView.ViewHolder {
    public LeaveHistoryBinding binding;

    public LeaveHistoryViewHolder(View view) {
        super(view);
    }
}
