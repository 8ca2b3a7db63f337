/*
 * Footer row holder whose progress binding is set after construction; MonthlyAttendanceAdapter
 * makes its bar indeterminate on bind.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBase;

public final class ProgressHolder extends RecyclerView.ViewHolder {
    public ProgressBase binding;

    public ProgressHolder(View view) {
        super(view);
    }
}
