package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

/**
 * Image, card and list views, set once in parameter order. The card accepts any CardView.
 */
public abstract class CardListBase extends ViewBindingBase {

    public final ImageView imageview;
    public final CardView materialcardview2;
    public final RecyclerView recyclerview1;

    // Other names that callers use for the same views.
    public final ImageView image;
    public final CardView card;
    public final RecyclerView list;

    public CardListBase(View _root,
        ImageView imageview, CardView materialcardview2, RecyclerView recyclerview1) {
        super(null, _root, 0);
        this.imageview = imageview;
        this.materialcardview2 = materialcardview2;
        this.recyclerview1 = recyclerview1;
        this.image = imageview;
        this.card = materialcardview2;
        this.list = recyclerview1;
    }
}
