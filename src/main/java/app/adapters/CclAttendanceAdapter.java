/*
 * Lists the user's own attendance records as two-column cards showing the date and weekday, in and
 * out times, a colored status, the work place and a remark. Each bind fills the card from one
 * entry, hides the extra view and shows the remark line. It also sets a row click that passes the
 * adapter, position and entry to ScreenClickDispatcher. The items and listener fields are set from
 * outside, and items must be set before the list asks for a count.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.CCLAttendanceBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.binding.ViewBinder;
import app.databinding.DualColumnCardBaseBinding;
import util.AppUtils;

public final class CclAttendanceAdapter extends RecyclerView.Adapter<CclAttendanceViewHolder> {
    public NoOpRowClickListener listener;
    public List<CCLAttendanceBean.DataClass> items;

    @Override
    public CclAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        DualColumnCardBaseBinding binding = (DualColumnCardBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.dual_column_card_base, parent, false));
        CclAttendanceViewHolder holder = new CclAttendanceViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CclAttendanceViewHolder holder, final int position) {

        final CCLAttendanceBean.DataClass data = items.get(position);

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

        // The line is set only when both times are present, and it shows them as received, with no
        // reformatting.
        if (!TextUtils.isEmpty(data.getIn_Time()) && !TextUtils.isEmpty(data.getOut_Time())) {
            String inOutTime = "In Time : " + data.getIn_Time() + " - Out Time : " + data.getOut_Time();
            holder.binding.inOutText.setText(inOutTime);
        }

        if (!TextUtils.isEmpty(data.getcCL_Attendance_Status())) {

            // The color follows four exact, case-sensitive values: Approved is green, Rejected and
            // Cancelled are red, and Pending is orange. Any other non-empty status sets only the
            // text.
            if (data.getcCL_Attendance_Status().equals("Approved")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.green));
            } else if (data.getcCL_Attendance_Status().equals("Rejected")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.redORIGINAL));
            } else if (data.getcCL_Attendance_Status().equals("Cancelled")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.redORIGINAL));
            } else if (data.getcCL_Attendance_Status().equals("Pending")) {
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.orange));
            }

            holder.binding.statusText.setText("Status : " + data.getcCL_Attendance_Status());
        }

        if (!TextUtils.isEmpty(data.getWork_Place())) {
            String workPlace = "Work Place : " + data.getWork_Place();
            holder.binding.workPlaceText.setText(workPlace);
        }

        // The remark text is set only when a reason is present, while the remark view itself is
        // made visible on every bind.
        if (!TextUtils.isEmpty(data.getWork_Place_Reason())) {
            String remarkText = "Remark : " + data.getWork_Place_Reason();
            holder.binding.remarkText.setText(remarkText);
        }

        holder.itemView.setOnClickListener(new app.zentatra.ScreenClickDispatcher(this, position, data, 17));

    }
}
