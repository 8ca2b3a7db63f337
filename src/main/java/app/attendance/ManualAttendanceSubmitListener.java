/*
 * Closes the manual attendance apply screen or, after checking its form, sends the chosen date,
 * time, mode and remark as an encrypted JSON request. Other listeners fill the form fields before
 * the click. The time picker listener writes startTime and resets it to null on an invalid time.
 * The item listener writes attendanceType.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.activities.ManualAttendanceApplyActivity;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import request.JsonRequestFactory;
import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import tasks.Presenter;
import util.AppUtils;

/**
 * Click listener for {@link ManualAttendanceApplyActivity}; {@link #mode} selects the action:
 * {@code 0} closes the screen, any other value validates the form and submits the manual
 * attendance request.
 */
public final class ManualAttendanceSubmitListener implements View.OnClickListener {

    public final int mode;
    public final ManualAttendanceApplyActivity activity;

    public ManualAttendanceSubmitListener(ManualAttendanceApplyActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                // endTime holds the selected date and startTime the selected time, as the toasts
                // show; null means not chosen yet. Checks run in order and only the first failure
                // is reported.
                if (activity.endTime == null) {
                    AppUtils.showToast(activity.activity, "Please Select Date");
                } else if (activity.startTime == null) {
                    AppUtils.showToast(activity.activity, "Please Select Time");
                } else if (activity.attendanceType == null) {
                    AppUtils.showToast(activity.activity, "Please Select Mode");
                } else if (activity.binding.remarkInput.getText().toString().length() < 10) {
                    AppUtils.showToast(activity.activity, "Please Type Remark in min 10 Characters");
                } else {
                    // Selected date followed by the selected time.
                    String attendanceTime = activity.endTime + " " + activity.startTime;
                    Presenter presenter = activity.presenter;
                    String attendanceType = activity.attendanceType;
                    String remark = activity.binding.remarkInput.getText().toString();
                    Context context = presenter.context;
                    // When offline only a toast appears; nothing is sent and no progress dialog is
                    // shown.
                    if (!AppUtils.isNetworkConnected(context)) {
                        AppUtils.showToast(context, context.getString(R.string.no_internet));
                    } else {
                        Dialog dialog = AppUtils.showProgressDialog(context);
                        JSONObject request = JsonRequestFactory.create(dialog);
                        // If an encryption throws, the trace is printed and the request goes out
                        // with only the fields put before it.
                        try {
                            request.put("Attendance_DateTime", Crypto.encrypt(attendanceTime));
                            request.put("Time_Mode", Crypto.encrypt(attendanceType));
                            request.put("ManualRemark", Crypto.encrypt(remark));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The request is authorised with the session's AUTH_TOKEN and queued
                        // asynchronously; the progress dialog goes to ResponseCallback with the
                        // presenter.
                        ApiClient.getClient().create(APIInterface.class)
                                .applyManualAttendance(AppUtils.buildAuthHeader(presenter.session.getValue("AUTH_TOKEN")),
                                        AppUtils.toRequestBody(request.toString()))
                                .enqueue(new ResponseCallback(presenter, dialog, 11));
                    }
                }
                break;
        }
    }
}
