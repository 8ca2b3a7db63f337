/*
 * Holds one attendance record's item view; the adapter assigns the two-column card binding right
 * after construction, so it is null before then.
 */
package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualColumnCardBaseBinding;

public final class CclAttendanceViewHolder extends RecyclerView.ViewHolder {
    public DualColumnCardBaseBinding binding;
    
    public CclAttendanceViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
