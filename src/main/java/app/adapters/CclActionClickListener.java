/*
 * Handles taps on a card's approve and reject buttons by sending the entry's id and its current
 * reason to the server. The action set at construction picks the request. Both paths reach the
 * presenter through the adapter's listener and stop with a message when there is no network.
 * Otherwise they show a progress dialog, build an encrypted JSON body and enqueue the call with a
 * ResponseCallback that is given the presenter and the dialog. The reason sent is whatever the
 * entry holds at tap time: the adapter seeds it on each bind and CclReasonTextWatcher updates it
 * as the user types.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.beans.EmployeeAttendanceCCLByROIDBean;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

public final class CclActionClickListener implements View.OnClickListener {
    /**
     * The adapter passes 0 for the approve button and 1 for the reject button.
     */
    public final int action;
    public final CclApprovalAdapter adapter;
    public final EmployeeAttendanceCCLByROIDBean.DataClass data;

    public CclActionClickListener(
            CclApprovalAdapter adapter,
            int position,
            EmployeeAttendanceCCLByROIDBean.DataClass data,
            int action) {
        // The list position passed second is not kept.
        this.action = action;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {

        // 0 approves the CCL attendance, any other value rejects it
        switch (this.action) {

            case 0: {
                Presenter presenter = adapter.listener.activity.presenter;
                String cclAttendId = data.getEmp_CCLAttend_ID();
                String reason = data.work_Place_Reason;
                Context context = presenter.context;
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject object = JsonRequestFactory.create(dialog);
                    try {
                        // If encrypting or putting a field fails, the error is printed and
                        // skipped, and the request is still sent with only the fields put before
                        // the failure.
                        object.put("Emp_CCLAttend_ID", Crypto.encrypt(cclAttendId));
                        object.put("Work_Rejection_Reason", Crypto.encrypt(reason));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The token is read from the presenter's session on every tap, and the body is
                    // the JSON object in its string form.
                    ApiClient.getClient().create(APIInterface.class)
                            .approveEmployeeCCLAttendance(AppUtils.authHeader(presenter.session.getString("AUTH_TOKEN")),
                            AppUtils.toRequestBody(object.toString())).enqueue(new ResponseCallback(presenter, dialog, 25));
                }
                return;
            }

            // This path differs from approval only in the call made, the code given to
            // ResponseCallback and the key under which the reason is sent.
            default: {
                Presenter presenter = adapter.listener.activity.presenter;
                String cclAttendId = data.getEmp_CCLAttend_ID();
                String reason = data.work_Place_Reason;
                Context context = presenter.context;
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showMessage(context, context.getString(R.string.no_internet));
                } else {
                    Dialog dialog = AppUtils.showProgressDialog(context);
                    JSONObject object = JsonRequestFactory.create(dialog);
                    try {
                        object.put("Emp_CCLAttend_ID", Crypto.encrypt(cclAttendId));
                        object.put("Attendance_Rejected_Reason", Crypto.encrypt(reason));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiClient.getClient().create(APIInterface.class)
                            .rejectEmployeeCCLAttendance(AppUtils.authHeader(presenter.session.getString("AUTH_TOKEN")),
                            AppUtils.toRequestBody(object.toString())).enqueue(new ResponseCallback(presenter, dialog, 27));
                }
                return;
            }

        }

    }
}
