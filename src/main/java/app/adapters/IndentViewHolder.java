/*
 * Wraps a row's root view as a ViewHolder; its ButtonCardBaseBinding field stays null until
 * IndentAdapter.onCreateViewHolder assigns it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonCardBaseBinding;

public final class IndentViewHolder extends RecyclerView.ViewHolder {
    public ButtonCardBaseBinding binding;

    public IndentViewHolder(View view) {
        super(view);
    }
}
