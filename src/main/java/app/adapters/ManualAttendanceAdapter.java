/*
 * Shows manual attendance requests in two-column cards: date, weekday and attendance time, mode, a
 * coloured status line and the remark. onCreateViewHolder inflates the card into a
 * ManualAttendanceHolder. onBindViewHolder casts the bean at the position and writes each
 * non-empty field. A click on the row goes to a ScreenClickDispatcher with the adapter, the
 * position, the bean and code 20.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.ManualAttendanceBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.binding.ViewBinder;
import androidx.core.content.ContextCompat;
import app.databinding.DualColumnCardBaseBinding;
import util.AppUtils;

public final class ManualAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;

    public NoOpRowClickListener listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DualColumnCardBaseBinding binding = null;
        binding = (DualColumnCardBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.dual_column_card_base, parent, false));
        ManualAttendanceHolder holder = new ManualAttendanceHolder(binding.root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        ManualAttendanceHolder holder = (ManualAttendanceHolder) parentHolder;
        ManualAttendanceBean.DataClass data = (ManualAttendanceBean.DataClass) items.get(position);

        // The extra view is hidden on every bind, so no row in this list shows it.
        holder.binding.extraView.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(data.getCreationDate())){
            // Define the input format
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date date = null;
            // The creation date must parse as yyyy-MM-dd. If it does not, the exception is printed
            // and neither the date text nor the duration text is set for this row.
            try {
                date = inputFormat.parse(data.getCreationDate());
                // Format the date to the desired output format
                String formattedDate = new SimpleDateFormat("dd MMM yyyy").format(date);
                holder.binding.dateText.setText(formattedDate);
                // The duration line is a dash, the weekday name AppUtils gives for the creation
                // date, another dash, and then the attendance time.
                String day = " - " + AppUtils.dayOfWeekName(data.getCreationDate());
                holder.binding.durationText.setText(day + " - " + data.getTime_Attendance());
            } catch (Exception e ) {
                e.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(data.getAttendance_Mode())){
            holder.binding.modeText.setText(data.getAttendance_Mode());
        }
        if(!TextUtils.isEmpty(data.getAttendanceStatus())){
            // Approved is green, Rejected and Cancelled are red and Pending is orange. Matching is
            // exact and case-sensitive, and any other status keeps the text colour the view
            // already has.
            if(data.getAttendanceStatus().equals("Approved")){
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.green));
            }else if(data.getAttendanceStatus().equals("Rejected")){
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.redORIGINAL));
            }else if(data.getAttendanceStatus().equals("Cancelled")){
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.redORIGINAL));
            }else if(data.getAttendanceStatus().equals("Pending")){
                holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.binding.statusText.getContext(), R.color.orange));
            }

            // The status text is written for every non-empty status, whether or not a colour
            // matched above.
            holder.binding.statusText.setText("Status : " + data.getAttendanceStatus());
        }
        if(!TextUtils.isEmpty(data.getWork_Place_Reason())){
            holder.binding.remarkText.setText("Remark : "+data.getWork_Place_Reason());
        }


        holder.itemView.setOnClickListener(new app.zentatra.ScreenClickDispatcher(this,position,data,20));
    }
}
