package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

/**
 * Four views are set once, in parameter order. materialcardview2 is typed CardView, so it accepts
 * a plain CardView or a MaterialCardView.
 */
public abstract class ButtonListBase extends ViewBindingBase {

    public final MaterialButton materialbutton1;
    public final ImageView imageview;
    public final CardView materialcardview2;
    public final RecyclerView recyclerview1;

    // Other names that callers use for the same views.
    public final MaterialButton actionButton;
    public final ImageView image;
    public final CardView card;
    public final RecyclerView list;

    public ButtonListBase(View _root,
        MaterialButton materialbutton1, ImageView imageview, CardView materialcardview2, RecyclerView recyclerview1) {
        super(null, _root, 0);
        this.materialbutton1 = materialbutton1;
        this.imageview = imageview;
        this.materialcardview2 = materialcardview2;
        this.recyclerview1 = recyclerview1;
        this.actionButton = materialbutton1;
        this.image = imageview;
        this.card = materialcardview2;
        this.list = recyclerview1;
    }
}
