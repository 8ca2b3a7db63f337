/*
 * Shows IndentDetailBean.DataClass entries in a RecyclerView, with item_indent_detail rows bound
 * to a CardBaseBinding. onCreateViewHolder inflates the row and stores its binding in an
 * IndentDetailViewHolder. onBindViewHolder fills the create date, item name, quantity, expected
 * arrival, estimated cost and remarks, skipping any field whose string is null or empty. It then
 * sets a ScreenClickDispatcher on the whole row, built from this adapter, the position, the entry
 * and the value 19. This bind has no try block, so an exception from date reformatting or the
 * bindings reaches the caller.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.databinding.CardBaseBinding;

import com.pelmetix.R;
import com.pelmetix.beans.IndentDetailBean;

import java.util.List;

import util.AppUtils;

public final class IndentDetailAdapter extends RecyclerView.Adapter {
    /**
     * This must be set before the RecyclerView asks for a count, because getItemCount calls size
     * on it directly.
     */
    public List items;
    public NoOpRowClickListener clickListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IndentDetailViewHolder indentDetailViewHolder = (IndentDetailViewHolder)viewHolder;
        IndentDetailBean.DataClass dataClass = (IndentDetailBean.DataClass)this.items.get(i);
        if (!TextUtils.isEmpty(dataClass.getIndent_Create_Date())) {
            // The create date includes the weekday name, while the expected arrival below shows
            // only day, month and year.
            String createDate = AppUtils.reformatDate(dataClass.getIndent_Create_Date(), "yyyy-MM-dd", "dd MMM yyyy - EEEE");
            indentDetailViewHolder.binding.createDate.setText("" + createDate);
        }
        if (!TextUtils.isEmpty(dataClass.getItemName())) {
            indentDetailViewHolder.binding.itemName.setText("Item Name: " + dataClass.getItemName());
        }
        // Quantity and cost are shown as the raw strings with a label, with no number formatting.
        if (!TextUtils.isEmpty(dataClass.getQuantity())) {
            indentDetailViewHolder.binding.quantity.setText("Quantity: " + dataClass.getQuantity());
        }
        if (!TextUtils.isEmpty(dataClass.getExpectedArrival())) {
            String expectedArrival = AppUtils.reformatDate(dataClass.getExpectedArrival(), "yyyy-MM-dd", "dd MMM yyyy");
            indentDetailViewHolder.binding.expectedArrival.setText("Expected Arrival: " + expectedArrival);
        }
        if (!TextUtils.isEmpty(dataClass.getEstimatedCost())) {
            indentDetailViewHolder.binding.estimatedCost.setText("Estimated Cost: " + dataClass.getEstimatedCost());
        }
        if (!TextUtils.isEmpty(dataClass.getRemarks())) {
            indentDetailViewHolder.binding.remarks.setText("Remarks: " + dataClass.getRemarks());
        }
        // This replaces any listener from the row's previous bind, so a tap always refers to the
        // entry bound last.
        indentDetailViewHolder.itemView.setOnClickListener(new app.zentatra.ScreenClickDispatcher(this, i, dataClass, 19));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardBaseBinding cardBaseBinding = (CardBaseBinding)ViewBinder.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_indent_detail, viewGroup, false));
        IndentDetailViewHolder indentDetailViewHolder = new IndentDetailViewHolder(cardBaseBinding.root);
        // The binding is assigned right after construction, so onBindViewHolder never sees a null
        // binding.
        indentDetailViewHolder.binding = cardBaseBinding;
        return indentDetailViewHolder;
    }
}
