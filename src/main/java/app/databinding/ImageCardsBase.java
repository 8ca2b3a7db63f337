/*
 * Keeps the back button and two cards of one screen, each reachable by two final field names that
 * refer to the same view: backButton and icon, punchInCard and firstCard, punchOutCard and
 * secondCard.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBindingBase;

public abstract class ImageCardsBase extends ViewBindingBase {

    public final ImageView backButton;
    public final MaterialCardView punchInCard;
    public final MaterialCardView punchOutCard;

    // Other names that callers use for the same views.
    public final ImageView icon;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    public ImageCardsBase(View _root,
        ImageView backButton, MaterialCardView punchInCard, MaterialCardView punchOutCard) {
        // The fields are set after the base call and, being final, are never reassigned.
        super(null, _root, 0);
        this.backButton = backButton;
        this.punchInCard = punchInCard;
        this.punchOutCard = punchOutCard;
        this.icon = backButton;
        this.firstCard = punchInCard;
        this.secondCard = punchOutCard;
    }
}
