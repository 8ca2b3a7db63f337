package app.adapters;

import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputCardBaseBinding;

/**
 * binding stays null until LeaveAdapter2.onCreateViewHolder assigns it.
 */
public final class LeaveViewHolder2 extends RecyclerView.ViewHolder {
    public InputCardBaseBinding binding;
    /** The watcher of the entry bound last; the next bind removes it, so typing reaches only that entry. */
    public TextWatcher watcher;

    public LeaveViewHolder2(View view) {
        super(view);
    }
}
