/*
 * Copies the remark field's current text into a leave entry on every change, so a later approve or
 * reject tap sends what the user typed.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelmetix.beans.EmployeeLeavesByROIDBean;

public final class RemarkTextWatcher implements TextWatcher {
    /**
     * The holder's binding is read on every change, so this watcher must be removed before the
     * holder is rebound to another entry, as LeaveApprovalAdapter does.
     */
    public final LeaveApprovalViewHolder holder;
    public final EmployeeLeavesByROIDBean.DataClass item;

    public RemarkTextWatcher(EmployeeLeavesByROIDBean.DataClass dataClass, LeaveApprovalViewHolder leaveApprovalViewHolder) {
        this.item = dataClass;
        this.holder = leaveApprovalViewHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the whole current field text from the binding, so each keystroke replaces the
        // stored remark entirely; clearing the field stores an empty string.
        String remark = this.holder.binding.remarkText.getText().toString();
        this.item.setLeave_Approved_Remark(remark);
    }
}
