/*
 * Shows an employee's leave records, of type LeaveByEmpMapIdBean.DataClass, in a RecyclerView
 * using item_leave_history rows bound to a CardButtonBaseBinding. onBindViewHolder fills the start
 * date and weekday and a coloured status. It also fills from and to lines that add the weekday and
 * a half-day or full-day label, each only when its inputs are non-empty. A cancel button appears
 * only for entries whose ButtonCancel is 1, and it then gets an ActionClickDispatcher built from
 * this adapter, the position, the entry and 11.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmetix.R;
import com.pelmetix.beans.LeaveByEmpMapIdBean;

import java.util.List;

import app.binding.ViewBinder;
import androidx.core.content.ContextCompat;
import app.databinding.CardButtonBaseBinding;
import app.zentatra.CallbackDispatcher;
import util.AppUtils;

public final class LeaveHistoryAdapter extends RecyclerView.Adapter {
    /**
     * This must be set before the RecyclerView asks for a count, because getItemCount calls size
     * on it directly.
     */
    public List items;
    public CallbackDispatcher listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LeaveHistoryViewHolder leaveHistoryViewHolder = (LeaveHistoryViewHolder)viewHolder;
        LeaveByEmpMapIdBean.DataClass dataClass = (LeaveByEmpMapIdBean.DataClass)this.items.get(i);
        if (!TextUtils.isEmpty(dataClass.getLeave_StartDate())) {
            // This uses the hyphenated dd-MMM-yyyy form, which the from and to lines below repeat.
            String startDate = AppUtils.reformatDate(dataClass.getLeave_StartDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
            leaveHistoryViewHolder.binding.dateText.setText(startDate);
        }
        if (!TextUtils.isEmpty(dataClass.getLeave_StartDate())) {
            // dayOfWeekName takes the raw yyyy-MM-dd server string, not the reformatted date.
            String startDay = AppUtils.dayOfWeekName(dataClass.getLeave_StartDate());
            leaveHistoryViewHolder.binding.dayText.setText("-  ".concat(startDay));
        }
        if (!TextUtils.isEmpty(dataClass.getEmp_Leave_Status_Text())) {
            // The status colour is green for Approved, red for Rejected or Cancelled, and orange
            // for Pending. Matching is exact and case-sensitive. Any other text keeps the view's
            // current colour, which on a recycled row may come from an earlier entry.
            if (dataClass.getEmp_Leave_Status_Text().equals("Approved")) {
                MaterialTextView statusText = leaveHistoryViewHolder.binding.statusText;
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.green));
            } else if (dataClass.getEmp_Leave_Status_Text().equals("Rejected")) {
                MaterialTextView statusText = leaveHistoryViewHolder.binding.statusText;
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.redORIGINAL));
            } else if (dataClass.getEmp_Leave_Status_Text().equals("Cancelled")) {
                MaterialTextView statusText = leaveHistoryViewHolder.binding.statusText;
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.redORIGINAL));
            } else if (dataClass.getEmp_Leave_Status_Text().equals("Pending")) {
                MaterialTextView statusText = leaveHistoryViewHolder.binding.statusText;
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.orange));
            }
            // The text is set for every non-empty status, whether or not it matched a colour.
            leaveHistoryViewHolder.binding.statusText.setText(dataClass.getEmp_Leave_Status_Text());
        }
        // This line needs both the start date and the first type ID. Type 1 gives Half Day and 2
        // gives Full Day; any other value leaves the label empty, so the text ends in "- ". For
        // example, type 2 yields "From Date: <date> [<weekday>] - Full Day".
        if (!TextUtils.isEmpty(dataClass.getLeave_StartDate()) && !TextUtils.isEmpty(dataClass.getLeave_Type_ID_1())) {
            String str = "";
            if (dataClass.getLeave_Type_ID_1().equals("1")) {
                str = "Half Day";
            } else if (dataClass.getLeave_Type_ID_1().equals("2")) {
                str = "Full Day";
            }
            String startDay = AppUtils.dayOfWeekName(dataClass.getLeave_StartDate());
            String startDate = AppUtils.reformatDate(dataClass.getLeave_StartDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
            leaveHistoryViewHolder.binding.fromDateText.setText("From Date: " + startDate + " [" + startDay + "] - " + str);
        }
        // This mirrors the from line using the end date and the second type ID, so each end of the
        // leave carries its own half-day or full-day label.
        if (!TextUtils.isEmpty(dataClass.getLeave_EndDate()) && !TextUtils.isEmpty(dataClass.getLeave_Type_ID_2())) {
            String str = "";
            if (dataClass.getLeave_Type_ID_2().equals("1")) {
                str = "Half Day";
            } else if (dataClass.getLeave_Type_ID_2().equals("2")) {
                str = "Full Day";
            }
            String endDay = AppUtils.dayOfWeekName(dataClass.getLeave_EndDate());
            String endDate = AppUtils.reformatDate(dataClass.getLeave_EndDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
            leaveHistoryViewHolder.binding.toDateText.setText("To Date: " + endDate + " [" + endDay + "] - " + str);
        }
        // getButtonCancel must not be null here, or the bind throws. Only "1" shows the button and
        // sets its listener.
        if (dataClass.getButtonCancel().equals("1")) {
            leaveHistoryViewHolder.binding.cancelButton.setVisibility(View.VISIBLE);
            // This is the same dispatcher class used by HodApprovalAdapter, which passes 10 where
            // this passes 11.
            leaveHistoryViewHolder.binding.cancelButton.setOnClickListener(new app.zentatra.ActionClickDispatcher(this, i, dataClass, 11));
            // Returning here skips the hiding step below, so the button stays visible for this
            // entry.
            return;
        }
        // Any other value hides the button entirely, so a recycled row drops a button shown for an
        // earlier item.
        leaveHistoryViewHolder.binding.cancelButton.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardButtonBaseBinding leaveHistoryBinding = (CardButtonBaseBinding)ViewBinder.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leave_history, viewGroup, false));
        LeaveHistoryViewHolder viewHolder = new LeaveHistoryViewHolder(leaveHistoryBinding.root);
        // The binding is assigned before the holder is returned, so onBindViewHolder never sees a
        // null binding.
        viewHolder.binding = leaveHistoryBinding;
        return viewHolder;
    }
}
