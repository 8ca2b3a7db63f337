/*
 * Lists leave entries of type EmployeeLeavesByROIDBean.DataClass in a RecyclerView, with
 * input_card_base rows that hold an editable remark. Each bind sets the entry's remark to Ok and
 * fills the name, date range with day count, leave name, subject and status. It then wires a fresh
 * RemarkTextWatcher that copies typed text back into the entry. The approve and reject buttons get
 * LeaveActionListeners with actions 0 and 1, which later read that remark.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.databinding.InputCardBaseBinding;
import app.hod.listeners.LeaveApprovalHolder;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeLeavesByROIDBean;

import java.util.List;

import util.AppUtils;

/**
 * items and listener must both be set before use. The list reads items, and LeaveActionListener
 * reaches the activity's presenter through listener.
 */
public final class LeaveApprovalAdapter extends RecyclerView.Adapter {
    public List items;
    public LeaveApprovalHolder listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LeaveApprovalViewHolder leaveApprovalViewHolder = (LeaveApprovalViewHolder)viewHolder;
        EmployeeLeavesByROIDBean.DataClass dataClass = (EmployeeLeavesByROIDBean.DataClass)this.items.get(i);
        // Every bind, including a rebind after scrolling, resets the remark to Ok. Text typed for
        // an entry is therefore replaced once its row is bound again.
        dataClass.setLeave_Approved_Remark("Ok");
        if (!TextUtils.isEmpty(dataClass.getEmployee_Fullname())) {
            leaveApprovalViewHolder.binding.employeeName.setText(dataClass.getEmployee_Fullname());
        }
        // The range shows only when the creation date, start date and end date are all non-empty,
        // although the creation date itself is not displayed.
        if (!TextUtils.isEmpty(dataClass.getCreationDate()) && !TextUtils.isEmpty(dataClass.getLeave_StartDate()) && !TextUtils.isEmpty(dataClass.getLeave_EndDate())) {
            String startDate = AppUtils.reformatDate(dataClass.getLeave_StartDate(), "yyyy-MM-dd", "dd MMM yyyy");
            String endDate = AppUtils.reformatDate(dataClass.getLeave_EndDate(), "yyyy-MM-dd", "dd MMM yyyy");
            long days = AppUtils.daysBetween(startDate, endDate);
            // The shown count is daysBetween plus one, so a result of 2 displays Days:- 3.
            leaveApprovalViewHolder.binding.dateRange.setText("From:- " + startDate + " / To:- " + endDate + "  Days:- " + (days + 1L));
        }
        if (!TextUtils.isEmpty(dataClass.getLeave_Name())) {
            leaveApprovalViewHolder.binding.leaveName.setText(dataClass.getLeave_Name());
        }
        if (!TextUtils.isEmpty(dataClass.getLeave_Subject())) {
            leaveApprovalViewHolder.binding.leaveSubject.setText(dataClass.getLeave_Subject());
        }
        if (!TextUtils.isEmpty(dataClass.getButton_Leave_Status())) {
            leaveApprovalViewHolder.binding.status.setText("Status:- " + dataClass.getButton_Leave_Status());
        }
        // The previous row's watcher goes first, so the text set here does not reach that row.
        leaveApprovalViewHolder.binding.remarkText.removeTextChangedListener(leaveApprovalViewHolder.watcher);
        if (!TextUtils.isEmpty(dataClass.getLeave_Approved_Remark())) {
            leaveApprovalViewHolder.binding.remarkText.setText(dataClass.getLeave_Approved_Remark());
        }
        // The watcher is added after setText, so filling the field does not fire it. From here on,
        // each edit overwrites this entry's remark.
        leaveApprovalViewHolder.watcher = new RemarkTextWatcher(dataClass, leaveApprovalViewHolder);
        leaveApprovalViewHolder.binding.remarkText.addTextChangedListener(leaveApprovalViewHolder.watcher);
        // The listeners act on the captured entry, so each button targets the entry bound last to
        // this row.
        leaveApprovalViewHolder.binding.approveButton.setOnClickListener(new LeaveActionListener(this, i, dataClass, 0));
        leaveApprovalViewHolder.binding.rejectButton.setOnClickListener(new LeaveActionListener(this, i, dataClass, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        InputCardBaseBinding inputCardBaseBinding = (InputCardBaseBinding)ViewBinder.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.input_card_base, viewGroup, false));
        LeaveApprovalViewHolder leaveApprovalViewHolder = new LeaveApprovalViewHolder(inputCardBaseBinding.root);
        // The binding is assigned before the holder is returned, so both the bind and the watcher
        // can rely on it.
        leaveApprovalViewHolder.binding = inputCardBaseBinding;
        return leaveApprovalViewHolder;
    }
}
