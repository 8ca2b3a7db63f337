/*
 * Lists IndentBean.DataClass entries in a RecyclerView with item_indent rows bound to a
 * ButtonCardBaseBinding. onCreateViewHolder inflates the row and stores its binding on an
 * IndentViewHolder. onBindViewHolder fills the date, name, department, indent number and
 * justification, then gives the detail and track buttons IndentClickListeners with actions 0 and
 * 1. Once the casts have succeeded, any exception in the bind is printed and the row stays as far
 * as it got.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.attendance.IndentListHolder;
import app.binding.ViewBinder;
import app.databinding.ButtonCardBaseBinding;

import com.pelmetix.R;
import com.pelmetix.beans.IndentBean;

import java.util.List;

import util.AppUtils;

/**
 * listener must be set before a button is tapped, because IndentClickListener reaches the
 * activity through it.
 */
public final class IndentAdapter extends RecyclerView.Adapter {
    /**
     * This must be set before the RecyclerView asks for a count, because getItemCount calls size
     * on it directly.
     */
    public List items;
    public IndentListHolder listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IndentViewHolder indentViewHolder = (IndentViewHolder)viewHolder;
        IndentBean.DataClass dataClass = (IndentBean.DataClass)this.items.get(i);
        try {
            if (!TextUtils.isEmpty(dataClass.getIndentDate())) {
                // Turns the server's yyyy-MM-dd string into day, short month name, year and full
                // weekday name, joined as dd MMM yyyy - EEEE.
                String indentDate = AppUtils.reformatDate(dataClass.getIndentDate(), "yyyy-MM-dd", "dd MMM yyyy - EEEE");
                indentViewHolder.binding.date.setText("" + indentDate);
            }
            // Empty fields are skipped rather than cleared, so a recycled row can keep text from
            // an earlier entry.
            if (!TextUtils.isEmpty(dataClass.getEmployee_Fullname())) {
                indentViewHolder.binding.employeeName.setText("Name: " + dataClass.getEmployee_Fullname());
            }
            if (!TextUtils.isEmpty(dataClass.getDep_Name())) {
                indentViewHolder.binding.department.setText("Department: " + dataClass.getDep_Name());
            }
            if (!TextUtils.isEmpty(dataClass.getIndentNo())) {
                indentViewHolder.binding.indentNo.setText("Indent No: " + dataClass.getIndentNo());
            }
            if (!TextUtils.isEmpty(dataClass.getDetailed_Justification())) {
                indentViewHolder.binding.justification.setText("Detail Justification: " + dataClass.getDetailed_Justification());
            }
            if (!TextUtils.isEmpty(dataClass.getButton())) {
                dataClass.getButton().equals("0");
            }
            // Each listener holds this entry, so a tap acts on the entry bound last. Each rebind
            // replaces both listeners.
            indentViewHolder.binding.detailButton.setOnClickListener(new IndentClickListener(this, i, dataClass, 0));
            indentViewHolder.binding.trackButton.setOnClickListener(new IndentClickListener(this, i, dataClass, 1));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ButtonCardBaseBinding buttonCardBaseBinding = (ButtonCardBaseBinding)ViewBinder.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_indent, viewGroup, false));
        IndentViewHolder indentViewHolder = new IndentViewHolder(buttonCardBaseBinding.root);
        indentViewHolder.binding = buttonCardBaseBinding;
        return indentViewHolder;
    }
}
