/*
 * Copies the reason box's text into one attendance bean on every change. The adapter creates one
 * watcher per bind, with that row's bean and holder. onTextChanged reads the whole current field
 * text, not just the changed part, so after each change the bean holds the full text of the field.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelmetix.beans.EmployeeAttendanceManualByROIDBean;

public final class WorkPlaceReasonWatcher implements TextWatcher {
    public final EmployeeAttendanceHolder holder;
    public final EmployeeAttendanceManualByROIDBean.DataClass data;

    public WorkPlaceReasonWatcher(EmployeeAttendanceManualByROIDBean.DataClass data, EmployeeAttendanceHolder holder) {
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String reason = holder.binding.reasonInput.getText().toString();
        data.setWork_Place_Reason(reason);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
