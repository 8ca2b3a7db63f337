/*
 * Wraps one row's root view as a RecyclerView.ViewHolder and carries that row's
 * TextQuadBaseBinding in a public, mutable field.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextQuadBaseBinding;

/**
 * binding stays null until HolidayAdapter.onCreateViewHolder assigns it.
 */
public final class HolidayViewHolder extends RecyclerView.ViewHolder {
    public TextQuadBaseBinding binding;

    public HolidayViewHolder(View view) {
        super(view);
    }
}
