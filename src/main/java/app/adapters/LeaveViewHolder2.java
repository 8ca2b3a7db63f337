package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputCardBaseBinding;

/**
 * binding stays null until LeaveAdapter2.onCreateViewHolder assigns it.
 */
public final class LeaveViewHolder2 extends RecyclerView.ViewHolder {
    public InputCardBaseBinding binding;

    public LeaveViewHolder2(View view) {
        super(view);
    }
}
