/*
 * Wraps a row's root view as a ViewHolder; its CardBaseBinding field stays null until the adapter
 * assigns it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBaseBinding;

public final class IndentDetailViewHolder extends RecyclerView.ViewHolder {
    public CardBaseBinding binding;

    public IndentDetailViewHolder(View view) {
        super(view);
    }
}
