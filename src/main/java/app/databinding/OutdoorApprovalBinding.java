/*
 * Only forwards: the constructor hands the root and the seven views, in the order received, to the
 * CCLApprovalBinding constructor and declares nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * An approval list, with the same views as CCLApprovalBinding.
 */
public abstract class OutdoorApprovalBinding extends CCLApprovalBinding {

    /**
     * rejectButton and approveButton are both ImageView, so the call checks their order only by
     * position and a swap compiles.
     */
    public OutdoorApprovalBinding(View _root,
        ImageView rejectButton, ImageView approveButton, MaterialButton approveAllButton,
        CardView noDataView, RelativeLayout menuLayout, RecyclerView recyclerView,
        TextView countText) {
        super(_root, rejectButton, approveButton, approveAllButton, noDataView, menuLayout, recyclerView, countText);
    }
}
