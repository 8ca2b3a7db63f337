/*
 * Holds the four-text row binding that PushNotificationAdapter sets after construction and fills
 * on each bind.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextQuadRowBaseBinding;

public final class PushNotificationHolder extends RecyclerView.ViewHolder {
    public TextQuadRowBaseBinding binding;

    public PushNotificationHolder(View view) {
        super(view);
    }
}
