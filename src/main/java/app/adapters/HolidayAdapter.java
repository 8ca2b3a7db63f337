/*
 * Lists holidays in four-line text cards. The date, reformatted from yyyy-MM-dd to dd MMM yyyy,
 * goes in the first view, the day after a dash in the second, the reason in the third and the
 * labelled type in the fourth. onCreateViewHolder inflates the card and keeps its binding on a
 * HolidayViewHolder, which onBindViewHolder casts back to fill it. A field whose value is empty
 * leaves its view as it was.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.databinding.TextQuadBaseBinding;

import com.pelmetix.R;
import com.pelmetix.beans.HolidayBean;

import java.util.List;

import util.AppUtils;

public final class HolidayAdapter extends RecyclerView.Adapter {
    public List items;
    public NoOpRowClickListener clickListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HolidayViewHolder holidayViewHolder = (HolidayViewHolder)viewHolder;
        HolidayBean.DataClass dataClass = (HolidayBean.DataClass)this.items.get(i);
        if (!TextUtils.isEmpty(dataClass.getHoliday_Reason())) {
            holidayViewHolder.binding.thirdTextView.setText(dataClass.getHoliday_Reason());
        }
        if (!TextUtils.isEmpty(dataClass.getHoliday_Date())) {
            String date = AppUtils.reformatDate(dataClass.getHoliday_Date(), "yyyy-MM-dd", "dd MMM yyyy");
            // The leading space separates the date from whatever precedes it in the card, and the
            // day text in the second view follows it after a dash.
            holidayViewHolder.binding.firstTextView.setText(" " + date);
        }
        if (!TextUtils.isEmpty(dataClass.getHoliday_Type())) {
            holidayViewHolder.binding.fourthTextView.setText("Holiday Type : " + dataClass.getHoliday_Type());
        }
        if (!TextUtils.isEmpty(dataClass.getHoliday_Day())) {
            holidayViewHolder.binding.secondTextView.setText(" - " + dataClass.getHoliday_Day());
        }
        // Clicking anywhere on the row hands the adapter, the position, the bean and the fixed
        // code 18 to a ScreenClickDispatcher.
        holidayViewHolder.itemView.setOnClickListener(new app.zentatra.ScreenClickDispatcher(this, i, dataClass, 18));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TextQuadBaseBinding textQuadBaseBinding = (TextQuadBaseBinding)ViewBinder.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_holiday_card, viewGroup, false));
        // The binding's root becomes the holder's item view, and the binding itself is kept on the
        // holder for each later bind.
        HolidayViewHolder viewHolder = new HolidayViewHolder(textQuadBaseBinding.root);
        viewHolder.binding = textQuadBaseBinding;
        return viewHolder;
    }
}
