package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBindingBase;

/**
 * Holds one image and two MaterialCardViews. Each is set once, in constructor parameter order.
 */
public abstract class ImageCardsBase extends ViewBindingBase {

    public final ImageView imageview;
    public final MaterialCardView materialcardview1;
    public final MaterialCardView materialcardview2;

    // Other names that callers use for the same views.
    public final ImageView icon;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    public ImageCardsBase(View _root,
        ImageView imageview, MaterialCardView materialcardview1, MaterialCardView materialcardview2) {
        super(null, _root, 0);
        this.imageview = imageview;
        this.materialcardview1 = materialcardview1;
        this.materialcardview2 = materialcardview2;
        this.icon = imageview;
        this.firstCard = materialcardview1;
        this.secondCard = materialcardview2;
    }
}
