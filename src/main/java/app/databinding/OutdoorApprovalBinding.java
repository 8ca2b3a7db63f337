package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

/**
 * An approval list: the toolbar's two icons, the menu with its approve-all button, the list, its
 * count and the no-data card.
 */
public abstract class OutdoorApprovalBinding extends ViewBindingBase {

    public final ImageView rejectButton;
    public final ImageView approveButton;
    public final MaterialButton approveAllButton;
    public final CardView noDataView;
    public final RelativeLayout menuLayout;
    public final RecyclerView recyclerView;
    public final TextView countText;

    // The root: the layout has no back button, and a tap outside the menu closes it.
    public final View backButton;

    public OutdoorApprovalBinding(View _root,
        ImageView rejectButton, ImageView approveButton, MaterialButton approveAllButton,
        CardView noDataView, RelativeLayout menuLayout, RecyclerView recyclerView,
        TextView countText) {
        super(null, _root, 0);
        this.rejectButton = rejectButton;
        this.approveButton = approveButton;
        this.approveAllButton = approveAllButton;
        this.noDataView = noDataView;
        this.menuLayout = menuLayout;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.backButton = _root;
    }
}
