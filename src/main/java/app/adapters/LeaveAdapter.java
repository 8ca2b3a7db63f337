/*
 * Lists leave categories as text cards showing the category name, days entitled, scheduled or
 * applied leave, availed leave and the balance. Each bind sets only the lines whose value is
 * non-empty. It also sets a row click that passes the adapter, position and entry to
 * ActionClickDispatcher. The items and listener fields are set from outside, and items must be set
 * before the list asks for a count.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeLeaveBean;

import java.util.List;

import app.binding.ViewBinder;
import app.databinding.MaterialTextBinding;
import app.zentatra.CallbackDispatcher;

public final class LeaveAdapter extends RecyclerView.Adapter<LeaveViewHolder> {
    public CallbackDispatcher listener;
    public List<EmployeeLeaveBean.DataClass> items;

    @Override
    public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        MaterialTextBinding binding = (MaterialTextBinding) ViewBinder.bind(inflater.inflate(R.layout.material_text, parent, false));
        LeaveViewHolder holder = new LeaveViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LeaveViewHolder holder, final int position) {

        final EmployeeLeaveBean.DataClass data = items.get(position);

        if (!TextUtils.isEmpty(data.getLeaveCategoryName())) {
            // The leave values are shown as received strings; no arithmetic links entitled,
            // scheduled, availed and balance.
            holder.binding.amountText.setText("" + data.getLeaveCategoryName());
        }

        if (!TextUtils.isEmpty(data.getLeaveDays())) {
            holder.binding.dateText.setText("Total Leave Entitled: " + data.getLeaveDays());
        }

        if (!TextUtils.isEmpty(data.getLeaveScheduled())) {
            holder.binding.titleText.setText("Scheduled / Applied Leave: " + data.getLeaveScheduled());
        }

        if (!TextUtils.isEmpty(data.getLeaveUsed())) {
            holder.binding.subtitleText.setText("Availed Leave: " + data.getLeaveUsed());
        }

        if (!TextUtils.isEmpty(data.getLeavePending())) {
            holder.binding.statusText.setText("Leave Balance: " + data.getLeavePending());
        }

        holder.itemView.setOnClickListener(new app.zentatra.ActionClickDispatcher(this, position, data, 9));

    }
}
