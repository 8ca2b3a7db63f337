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

    public ImageCardsBase(View _root,
        ImageView imageview, MaterialCardView materialcardview1, MaterialCardView materialcardview2) {
        super(null, _root, 0);
        this.imageview = imageview;
        this.materialcardview1 = materialcardview1;
        this.materialcardview2 = materialcardview2;
    }
}
