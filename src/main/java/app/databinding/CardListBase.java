/*
 * Holds three views of a list screen, each stored under two final names that point to the same
 * object: backButton and image, noDataCard and card, notificationRecycler and list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingBase;

public abstract class CardListBase extends ViewBindingBase {

    public final ImageView backButton;
    public final CardView noDataCard;
    public final RecyclerView notificationRecycler;

    // Other names that callers use for the same views.
    public final ImageView image;
    public final CardView card;
    public final RecyclerView list;

    public CardListBase(View _root,
        ImageView backButton, CardView noDataCard, RecyclerView notificationRecycler) {
        // The fields are final and set only here, so both names of a view stay equal for the
        // object's life.
        super(null, _root, 0);
        this.backButton = backButton;
        this.noDataCard = noDataCard;
        this.notificationRecycler = notificationRecycler;
        this.image = backButton;
        this.card = noDataCard;
        this.list = notificationRecycler;
    }
}
