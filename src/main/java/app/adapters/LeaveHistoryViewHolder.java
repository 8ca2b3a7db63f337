/*
 * Wraps a row's root view as a ViewHolder; its CardButtonBaseBinding field stays null until
 * LeaveHistoryAdapter assigns it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardButtonBaseBinding;

public final class LeaveHistoryViewHolder extends RecyclerView.ViewHolder {
    public CardButtonBaseBinding binding;

    public LeaveHistoryViewHolder(View view) {
        super(view);
    }
}
