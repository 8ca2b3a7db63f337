/*
 * Runs the form for applying one leave category. It offers two date pickers limited to a window of
 * days around today, two full or half day dropdowns and a submit button. Picker, dropdown and
 * submit events go to listeners that receive this activity and an index, 0 for the first day and 1
 * for the last. The Presenter is built with this activity as its ApiResultListener, so server
 * replies to the submission come back through onSuccess and onError. The public fields hold the
 * form state.
 */
package com.pelmetix.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import app.zentatra.ScreenClickDispatcher;
import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import app.norbenex.DialogMarker;

import app.databinding.EmployeeLeaveApplyBinding;

import app.hod.listeners.DialogDismissListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import json.JsonUtils;

import app.attendance.EmployeeLeaveDatePickerListener;
import app.attendance.LeaveClickListener;
import app.attendance.LeaveDatePickerListener;
import app.attendance.LeaveModeSelectListener;

import app.net.ApiResultListener;
import app.net.ApiAction;

import tasks.Presenter;

import app.ui.DateRangeValidator;

import util.AppUtils;

import app.binding.ViewBinder;

public class EmployeeLeaveApplyActivity extends BaseActivity implements ApiResultListener  {

    public static final int DEFAULT_MODE = 0;
    public EmployeeLeaveApplyBinding binding;
    public Presenter presenter;
    public EmployeeLeaveApplyActivity activity;
    /**
     * All four start empty, and this class never writes them after construction. The listeners
     * given this activity can reach them through it.
     */
    public String fromDate= "", toDate = "", mapId = "", leaveCatId = "";
    /**
     * Both day types default to "2" until a dropdown pick happens.
     */
    public String fromDayType = "2", toDayType = "2";
    /**
     * Gives a four-digit year, a two-digit month and a two-digit day joined by hyphens.
     * SimpleDateFormat instances are not thread-safe, so use these shared ones on one thread.
     */
    public final SimpleDateFormat apiDateFormat;
    public final SimpleDateFormat yearFormat;

    public EmployeeLeaveApplyActivity() {
        new SimpleDateFormat("dd MMM yyyy");
        apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("MMM dd, yyyy");
        new SimpleDateFormat("MMM d, yyyy");
        yearFormat = new SimpleDateFormat("yyyy");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_employee_leave_apply);

        activity = this;
        presenter = new Presenter(activity,this);
        Intent launchIntent = getIntent();
        String toptitle = launchIntent.getStringExtra("TOPTITLE");

        String leaveMapId = launchIntent.getStringExtra("MAP_ID");
        String leaveCategoryId = launchIntent.getStringExtra("LEAVE_CATID");

       // When these extras are absent, the defaults -2 and 4 produce a window from today-2 to
       // today+2.
       int minDayRestirction = launchIntent.getIntExtra("minDayRestirction",-2);
        int MaxDayRestirction = launchIntent.getIntExtra("MaxDayRestirction",4);



