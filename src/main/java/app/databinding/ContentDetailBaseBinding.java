package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

/**
 * A profile detail page: a card, the photo with its loader, and fifteen texts named by their
 * slot.
 */
public abstract class ContentDetailBaseBinding extends ViewBindingBase {

    public final MaterialCardView card;
    public final ImageView image;
    public final MKLoader loader;
    public final TextView text12;
    public final TextView text16;
    public final TextView text15;
    public final TextView text5;
    public final TextView text4;
    public final TextView text10;
    public final TextView text9;
    public final TextView text6;
    public final TextView text14;
    public final TextView text11;
    public final TextView text8;
    public final TextView text13;
    public final TextView text17;
    public final TextView text7;
    public final TextView text3;

    public ContentDetailBaseBinding(View _root,
        MaterialCardView card, ImageView image, MKLoader loader, TextView text12, TextView text16,
        TextView text15, TextView text5, TextView text4, TextView text10, TextView text9,
        TextView text6, TextView text14, TextView text11, TextView text8, TextView text13,
        TextView text17, TextView text7, TextView text3) {
        super(null, _root, 0);
        this.card = card;
        this.image = image;
        this.loader = loader;
        this.text12 = text12;
        this.text16 = text16;
        this.text15 = text15;
        this.text5 = text5;
        this.text4 = text4;
        this.text10 = text10;
        this.text9 = text9;
        this.text6 = text6;
        this.text14 = text14;
        this.text11 = text11;
        this.text8 = text8;
        this.text13 = text13;
        this.text17 = text17;
        this.text7 = text7;
        this.text3 = text3;
    }
}
