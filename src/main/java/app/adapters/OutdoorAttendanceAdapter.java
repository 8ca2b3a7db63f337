/*
 * Lists the user's own outdoor attendance records as two-column cards showing the date and
 * weekday, in and out times, a colored status, the work place and a remark. Each bind fills the
 * card from one entry, hides the extra view and shows the remark line. It also sets a row click
 * that passes the adapter, position and entry to ActionClickDispatcher. The items and listener
 * fields are set from outside, and items must be set before the list asks for a count.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.OutdoorAttendanceBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.binding.ViewBinder;
import app.databinding.DualColumnCardBaseBinding;
import app.zentatra.CallbackDispatcher;
import util.AppUtils;

public final class OutdoorAttendanceAdapter extends RecyclerView.Adapter<OutdoorAttendanceViewHolder> {
    public CallbackDispatcher listener;
    public List<OutdoorAttendanceBean.DataClass> items;

    @Override
    public OutdoorAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        DualColumnCardBaseBinding binding = (DualColumnCardBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.dual_column_card_base, parent, false));
        OutdoorAttendanceViewHolder holder = new OutdoorAttendanceViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OutdoorAttendanceViewHolder holder, final int position) {

        final OutdoorAttendanceBean.DataClass data = items.get(position);

        holder.binding.remarkText.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(data.getCreationDate())) {
            try {
                // The creation date is parsed as yyyy-MM-dd and shown as dd MMM yyyy in the
                // default locale. A value that fails to parse is printed, and neither date line is
                // set.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(data.getCreationDate());
                String dateText = new SimpleDateFormat("dd MMM yyyy").format(date);
                holder.binding.dateText.setText(dateText);
                holder.binding.dayOfWeekText.setText(" - ".concat(AppUtils.dayOfWeekName(data.getCreationDate())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        holder.binding.extraView.setVisibility(View.GONE);

        // The times are shown as received, with no reformatting, and only when both are present;
        // otherwise the line is empty, whatever the reused card showed before.
        if (!TextUtils.isEmpty(data.getInTime()) && !TextUtils.isEmpty(data.getOutTime())) {
            String inOutTime = "In Time : " + data.getInTime() + " - Out Time : " + data.getOutTime();
            holder.binding.inOutText.setText(inOutTime);
        } else {
            holder.binding.inOutText.setText("");
        }

        if (!TextUtils.isEmpty(data.getButtonAttendanceStatus())) {

            // The color follows four exact, case-sensitive values: Approved is green, Rejected and
            // Cancelled are red, and Pending is orange. Any other non-empty status sets only the
            // text.
            if (data.getButtonAttendanceStatus().equals("Approved")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.green));
            } else if (data.getButtonAttendanceStatus().equals("Rejected")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.redORIGINAL));
            } else if (data.getButtonAttendanceStatus().equals("Cancelled")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.redORIGINAL));
            } else if (data.getButtonAttendanceStatus().equals("Pending")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.orange));
            }

            holder.binding.statusText.setText("Status : " + data.getButtonAttendanceStatus());
        }

        if (!TextUtils.isEmpty(data.getWorkPlace())) {
            String workPlace = "Work Place : " + data.getWorkPlace();
            holder.binding.workPlaceText.setText(workPlace);
        }

        // The remark text is set only when a reason is present, while the remark view itself is
        // made visible at the start of every bind.
        if (!TextUtils.isEmpty(data.getWorkPlace_Reason())) {
            String remarkText = "Remark : " + data.getWorkPlace_Reason();
            holder.binding.remarkText.setText(remarkText);
        }

        holder.itemView.setOnClickListener(new app.zentatra.ActionClickDispatcher(this, position, data, 12));

    }

}
