/*
 * Sends an approve or reject request for one manual attendance record when its view is clicked.
 * The constructor fixes the owning adapter, the record and an action code. onClick reaches the
 * presenter through owner.listener.activity.presenter and checks the network. It then shows a
 * progress dialog, builds a JSON body from that dialog with encrypted fields, and enqueues the
 * call with the session's AUTH_TOKEN header. The reply goes to a ResponseCallback that holds the
 * presenter, the dialog and a request code: 23 for approval, 26 for rejection.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeAttendanceManualByROIDBean;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

public final class ManualAttendanceClickListener implements View.OnClickListener {

    public final EmployeeAttendanceAdapter owner;
    public final EmployeeAttendanceManualByROIDBean.DataClass attendance;
    /**
     * Fixed at construction, so one listener instance always sends the same kind of request on
     * every click.
     */
    public final int action;

    public ManualAttendanceClickListener(EmployeeAttendanceAdapter owner, int position, EmployeeAttendanceManualByROIDBean.DataClass attendance, int action) {
        this.action = action;
        this.owner = owner;
        this.attendance = attendance;
    }

    @Override
    public final void onClick(View v) {
        // action 0 approves the manual attendance, any other value rejects it
        switch(action) {
            case 0: {
                Presenter presenter = owner.listener.activity.presenter;
                String emp_MAttend_ID = attendance.getEmp_MAttend_ID();
                String work_Place_Reason = attendance.work_Place_Reason;
                Context context = presenter.context;
                // With no network only a message is shown: no dialog is opened and no request is
                // made.
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    // The same dialog object is handed to JsonRequestFactory.create and to the
                    // callback, so it stays open while the call is in flight.
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject object = JsonRequestFactory.create(dialog);
                    // If encryption throws, the stack trace is printed and the request is still
                    // sent, carrying only the fields put before the exception.
                    try {
                        object.put("Emp_MAttend_ID", Crypto.encrypt(emp_MAttend_ID));
                        // The record's work_Place_Reason goes out under Work_Rejection_Reason here
                        // and under Attendance_Rejected_Reason in the reject branch.
                        object.put("Work_Rejection_Reason", Crypto.encrypt(work_Place_Reason));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The token is read from the session at click time rather than stored in the
                    // listener.
                    ApiClient.getClient().create(APIInterface.class)
                            .approveEmployeeManualAttendance(AppUtils.authHeader(presenter.sessionManager.getValue("AUTH_TOKEN")),
                            AppUtils.requestBody(object.toString())).enqueue(new ResponseCallback(presenter, dialog, 23));
                }
                break;
            }
            default: {
                Presenter presenter = owner.listener.activity.presenter;
                String emp_MAttend_ID = attendance.getEmp_MAttend_ID();
                String work_Place_Reason = attendance.work_Place_Reason;
                Context context = presenter.context;
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject object = JsonRequestFactory.create(dialog);
                    try {
                        object.put("Emp_MAttend_ID", Crypto.encrypt(emp_MAttend_ID));
                        object.put("Attendance_Rejected_Reason", Crypto.encrypt(work_Place_Reason));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the endpoint, the reason key and request code 26 differ from the
                    // approval branch.
                    ApiClient.getClient().create(APIInterface.class)
                            .rejectEmployeeManualAttendance(AppUtils.authHeader(presenter.sessionManager.getValue("AUTH_TOKEN")),
                            AppUtils.requestBody(object.toString())).enqueue(new ResponseCallback(presenter, dialog, 26));
                }
                break;
            }
        }
    }
}
