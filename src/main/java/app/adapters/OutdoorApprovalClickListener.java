/*
 * Approves or rejects one outdoor attendance entry when its button is clicked. Mode 0 sends an
 * approval and any other mode sends a rejection. Both paths reach the presenter through the
 * adapter's listener and its activity, check the network and show a progress dialog. They then put
 * the encrypted entry id and the bean's work-place reason into a JSON body and enqueue the call
 * with the session's auth token. The ResponseCallback receives the presenter, the dialog and a
 * code that differs between the two calls.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeAttendanceOutdoorByROIDBean;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

public final class OutdoorApprovalClickListener implements View.OnClickListener {
    public final OutdoorApprovalAdapter adapter;
    public final EmployeeAttendanceOutdoorByROIDBean.DataClass data;
    public final int mode;

    public OutdoorApprovalClickListener(OutdoorApprovalAdapter adapter, int position, EmployeeAttendanceOutdoorByROIDBean.DataClass data, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The presenter is looked up on each click, so the one current at click time is
                // used.
                Presenter presenter = adapter.listener.activity.presenter;
                String attendanceId = data.getEmp_ODAttend_ID();
                String reason = data.work_Place_Reason;
                Context context = presenter.context;
                // Without a network, only a no-internet message is shown: no dialog opens and no
                // request is sent.
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject request = JsonRequestFactory.create(dialog);
                    // An encryption or put failure is printed, and the request is still sent with
                    // whatever fields were already added.
                    try {
                        request.put("Emp_ODAttend_ID", Crypto.encrypt(attendanceId));
                        // The approval sends the reason under Work_Rejection_Reason, while the
                        // rejection below uses Attendance_Rejected_Reason.
                        request.put("Work_Rejection_Reason", Crypto.encrypt(reason));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiClient.getClient().create(APIInterface.class)
                            .approveEmployeeOutdoorAttendance(AppUtils.authHeader(presenter.session.getString("AUTH_TOKEN")),
                            AppUtils.toRequestBody(request.toString())).enqueue(new ResponseCallback(presenter, dialog, 24));
                }
                break;
            }
            // Every mode other than 0 takes this rejection path.
            default: {
                Presenter presenter = adapter.listener.activity.presenter;
                String attendanceId = data.getEmp_ODAttend_ID();
                String reason = data.work_Place_Reason;
                Context context = presenter.context;
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject request = JsonRequestFactory.create(dialog);
                    try {
                        request.put("Emp_ODAttend_ID", Crypto.encrypt(attendanceId));
                        request.put("Attendance_Rejected_Reason", Crypto.encrypt(reason));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiClient.getClient().create(APIInterface.class)
                            .rejectEmployeeOutdoorAttendance(AppUtils.authHeader(presenter.session.getString("AUTH_TOKEN")),
                            AppUtils.toRequestBody(request.toString())).enqueue(new ResponseCallback(presenter, dialog, 28));
                }
                break;
            }
        }
    }
}
