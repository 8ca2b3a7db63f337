/*
 * Shows manual attendance entries awaiting a decision as input cards. Each card has a name, date,
 * time, mode, status, an editable reason box, and approve and reject buttons. onCreateViewHolder
 * inflates the card and stores its binding on an EmployeeAttendanceHolder. onBindViewHolder fills
 * the texts from the bean at that position, empties the reason box and attaches a fresh
 * WorkPlaceReasonWatcher that copies typed text back into that same bean. Both buttons get a
 * ManualAttendanceClickListener built with the adapter, the position and that bean.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeAttendanceManualByROIDBean;

import java.util.List;

import app.hod.listeners.ManualApprovalHolder;
import app.binding.ViewBinder;
import app.databinding.InputCardBaseBinding;
import util.AppUtils;

public final class EmployeeAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds EmployeeAttendanceManualByROIDBean.DataClass beans, and onBindViewHolder casts each
     * element to that type.
     */
    public List items;

    public ManualApprovalHolder listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InputCardBaseBinding binding = null;
        // attachToRoot is false so that RecyclerView itself adds the card to the list.
        binding = (InputCardBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.input_card_base, parent, false));
        EmployeeAttendanceHolder holder = new EmployeeAttendanceHolder(binding.root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        EmployeeAttendanceHolder holder = (EmployeeAttendanceHolder) parentHolder;
        EmployeeAttendanceManualByROIDBean.DataClass data = (EmployeeAttendanceManualByROIDBean.DataClass) items.get(position);
        // Clears the stored reason on every bind, so the field below is cleared too.
        data.setWork_Place_Reason("");

        if(!TextUtils.isEmpty(data.getEmployee_Fullname())){
            holder.binding.employeeName.setText(data.getEmployee_Fullname());
        }
        if(!TextUtils.isEmpty(data.getCreationDate())){
            // A year-month-day creation date is shown as day, short month name and year (dd MMM
            // yyyy) after the Date:- label.
            String date = AppUtils.reformatDate(data.getCreationDate(), "yyyy-MM-dd","dd MMM yyyy");
            holder.binding.dateText.setText("Date:- " + date);
        }
        if(!TextUtils.isEmpty(data.getAttendance_Time())){
            String date = AppUtils.reformatDate(data.getAttendance_Time(), "yyyy-MM-dd hh:mm:ss","hh:mm:a");
            holder.binding.timeText.setText("Time:- "+date);
        }
        if(!TextUtils.isEmpty(data.getAttendance_Mode())){
            holder.binding.modeText.setText("Mode:- "+data.getAttendance_Mode());
        }
        if(!TextUtils.isEmpty(data.getButton_Leave_Status())){
            holder.binding.statusText.setText("Status:- "+data.getButton_Leave_Status());
        }
        // The previous row's watcher goes first, so clearing the field does not reach that row.
        holder.binding.reasonInput.removeTextChangedListener(holder.watcher);
        holder.binding.reasonInput.setText(data.getWork_Place_Reason());
        // A new watcher per bind ties typing to this position's bean, not to the bean the recycled
        // holder showed before.
        holder.watcher = new WorkPlaceReasonWatcher(data, holder);
        holder.binding.reasonInput.addTextChangedListener(holder.watcher);
        // Approve passes mode 0 and reject passes mode 1, and both listeners hold the same bean
        // the watcher writes the typed reason into.
        holder.binding.approveButton.setOnClickListener(new ManualAttendanceClickListener(this,position,data,0));
        holder.binding.rejectButton.setOnClickListener(new ManualAttendanceClickListener(this,position,data,1));
    }
}
