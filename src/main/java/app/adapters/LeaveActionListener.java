/*
 * Sends an approve or reject request for one leave entry when a row button is tapped. It reaches
 * the Presenter through owner.listener.activity.presenter, checks the network, and opens a
 * progress dialog. It then builds a JSON body holding the encrypted leave ID and remark, and posts
 * it with the stored AUTH_TOKEN through the Retrofit APIInterface, passing the dialog to a
 * ResponseCallback. The remark is read from the entry at tap time, so it is whatever
 * RemarkTextWatcher last stored, or the Ok set at bind time.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeLeavesByROIDBean;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import request.JsonRequestFactory;
import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import tasks.Presenter;
import util.AppUtils;

public final class LeaveActionListener implements View.OnClickListener {
    /**
     * LeaveApprovalAdapter passes 0 for the approve button and 1 for the reject button.
     */
    public final int action;
    public final LeaveApprovalAdapter owner;
    public final EmployeeLeavesByROIDBean.DataClass item;

    public LeaveActionListener(LeaveApprovalAdapter leaveApprovalAdapter, int position, EmployeeLeavesByROIDBean.DataClass dataClass, int action) {
        this.action = action;
        this.owner = leaveApprovalAdapter;
        this.item = dataClass;
    }

    // action 0 approves the leave, any other value rejects it
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Presenter presenter = this.owner.listener.activity.presenter;
                EmployeeLeavesByROIDBean.DataClass dataClass = this.item;
                String empLeaveId = dataClass.getEmp_Leave_ID();
                String remark = dataClass.leave_Approved_Remark;
                Context context = presenter.context;
                // With no network only a message is shown, and no dialog is opened, so nothing
                // needs dismissing.
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject jsonObject = JsonRequestFactory.create(dialog);
                    // If encryption throws, the failure is printed and the request still goes out
                    // with whichever fields were put before it.
                    try {
                        jsonObject.put("Emp_Leave_ID", Crypto.encrypt(empLeaveId));
                        jsonObject.put("LeaveApprovedRemark", Crypto.encrypt(remark));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // enqueue runs the call asynchronously. The ResponseCallback gets the
                    // presenter, the open dialog and 17, where the reject path passes 18.
                    ApiClient.getClient().create(APIInterface.class)
                            .approveEmployeeLeave(AppUtils.authHeader(presenter.session.getValue("AUTH_TOKEN")),
                            AppUtils.requestBody(jsonObject.toString())).enqueue(new ResponseCallback(presenter, dialog, 17));
                }
                return;
            }
            default: {
                // The steps are the same as for approve; only the endpoint, the JSON key for the
                // remark and the callback value differ.
                Presenter presenter = this.owner.listener.activity.presenter;
                EmployeeLeavesByROIDBean.DataClass dataClass = this.item;
                String empLeaveId = dataClass.getEmp_Leave_ID();
                String remark = dataClass.leave_Approved_Remark;
                Context context = presenter.context;
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject jsonObject = JsonRequestFactory.create(dialog);
                    try {
                        jsonObject.put("Emp_Leave_ID", Crypto.encrypt(empLeaveId));
                        // The same remark field is sent here under LeaveRejectedReason instead of
                        // LeaveApprovedRemark.
                        jsonObject.put("LeaveRejectedReason", Crypto.encrypt(remark));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    ApiClient.getClient().create(APIInterface.class)
                            .rejectEmployeeLeave(AppUtils.authHeader(presenter.session.getValue("AUTH_TOKEN")),
                            AppUtils.requestBody(jsonObject.toString())).enqueue(new ResponseCallback(presenter, dialog, 18));
                }
                return;
            }
        }
    }
}
