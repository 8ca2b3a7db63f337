/*
 * Carries the monthly attendance item binding, fixed at construction, and passes its root to
 * RecyclerView as the row view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MonthlyAttendanceItemBinding;

public final class MonthlyAttendanceHolder extends RecyclerView.ViewHolder {
    public final MonthlyAttendanceItemBinding binding;

    public MonthlyAttendanceHolder(MonthlyAttendanceItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
