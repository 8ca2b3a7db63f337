/*
 * Shows a month of daily attendance records, with an optional loading row at the end. While
 * showFooter is true, getItemCount and getItemViewType together reserve one extra position for
 * that footer. onCreateViewHolder turns view type 1 into an attendance row and any other type into
 * a progress row, and onBindViewHolder fills whichever holder it receives. Each day row shows the
 * date and weekday, in and out times, duration and a coloured extra-time text. Any exception
 * during a bind is printed, and the row keeps whatever it already showed.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeMonthlyAttendanceByDateBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.binding.ViewBinder;
import androidx.core.content.ContextCompat;
import app.databinding.MonthlyAttendanceItemBinding;
import app.databinding.ProgressBase;

public final class MonthlyAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is supplied once through the constructor, and onBindViewHolder casts its elements
     * to attendance records.
     */
    public final ArrayList items;
    /**
     * Setting this false removes the extra footer position from both the count and the view types.
     */
    public boolean showFooter = true;

    public MonthlyAttendanceAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // With three records and the footer on, the count is four.
        return showFooter ? items.size() + 1 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions at or past the record count get type 0, which can only happen while the footer
        // is on. With three records, position 3 is the footer and positions 0 to 2 are type 1.
        return (showFooter && position >= items.size()) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        try {
            if (parentHolder instanceof ProgressHolder) {
                ((ProgressHolder) parentHolder).binding.progressBar.setIndeterminate(true);
                return;
            }
            MonthlyAttendanceHolder holder = (MonthlyAttendanceHolder) parentHolder;

            EmployeeMonthlyAttendanceByDateBean.DataClass.AttendanceClass data =
                    (EmployeeMonthlyAttendanceByDateBean.DataClass.AttendanceClass) items.get(position);
            try {
                if (!TextUtils.isEmpty(data.getProcessDate())) {
                    try {
                        // The process date arrives as full weekday, full month name, day and year.
                        // It is shown as dd MMM yyyy in the date text, and as a dash plus the full
                        // weekday in the day text.
                        SimpleDateFormat inputFormat =
                                new SimpleDateFormat("EEEE, MMMM dd, yyyy");

                        Date date = inputFormat.parse(data.getProcessDate());
                        String date_in_format =
                                new SimpleDateFormat("dd MMM yyyy").format(date);
                        String day =
                                new SimpleDateFormat(" - EEEE").format(date);
                        holder.binding.dateText.setText(date_in_format);
                        holder.binding.dayText.setText(day);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // The day is shown as received rather than a reused row's date.
                        holder.binding.dateText.setText(data.getProcessDate());
                        holder.binding.dayText.setText("");
                    }
                }
                if (!TextUtils.isEmpty(data.getInTime())) {
                    holder.binding.inTimeText.setText(data.getInTime());
                    // When in and out times hold the same text, out time and extra time are
                    // hidden. The date and day are then coloured with the holiday colour if that
                    // text is Holiday, and red otherwise.
                    if (data.getInTime().equals(data.getOutTime())) {
                        holder.binding.outTimeText.setVisibility(View.GONE);
                        holder.binding.extraTimeText.setVisibility(View.GONE);
                        if (data.getInTime().equals("Holiday")) {
                            holder.binding.dateText.setTextColor(ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.day_text_holiday));
                            holder.binding.dayText.setTextColor(ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.day_text_holiday));
                        } else {
                            holder.binding.dateText.setTextColor(ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.redORIGINAL));
                            holder.binding.dayText.setTextColor(ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.redORIGINAL));
                        }
                    } else {
                        // Different in and out times make both views visible again and restore the
                        // normal day colour, undoing what a reused holder may have set.
                        holder.binding.outTimeText.setVisibility(View.VISIBLE);
                        holder.binding.extraTimeText.setVisibility(View.VISIBLE);
                        holder.binding.dateText.setTextColor(ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.day_text_normal));
                        holder.binding.dayText.setTextColor(ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.day_text_normal));
                    }
                }
                // A day without out time, duration or extra time shows none, whatever the recycled
                // holder showed before.
                holder.binding.outTimeText.setText(TextUtils.isEmpty(data.getOutTime()) ? "" : " - " + data.getOutTime());
                holder.binding.durationText.setText(TextUtils.isEmpty(data.getTimeDifference()) ? "" : "Duration: " + data.getTimeDifference());
                holder.binding.extraTimeText.setText(data.getExtraTime());
                // With no extra time the colour step is skipped, since all the texts above are
                // already written.
                if (TextUtils.isEmpty(data.getExtraTime())) return;
                String extraTime = data.getExtraTime();
                // Only the first two characters decide the colour: a value starting with (+ is
                // green and anything else is red. A one-character value is compared whole. For
                // example, (+00:30) gives green and (-00:15) gives red.
                if (extraTime != null && extraTime.length() >= 2) {
                    extraTime = extraTime.substring(0, 2);
                }
                boolean isPlus = "(+".equals(extraTime);
                if (isPlus) {
                    holder.binding.extraTimeText.setTextColor(
                            ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.green)
                    );
                } else {
                    holder.binding.extraTimeText.setTextColor(
                            ContextCompat.getColor(holder.binding.extraTimeText.getContext(), R.color.redORIGINAL)
                    );
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            MonthlyAttendanceItemBinding binding = (MonthlyAttendanceItemBinding) ViewBinder.bind(inflater.inflate(R.layout.item_monthly_attendance, parent, false));
            return new MonthlyAttendanceHolder(binding);
        } else {
            ProgressBase binding = (ProgressBase) ViewBinder.bind(inflater.inflate(R.layout.item_progress, parent, false));
            ProgressHolder holder = new ProgressHolder(binding.root);
            holder.binding = binding;
            return holder;
        }
    }
}