        // The window counts from the start of today, as the picker counts days (UTC midnights), so
        // both of its ends can be picked.
        java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        // todayInUtcMilliseconds is the UTC midnight of the current day, so adding whole days
        // keeps every bound on a midnight.
        calendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());

        calendar.add(java.util.Calendar.DATE, minDayRestirction);
        long minDate = calendar.getTimeInMillis();


        // This adds to the window start, not to today, so the maximum is the window length. With
        // min -2 and max 4, the start is today-2 and the end is today-2+4 = today+2.
        calendar.add(java.util.Calendar.DATE, MaxDayRestirction);
        long maxDate = calendar.getTimeInMillis();

        // setStart and setEnd limit the months the picker can scroll to, and the validator gets
        // the same two bounds for its per-day checks.
        CalendarConstraints.Builder calBuilder = new CalendarConstraints.Builder()
                .setStart(minDate)
                .setEnd(maxDate)
                .setValidator(new DateRangeValidator(minDate, maxDate));


        MaterialDatePicker.Builder<Long> builder =
                MaterialDatePicker.Builder.datePicker().setCalendarConstraints(calBuilder.build());

        String title = "SELECT A DATE";
        builder.setTitleText(title);


        final MaterialDatePicker<Long> materialDatePickerFromDate = builder.build();
        // Two separate pickers are built from one builder, so each keeps its own selection and
        // listeners: index 0 is the from date and index 1 is the to date.
        final MaterialDatePicker<Long> materialDatePickerToDate = builder.build();
        // Both date fields are clickable but not focusable and have no input type, so a tap opens
        // the picker instead of a keyboard.
        binding.fromDateInput.setClickable(true);
        binding.fromDateInput.setFocusable(false);
        binding.fromDateInput.setInputType(InputType.TYPE_NULL);
        binding.fromDateInput.setFocusableInTouchMode(false);

        binding.toDateInput.setClickable(true);
        binding.toDateInput.setFocusable(false);
        binding.toDateInput.setInputType(InputType.TYPE_NULL);
        binding.toDateInput.setFocusableInTouchMode(false);


        binding.titleText.setText("Apply "+toptitle);
        binding.leaveNameText.setText(toptitle);

        binding.backButton.setOnClickListener(new ScreenClickDispatcher(this, 2));

        binding.fromDateInput.setOnClickListener(
                new EmployeeLeaveDatePickerListener(this, materialDatePickerFromDate, 0)
        );
        materialDatePickerFromDate.addOnPositiveButtonClickListener(
                new LeaveDatePickerListener(this, materialDatePickerFromDate, 0)
        );

        binding.toDateInput.setOnClickListener(
                new EmployeeLeaveDatePickerListener(this, materialDatePickerToDate, 1)
        );
        materialDatePickerToDate.addOnPositiveButtonClickListener(
                new LeaveDatePickerListener(this, materialDatePickerToDate, 1)
        );

        // Mode 0 marks this as the apply-form use of LeaveClickListener; the details screen builds
        // the same class with mode 1.
        binding.submitButton.setOnClickListener(
                new LeaveClickListener(this, toptitle, leaveMapId, leaveCategoryId, 0)
        );


        // Full/half day choice for the first and last day of the leave
        try {

            // Order matters: position 0 is "Full Day" and position 1 is "Half Day", which is what
            // the item-click listener receives. Index 0 ties this dropdown to the first day.
            List<String> modes = new ArrayList<String>();
            modes.add("Full Day");
            modes.add("Half Day");
            ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(
                    activity,
                    android.R.layout.simple_list_item_1,
                    modes
            );
            binding.fromDayDropdown.setAdapter(modeAdapter);
            binding.fromDayDropdown.setOnItemClickListener(
                    new LeaveModeSelectListener(this,0)
            );
        } catch (Exception e) {
            // A failure here is only logged, so the dropdown stays empty and the rest of the form
            // still works.
            e.printStackTrace();
        }

        try {

            // This is the same option list, with listener index 1 for the last day of the leave.
            List<String> toDayModes = new ArrayList<String>();
            toDayModes.add("Full Day");
            toDayModes.add("Half Day");
            ArrayAdapter<String> toDayModeAdapter = new ArrayAdapter<String>(
                    activity,
                    android.R.layout.simple_list_item_1,
                    toDayModes
            );
            binding.toDayDropdown.setAdapter(toDayModeAdapter);
            binding.toDayDropdown.setOnItemClickListener(
                    new LeaveModeSelectListener(this,1)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction from) {
        // Only replies to the leave submission are handled; any other action reaching this
        // listener is ignored.
        if(from==ApiAction.APPLY_EMPLOYEE_LEAVE){
            if (JsonUtils.hasData(responseBean.getData())) {
                CommonMessageBean res = JsonUtils.parseJson(CommonMessageBean.class, responseBean.getData());
                if (res.getData() != null) {
                    // Only an exact, case-sensitive "Success" closes the form after a toast. Any
                    // other non-empty status is shown in a dialog, and an empty or null status
                    // shows nothing.
                    if ("Success".equals(res.getData().getMessageStatus())) {
                        AppUtils.showToast(activity,"Your Request has been Submitted");
                        finish();
                    } else {
                        String messageStatus = res.getData().getMessageStatus();
                        if (!TextUtils.isEmpty(messageStatus)) {
                            // Shows the server's status message in a popup
                            DialogMarker marker = new DialogMarker();
                            Dialog dialog = new Dialog(activity, R.style.LoadingDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_leave_status);
                            Window window = dialog.getWindow();
                            // This throws NullPointerException right away if the dialog has no
                            // window, instead of failing on the calls that follow.
                            Objects.requireNonNull(window);
                            // A transparent window background lets the dialog layout's own shape
                            // show instead of the default dialog frame.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            MaterialButton okButton = dialog.getWindow().findViewById(R.id.dialog_ok_button);
                            ((TextView) dialog.getWindow().findViewById(R.id.dialog_message)).setText(messageStatus);
                            okButton.setOnClickListener(new DialogDismissListener(dialog, marker));
                            dialog.show();
                        }
                    }
                } else {
                    // When the parsed body has no inner data, the outer response message is shown
                    // instead.
                    AppUtils.showToast(activity,responseBean.getMessage());
                }
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction from) {
        // Errors from any action are shown as a toast, and the form stays open so the user can
        // retry.
        AppUtils.showToast(activity,error);
    }
}
