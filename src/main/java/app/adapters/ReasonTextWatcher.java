/*
 * Copies the reason field's text into its outdoor entry on every change, reading the field itself
 * rather than the passed sequence, so the entry holds what the user typed. The adapter adds a new
 * watcher on each bind and removes the previous one first, so edits reach only the entry bound
 * last.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelmetix.beans.EmployeeAttendanceOutdoorByROIDBean;

public final class ReasonTextWatcher implements TextWatcher {

    public final EmployeeAttendanceOutdoorByROIDBean.DataClass data;
    public final OutdoorApprovalViewHolder holder;

    public ReasonTextWatcher(
            EmployeeAttendanceOutdoorByROIDBean.DataClass data, OutdoorApprovalViewHolder holder) {
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String reason = holder.binding.reasonText.getText().toString();
        data.setWork_Place_Reason(reason);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
