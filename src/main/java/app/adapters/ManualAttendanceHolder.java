/*
 * Holds the dual-column card binding that ManualAttendanceAdapter assigns after construction and
 * reads on each bind.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualColumnCardBaseBinding;

public final class ManualAttendanceHolder extends RecyclerView.ViewHolder {
    public DualColumnCardBaseBinding binding;

    public ManualAttendanceHolder(View view) {
        super(view);
    }
}
