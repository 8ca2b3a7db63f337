/*
 * Lists outdoor attendance entries awaiting approval as input cards. Each card has a name, a date,
 * in and out times, the work place, a status, an editable reason and approve and reject buttons.
 * Each bind clears the entry's reason and moves the holder's text watcher onto the current entry.
 * It then attaches OutdoorApprovalClickListener instances to both buttons, passing 0 for approve
 * and 1 for reject. The items and listener fields are set from outside.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputCardBaseBinding;
import app.hod.listeners.OutdoorAttendanceApprovalHolder;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeAttendanceOutdoorByROIDBean;

import java.util.List;

import app.binding.ViewBinder;
import util.AppUtils;

public final class OutdoorApprovalAdapter extends RecyclerView.Adapter<OutdoorApprovalViewHolder> {
    public OutdoorAttendanceApprovalHolder listener;
    public List<EmployeeAttendanceOutdoorByROIDBean.DataClass> items;

    public OutdoorApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        InputCardBaseBinding binding = (InputCardBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.input_card_base, parent, false));
        OutdoorApprovalViewHolder holder = new OutdoorApprovalViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OutdoorApprovalViewHolder holder, final int position) {

        final EmployeeAttendanceOutdoorByROIDBean.DataClass data = items.get(position);
        // Every bind empties the entry's reason, so the card opens with a blank field each time,
        // including when it scrolls back into view.
        data.setWork_Place_Reason("");
        if (!TextUtils.isEmpty(data.getEmployee_Fullname())) {
            holder.binding.nameText.setText(data.getEmployee_Fullname());
        }

        // The date and times are set only when both the in and out values exist, and the out
        // value's date part is not shown.
        if (!TextUtils.isEmpty(data.getAttendance_OD_In_Time()) && !TextUtils.isEmpty(data.getAttendance_OD_Out_Time())) {
            String appliedDateString = AppUtils.reformatDate(data.getAttendance_OD_In_Time(), "yyyy-MM-dd hh:mm:ss", "dd MMM yyyy");
            // The in value supplies both the date and the start time. With the hh:mm:a pattern, a
            // morning time of 09:15 reads 09:15:AM.
            String startTime = AppUtils.reformatDate(data.getAttendance_OD_In_Time(), "yyyy-MM-dd hh:mm:ss", "hh:mm:a");
            String endTime = AppUtils.reformatDate(data.getAttendance_OD_Out_Time(), "yyyy-MM-dd hh:mm:ss", "hh:mm:a");
            holder.binding.inTimeText.setText("In Time:- " + startTime + " | Out Time:- " + endTime);
            holder.binding.dateText.setText("Date:- " +appliedDateString);

        }

        if (!TextUtils.isEmpty(data.getWork_Place())) {
            holder.binding.workPlaceText.setText("Work Place:- " + data.getWork_Place());
        }

        if (!TextUtils.isEmpty(data.getButton_Leave_Status())) {
            holder.binding.statusText.setText("Status:- " + data.getButton_Leave_Status());
        }

        // The previous entry's watcher goes first, so clearing the field here does not reach that
        // entry; the field then shows this entry's (empty) reason instead of a recycled card's text.
        holder.binding.reasonText.removeTextChangedListener(holder.watcher);
        holder.binding.reasonText.setText(data.getWork_Place_Reason());


        holder.watcher = new ReasonTextWatcher(data, holder);
        holder.binding.reasonText.addTextChangedListener(holder.watcher);

        holder.binding.approveButton.setOnClickListener(new OutdoorApprovalClickListener(this, position, data, 0));
        holder.binding.rejectButton.setOnClickListener(new OutdoorApprovalClickListener(this, position, data, 1));

    }
}
