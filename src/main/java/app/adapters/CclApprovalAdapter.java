/*
 * Lists attendance entries awaiting approval as input cards. Each card has a name, a date range
 * with a day count, a status, an editable reason and approve and reject buttons. Each bind seeds
 * the entry's reason and moves the holder's text watcher onto the current entry, so edits are
 * saved into that entry. It then attaches CclActionClickListener instances, which read that reason
 * when tapped. The items and listener fields are set from outside, and the click listeners reach
 * the presenter through listener.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeAttendanceCCLByROIDBean;

import java.util.List;

import app.binding.ViewBinder;
import app.databinding.InputCardBaseBinding;
import app.hod.listeners.CclApprovalHolder;
import util.AppUtils;

public final class CclApprovalAdapter extends RecyclerView.Adapter<CclApprovalViewHolder> {
    public CclApprovalHolder listener;
    public List<EmployeeAttendanceCCLByROIDBean.DataClass> items;

    public CclApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        InputCardBaseBinding binding = (InputCardBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.input_card_base, parent, false));
        CclApprovalViewHolder holder = new CclApprovalViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CclApprovalViewHolder holder, final int position) {

        final EmployeeAttendanceCCLByROIDBean.DataClass data = items.get(position);
        // Every bind puts "Ok" in the entry's reason, so the card always opens with that text,
        // including when it scrolls back into view.
        data.setWork_Place_Reason("Ok");
        if (!TextUtils.isEmpty(data.getEmployee_Fullname())) {
            holder.binding.nameText.setText(data.getEmployee_Fullname());
        }

        // The creation date must be present for the range to show, even though only the in and out
        // times are displayed.
        if (!TextUtils.isEmpty(data.getCreationDate()) && !TextUtils.isEmpty(data.getAttendance_CCL_In_Time()) && !TextUtils.isEmpty(data.getAttendance_CCL_Out_Time())) {
            String appliedDateString = AppUtils.reformatDate(data.getAttendance_CCL_In_Time(), "yyyy-MM-dd", "dd MMM yyyy");
            String endDateString = AppUtils.reformatDate(data.getAttendance_CCL_Out_Time(), "yyyy-MM-dd", "dd MMM yyyy");

            try {
                // daysBetween receives the already reformatted strings, and the count shown adds
                // one to its result, so a result of 2 displays as Days:- 3.
                long totalLeave = AppUtils.daysBetween(appliedDateString, endDateString);
                holder.binding.dateText.setText("From:- " + appliedDateString + " / To:- " + endDateString + "  Days:- " + (totalLeave + 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        holder.binding.inTimeText.setVisibility(View.GONE);
        holder.binding.workPlaceText.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getButton_Leave_Status())) {
            holder.binding.statusText.setText("Status:- " + data.getButton_Leave_Status());
        }

        // The previous entry's watcher goes first, so the text set here does not reach that entry.
        holder.binding.reasonText.removeTextChangedListener(holder.watcher);
        if (!TextUtils.isEmpty(data.getWork_Place_Reason())) {
            holder.binding.reasonText.setText(data.getWork_Place_Reason());
        }

        holder.watcher = new CclReasonTextWatcher(data, holder);
        holder.binding.reasonText.addTextChangedListener(holder.watcher);

        holder.binding.approveButton.setOnClickListener(new CclActionClickListener(this, position, data, 0));
        holder.binding.rejectButton.setOnClickListener(new CclActionClickListener(this, position, data, 1));
    }
}
