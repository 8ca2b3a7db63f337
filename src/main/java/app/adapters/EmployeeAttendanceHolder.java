package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputCardBaseBinding;

/**
 * binding stays null until the adapter assigns it after construction.
 */
public final class EmployeeAttendanceHolder extends RecyclerView.ViewHolder {
    public InputCardBaseBinding binding;

    public EmployeeAttendanceHolder(View view) {
        super(view);
    }
}
