/*
 * Holds one birthday card's item view; the adapter assigns the binding right after construction,
 * so it is null until then.
 */
package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileLoaderBase;

public final class BirthdayViewHolder extends RecyclerView.ViewHolder {
    public ProfileLoaderBase binding;

    public BirthdayViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
