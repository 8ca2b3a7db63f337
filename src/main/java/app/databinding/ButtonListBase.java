package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

/**
 * Four views are set once, in parameter order. noDataCard is typed CardView, so it accepts
 * a plain CardView or a MaterialCardView.
 */
public abstract class ButtonListBase extends ViewBindingBase {

    public final MaterialButton manualApplyButton;
    public final ImageView backButton;
    public final CardView noDataCard;
    public final RecyclerView recyclerView;

    // Other names that callers use for the same views.
    public final MaterialButton actionButton;
    public final ImageView image;
    public final CardView card;
    public final RecyclerView list;

    public ButtonListBase(View _root,
        MaterialButton manualApplyButton, ImageView backButton, CardView noDataCard, RecyclerView recyclerView) {
        super(null, _root, 0);
        this.manualApplyButton = manualApplyButton;
        this.backButton = backButton;
        this.noDataCard = noDataCard;
        this.recyclerView = recyclerView;
        this.actionButton = manualApplyButton;
        this.image = backButton;
        this.card = noDataCard;
        this.list = recyclerView;
    }
}
