/*
 * Row holder for a stats-text card, whose public binding field is set after construction.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextStatsBase;

public final class OptionalHolidayViewHolder extends RecyclerView.ViewHolder {
    public TextStatsBase binding;

    public OptionalHolidayViewHolder(View view) {
        super(view);
    }
}
