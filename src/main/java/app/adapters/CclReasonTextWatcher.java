/*
 * Copies the reason field's text into its entry on every change, so CclActionClickListener sends
 * what the user typed. The adapter adds a new watcher on each bind and removes the previous one
 * first, so only the entry bound last receives edits.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelmetix.beans.EmployeeAttendanceCCLByROIDBean;

public final class CclReasonTextWatcher implements TextWatcher {
    public final EmployeeAttendanceCCLByROIDBean.DataClass data;
    public final CclApprovalViewHolder holder;

    public CclReasonTextWatcher(
            EmployeeAttendanceCCLByROIDBean.DataClass data, CclApprovalViewHolder holder) {
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String reason = this.holder.binding.reasonText.getText().toString();
        this.data.setWork_Place_Reason(reason);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
