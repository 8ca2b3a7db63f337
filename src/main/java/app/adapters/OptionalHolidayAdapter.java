/*
 * Inflates an item_holiday row for each entry of items and binds it through ViewBinder as
 * TextStatsBase. Each row's four texts come from an OptionHolidayBean.DataClass: the date goes in
 * firstText, the weekday in secondText, the reason in thirdText and the type in fourthText. Each
 * text is set only when its value is non-empty. A click dispatcher of kind 21 is attached to the
 * row's view.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.OptionHolidayBean;

import java.util.List;

import app.binding.ViewBinder;
import app.databinding.TextStatsBase;
import util.AppUtils;

/**
 * Lists optional holidays with date, weekday, reason and type; every row is clickable.
 */
public final class OptionalHolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;

    public NoOpRowClickListener listener;

    @Override
    public final int getItemCount() {
        // items must be set before the list asks for a count; a null items throws here.
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextStatsBase binding = null;
        binding = (TextStatsBase) ViewBinder.bind(inflater.inflate(R.layout.item_holiday, parent, false));
        OptionalHolidayViewHolder holder = new OptionalHolidayViewHolder(binding.root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        OptionalHolidayViewHolder holder = (OptionalHolidayViewHolder) parentHolder;
        // items is a raw List, so each entry must be a DataClass or this cast throws.
        OptionHolidayBean.DataClass data = (OptionHolidayBean.DataClass) items.get(position);

        if(!TextUtils.isEmpty(data.getHoliday_Reason())){
            holder.binding.thirdText.setText(data.getHoliday_Reason());
        }
        if(!TextUtils.isEmpty(data.getHoliday_Date())){
            // The server's yyyy-MM-dd date is shown as day, short month name and year.
            String dateTime = AppUtils.reformatDate(data.getHoliday_Date(),"yyyy-MM-dd","dd MMM yyyy");
            holder.binding.firstText.setText(dateTime);
        }
        if(!TextUtils.isEmpty(data.getHoliday_Type())){
            String holiday_Type = "Holiday Type : " + data.getHoliday_Type();
            holder.binding.fourthText.setText(holiday_Type);
        }
        if(!TextUtils.isEmpty(data.getHoliday_Day())){
            holder.binding.secondText.setText(" - " + data.getHoliday_Day());
        }

        holder.itemView.setOnClickListener(new app.zentatra.ScreenClickDispatcher(this,position,data,21));
    }
}
