/*
 * Validates and submits a leave application, or opens the application screen from the leave
 * details screen, depending on the mode fixed at construction. The submit path reads form state
 * that the date-picker and day-mode listeners have already written on the same activity. It
 * encrypts each value into a JSON body and queues the call with the session's auth token. The
 * listener keeps nothing between clicks beyond its final fields, so one instance serves any number
 * of presses.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.activities.EmployeeLeaveApplyActivity;
import com.pelmetix.activities.EmployeeLeavesDetailsActivity;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import base.BaseActivity;
import request.JsonRequestFactory;
import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import tasks.Presenter;
import util.AppUtils;

/**
 * Click listener shared by the leave screens, selected by {@link #mode}:
 * <ul>
 *   <li>{@code 0} – submits a leave application from {@link EmployeeLeaveApplyActivity}.
 *       {@link #leaveName}, {@link #mapId} and {@link #catId} are sent as the leave name, leave
 *       map id and leave category id.</li>
 *   <li>any other value – opens {@link EmployeeLeaveApplyActivity} from
 *       {@link EmployeeLeavesDetailsActivity}, forwarding the three values as the map id, title
 *       and category id extras along with the day restrictions.</li>
 * </ul>
 */
public final class LeaveClickListener implements View.OnClickListener {

    /**
     * Cast on each click to the activity type the mode expects; pairing a mode with the other
     * activity type fails with a ClassCastException only when the button is pressed.
     */
    public final BaseActivity target;
    public final String leaveName;
    public final String mapId;
    public final String catId;
    public final int mode;

    public LeaveClickListener(BaseActivity target, String leaveName, String mapId, String catId, int mode) {
        this.target = target;
        this.leaveName = leaveName;
        this.mapId = mapId;
        this.catId = catId;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                EmployeeLeaveApplyActivity leaveActivity = (EmployeeLeaveApplyActivity) target;
                // Checks run in order and only the first failure shows a toast; nothing is sent
                // until all pass. A day type of "0" means no day mode was chosen, since the mode
                // spinner listener writes only "1" or "2".
                if (leaveActivity.fromDate.equals("")) {
                    AppUtils.showToast(leaveActivity.activity, "Please Select Start Date");
                } else if (leaveActivity.fromDayType.equals("0")) {
                    AppUtils.showToast(leaveActivity.activity, "Please Select Start Date Mode");
                } else if (leaveActivity.toDate.equals("")) {
                    AppUtils.showToast(leaveActivity.activity, "Please Select End Date");
                } else if (leaveActivity.toDayType.equals("0")) {
                    AppUtils.showToast(leaveActivity.activity, "Please Select End Date Mode");
                } else if (leaveActivity.binding.subjectInput.getText().toString().length() < 10) {
                    AppUtils.showToast(leaveActivity.activity, "Please Type Subject in min 10 Characters");
                } else if (leaveActivity.binding.reasonInput.getText().toString().length() < 10) {
                    AppUtils.showToast(leaveActivity.activity, "Please Type Reason of Leave in min 10 Characters");
                } else {
                    Presenter presenter = leaveActivity.presenter;
                    String subject = leaveActivity.binding.subjectInput.getText().toString();
                    String reason = leaveActivity.binding.reasonInput.getText().toString();
                    String fromDate = leaveActivity.fromDate;
                    String toDate = leaveActivity.toDate;
                    String fromDayType = leaveActivity.fromDayType;
                    String toDayType = leaveActivity.toDayType;
                    Context context = presenter.context;
                    // When offline only a toast appears and no progress dialog is opened.
                    if (!AppUtils.isNetworkConnected(context)) {
                        AppUtils.showToast(context, context.getString(R.string.no_internet));
                    } else {
                        // The progress dialog is created before the body and handed both to the
                        // request factory and to ResponseCallback.
                        Dialog dialog = AppUtils.showProgressDialog(context);
                        JSONObject request = JsonRequestFactory.create(dialog);
                        try {
                            // If any encryption or put throws, the trace is printed, later fields
                            // are left out and the request is still sent.
                            request.put("Leave_Name", Crypto.encrypt(leaveName));
                            request.put("Leave_Subject", Crypto.encrypt(subject));
                            request.put("Leave_Reason", Crypto.encrypt(reason));
                            request.put("Leave_StartDate", Crypto.encrypt(fromDate));
                            request.put("Leave_EndDate", Crypto.encrypt(toDate));
                            request.put("Leave_Type_ID_1", Crypto.encrypt(fromDayType));
                            request.put("Leave_Type_ID_2", Crypto.encrypt(toDayType));
                            // These come from the constructor, not from the activity's own mapId
                            // field, which the date-picker listener uses for the start date's year
                            // string.
                            request.put("Emp_Leave_Map_ID", Crypto.encrypt(mapId));
                            request.put("Leave_Cat_ID", Crypto.encrypt(catId));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The header is built from the session's AUTH_TOKEN value; enqueue runs
                        // asynchronously, so onClick returns before any reply.
                        ApiClient.getClient().create(APIInterface.class)
                                .applyEmployeeLeave(AppUtils.buildAuthHeader(presenter.session.getValue("AUTH_TOKEN")),
                                        AppUtils.toRequestBody(request.toString()))
                                .enqueue(new ResponseCallback(presenter, dialog, 14));
                    }
                }
                break;
            default:
                EmployeeLeavesDetailsActivity detailsActivity = (EmployeeLeavesDetailsActivity) target;
                Intent applyIntent = new Intent(detailsActivity.activity, EmployeeLeaveApplyActivity.class);
                // The three constructor strings go out in order as MAP_ID, TOPTITLE and
                // LEAVE_CATID, so callers of this mode must pass them in that order.
                applyIntent.putExtra("MAP_ID", leaveName);
                applyIntent.putExtra("TOPTITLE", mapId);
                applyIntent.putExtra("LEAVE_CATID", catId);
                applyIntent.putExtra("MaxDayRestirction", detailsActivity.MaxDayRestirction);
                applyIntent.putExtra("minDayRestirction", detailsActivity.minDayRestirction);
                detailsActivity.startActivity(applyIntent);
                break;
        }
    }
}
