/*
 * Holds the views of a profile detail layout as public final fields. Each field is assigned once
 * in the constructor from arguments a subclass supplies, and the root is handed on to
 * ViewBindingBase. No argument is checked for null, so a view the subclass passes as null stays
 * null in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.tuyenmonkey.mkloader.MKLoader;

import binding.ViewBindingBase;

/**
 * A profile detail page: a card, the photo with its loader, the employee's name and fourteen
 * texts named by their slot and view id (profileText4 holds profile_text_4).
 */
public abstract class ContentDetailBaseBinding extends ViewBindingBase {

    public final MaterialCardView card;
    public final ImageView image;
    public final MKLoader loader;
    /**
     * The profile texts are declared and passed in a scattered order (12, 16, 15, 5, 4, ...), not
     * in ascending order.
     */
    public final TextView profileText12;
    public final TextView profileText16;
    public final TextView profileText15;
    public final TextView profileText5;
    public final TextView profileText4;
    public final TextView profileText10;
    public final TextView profileText9;
    public final TextView profileText6;
    public final TextView profileText14;
    public final TextView profileText11;
    public final TextView profileText8;
    public final TextView profileText13;
    public final TextView profileText17;
    public final TextView profileText7;
    public final TextView employeeNameText;

    /**
     * The fourteen profile texts are TextView parameters in one run. A subclass that swaps two of
     * them still compiles, and each text then lands in the other's view, so the argument order
     * must match this list exactly.
     */
    public ContentDetailBaseBinding(View _root,
        MaterialCardView card, ImageView image, MKLoader loader, TextView profileText12, TextView profileText16,
        TextView profileText15, TextView profileText5, TextView profileText4, TextView profileText10, TextView profileText9,
        TextView profileText6, TextView profileText14, TextView profileText11, TextView profileText8, TextView profileText13,
        TextView profileText17, TextView profileText7, TextView employeeNameText) {
        // Null and zero go to the base along with the root, as in every binding shown here.
        super(null, _root, 0);
        this.card = card;
        this.image = image;
        this.loader = loader;
        this.profileText12 = profileText12;
        this.profileText16 = profileText16;
        this.profileText15 = profileText15;
        this.profileText5 = profileText5;
        this.profileText4 = profileText4;
        this.profileText10 = profileText10;
        this.profileText9 = profileText9;
        this.profileText6 = profileText6;
        this.profileText14 = profileText14;
        this.profileText11 = profileText11;
        this.profileText8 = profileText8;
        this.profileText13 = profileText13;
        this.profileText17 = profileText17;
        this.profileText7 = profileText7;
        this.employeeNameText = employeeNameText;
    }
}
