/*
 * Handles clicks on the outdoor-attendance form, with the action code choosing the behaviour: 0
 * opens the end-time picker, 1 closes the screen, 2 opens the start-time picker, and any other
 * code validates and submits. The activity's fromTime holds the chosen date, toTime the start time
 * and reason the end time. The pickers fill the two times through OutdoorTimePickedListener, and
 * submission joins each time onto the date. Each field is encrypted on its own, and the response
 * goes to a ResponseCallback tagged 13 for the presenter.
 */
package app.attendance;

import static com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_CLOCK;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.pelmetix.R;
import com.pelmetix.activities.OutdoorAttendanceApplyActivity;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

public final class OutdoorApplyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every code other than 0, 1 and 2 falls through to the submit
     * branch.
     */
    public final int action;
    public final OutdoorAttendanceApplyActivity activity;

    public OutdoorApplyClickListener(OutdoorAttendanceApplyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OutdoorAttendanceApplyActivity activity = this.activity;
        switch (action) {
            case 0:
                // The end time can be picked only after the date and start time are set, because
                // the end-time handler parses toTime to compare against it.
                if (activity.fromTime.equals("")) {
                    AppUtils.showToast(activity.activity, "Please Select the Date First");
                } else if (activity.toTime.equals("")) {
                    AppUtils.showToast(activity.activity, "Please Select the Start Time First");
                } else {
                    // The picker opens in 12-hour clock mode at the hour held in requestType and
                    // minute 0.
                    MaterialTimePicker end_timePicker = new MaterialTimePicker.Builder()
                            .setTimeFormat(TimeFormat.CLOCK_12H)
                            .setHour(activity.requestType)
                            .setMinute(0)
                            .setInputMode(INPUT_MODE_CLOCK)
                            .build();
                    end_timePicker.show(activity.getSupportFragmentManager(), "End Time");
                    // Action 1 makes the picked-time listener treat the chosen value as the end
                    // time.
                    end_timePicker.addOnPositiveButtonClickListener(
                            new OutdoorTimePickedListener(activity, end_timePicker, 1));
                }
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                // The start time needs only the date, since it is compared with an end time only
                // when one is already set.
                if (activity.fromTime.equals("")) {
                    AppUtils.showToast(activity.activity, "Please Select the Date First");
                } else {
                    MaterialTimePicker start_timePicker = new MaterialTimePicker.Builder()
                            .setTimeFormat(TimeFormat.CLOCK_12H)
                            .setHour(activity.requestType)
                            .setMinute(0)
                            .setInputMode(INPUT_MODE_CLOCK)
                            .build();
                    start_timePicker.show(activity.getSupportFragmentManager(), "Start Time");
                    // Action 0 makes the picked-time listener treat the chosen value as the start
                    // time.
                    start_timePicker.addOnPositiveButtonClickListener(
                            new OutdoorTimePickedListener(activity, start_timePicker, 0));
                }
                break;
            default:
                // Checks run in a fixed order, and only the first failure is shown; an empty
                // reason means no end time has been picked.
                if (activity.fromTime.equals("")) {
                    AppUtils.showToast(activity.activity, "Please Select Date");
                } else if (activity.toTime.equals("")) {
                    AppUtils.showToast(activity.activity, "Please Select Start Time");
                } else if (activity.reason.equals("")) {
                    AppUtils.showToast(activity.activity, "Please Select End Time");
                } else if (activity.binding.etWorkPlace.getText().toString().length() < 10) {
                    AppUtils.showToast(activity.activity, "Please Enter Work Place in min. 10 Characters");
                } else if (activity.binding.etRemark.getText().toString().length() < 10) {
                    AppUtils.showToast(
                            activity.activity, "Please Type Remark in min. 10 Characters");
                } else {
                    Presenter presenter = activity.presenter;
                    String OnDutyDate = activity.fromTime;
                    // The in and out values are the date string, one space, then the time string
                    // exactly as the picker handler stored it.
                    String AttendanceInTime = activity.fromTime + " " + activity.toTime;
                    String AttendanceOutTime = activity.fromTime + " " + activity.reason;
                    String WorkPlace = activity.binding.etWorkPlace.getText().toString();
                    String WorkPlaceReason = activity.binding.etRemark.getText().toString();

                    Context context = presenter.target;
                    // When offline, only a toast is shown; no loading dialog is created and
                    // nothing is sent.
                    if (!AppUtils.isNetworkConnected(context)) {
                        AppUtils.showToast(context, context.getString(R.string.check_internet));
                    } else {
                        Dialog loadingDialog = AppUtils.createLoadingDialog(context);

                        JSONObject json = JsonRequestFactory.createJson(loadingDialog);
                        // If encrypting or adding a field throws, the stack trace is printed and
                        // the request is still sent with the fields added before the failure.
                        try {
                            json.put("CreationDate", Crypto.encrypt(OnDutyDate));
                            json.put("Attendance_In_Time", Crypto.encrypt(AttendanceInTime));
                            json.put("Attendance_Out_Time", Crypto.encrypt(AttendanceOutTime));
                            json.put("Work_Place", Crypto.encrypt(WorkPlace));
                            json.put("Work_Place_Reason", Crypto.encrypt(WorkPlaceReason));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The session's AUTH_TOKEN becomes the auth header, and the JSON text is
                        // wrapped by jwtRequestBody as the body.
                        ApiClient.getClient().create(APIInterface.class)
                                .applyOutdoorAttendance(
                                        AppUtils.authHeader(presenter.session.getValue("AUTH_TOKEN")),
                                        AppUtils.jwtRequestBody(json.toString()))
                                .enqueue(new ResponseCallback(presenter, loadingDialog, 13));
                    }
                }
                break;
        }
    }
}
