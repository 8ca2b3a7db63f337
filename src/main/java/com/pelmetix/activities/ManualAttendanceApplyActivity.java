/*
 * Form for applying a manual in or out time. The launching intent names the type through the
 * extras_msg key. That value sets both attendanceType and the time picker's starting hour, so it
 * must be parsed before the picker is built. The date and time fields cannot be typed into and
 * open Material pickers instead. Choosing a date loads that day's recorded and manual times, and
 * onSuccess then swaps the loader for the two groups. An INSERTED status after submit closes the
 * form.
 */
package com.pelmetix.activities;

import static com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_CLOCK;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ManualInTimeOutTimeBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.attendance.AttendanceDatePickerListener;
import app.attendance.ItemSelectListener;
import app.attendance.ManualAttendanceSubmitListener;
import app.attendance.TimePickClickListener;
import app.binding.ViewBinder;
import app.databinding.FormBindingBase;

import app.net.ApiAction;
import app.net.ApiResultListener;

import app.ui.SessionManager;
import app.zentatra.ActionClickDispatcher;

import tasks.Presenter;

import json.JsonUtils;

import util.AppUtils;

public class ManualAttendanceApplyActivity extends BaseActivity implements ApiResultListener {
    public FormBindingBase binding;
    public ManualAttendanceApplyActivity activity;
    public SessionManager session;
    public Presenter presenter;
    public static final int defaultCode = 0;

    /**
     * Starting hour of the time picker: 7 for In, changed to 15 for Out before the picker is
     * built.
     */
    public int pickerHour = 7;
    public String startTime, endTime;
    /**
     * Set from the extras, blanked when they match neither In nor Out, and replaced when the user
     * picks from the type dropdown.
     */
    public String attendanceType;
    /**
     * A 12-hour pattern with an AM/PM marker, so 15:00 formats as 03:00 PM; the marker text
     * follows the default locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    @Override
    public final void onSuccess(ResponseBean bean, ApiAction action) {
        // The two action checks are independent, so each reply is tested against both.
        if (action == ApiAction.APPLY_MANUAL_ATTENDANCE && JsonUtils.isValidJson(bean.getData())) {
            CommonMessageBean response = JsonUtils.fromJson(CommonMessageBean.class, bean.getData());
            if (response.getData() != null) {
                // Only the exact status INSERTED counts as success. It closes the form, returning
                // to the list, which reloads in onResume; any other status text is shown as it is.
                if(response.getData().getMessageStatus().equals("INSERTED")) {
                    AppUtils.showToast(activity, "Your Request has been Submitted");
                    activity.finish();
                } else{
                    AppUtils.showToast(activity, response.getData().getMessageStatus());
                }
            } else {
                AppUtils.showToast(activity, bean.getMessage());
            }
        }

        if(action == ApiAction.GET_MANUAL_IN_TIME_OUT_TIME && JsonUtils.isValidJson(bean.getData())){
            ManualInTimeOutTimeBean response = JsonUtils.fromJson(ManualInTimeOutTimeBean.class, bean.getData());
            if(response.getData() != null){
                ManualInTimeOutTimeBean.DataClass data = response.getData();
                // All four times are filled before the groups appear and the loader is hidden,
                // which undoes the loading state set in onCreate.
                binding.attendanceInText.setText(data.getAttendanceInTime());
                binding.attendanceOutText.setText(data.getAttendanceOutTime());
                binding.manualInText.setText(data.getAttendanceManualInTime());
                binding.manualOutText.setText(data.getAttendanceManualOutTime());
                binding.attendanceGroup.setVisibility(View.VISIBLE);
                binding.manualGroup.setVisibility(View.VISIBLE);
                binding.loader.setVisibility(View.GONE);
            } else {
                AppUtils.showToast(activity, bean.getMessage());
            }
        }
    }

    @Override
    public final void onError(String message, ApiAction action) {
        AppUtils.showToast(activity, message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.form_binding_base);
        activity = this;

        //  RECEIVE INTENT EXTRAS MSG HERE
        Bundle extras = getIntent().getExtras();
        // The extra is looked up by the extras_msg resource string and compared with the value_in
        // and value_out resources, so the sender must use those same resources.
        String extrasMsg = extras.getString(this.getString(R.string.extras_msg));
        Log.d("Extras Value", extrasMsg);
        attendanceType = extrasMsg;
        try {
            if (extrasMsg.equals(this.getString(R.string.value_in))) {
                binding.typeField.setText("In Time");
                Log.d("Fectching Extras Msg", attendanceType);
            } else if (attendanceType.equals(this.getString(R.string.value_out))) {
                pickerHour = 15;
                binding.typeField.setText("Out Time");
                Log.d("Fectching Extras Msg", attendanceType);
            } else {
                // A value matching neither type leaves attendanceType blank and the type field
                // text unchanged.
                attendanceType = "";
                Log.d("Fectching Extras Msg", "Blank");
            }
        } catch (Exception e) {
            Log.d("Fectching Extras Error", e.getMessage());
            e.printStackTrace();
        }

        // SESSION MANAGER
        session = new SessionManager(this, 0);

        // The times stay hidden behind the loader until a date is chosen and its times arrive.
        binding.attendanceGroup.setVisibility(View.GONE);
        binding.manualGroup.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        // DPO-HRM users get no type dropdown, so only the extras value sets their type; OTP login
        // wrote this role key.
        if(session.getString("HRMROLL_NAME").equals("DPO-HRM")){
            binding.typeLayout.setVisibility(View.GONE);
        } else {
            binding.typeLayout.setVisibility(View.VISIBLE);
        }

        presenter = new Presenter(activity, this);

        // Date FIELD OPERATION HERE
        binding.dateField.setClickable(true);
        binding.dateField.setFocusable(false);
        // With focus turned off and input type 0, no keyboard opens and nothing can be typed; the
        // field responds only to clicks.
        binding.dateField.setInputType(0);
        binding.dateField.setFocusableInTouchMode(false);

        // TIME FIELD OPERATION HERE
        binding.timeField.setClickable(true);
        binding.timeField.setFocusable(false);
        binding.timeField.setInputType(0);
        binding.timeField.setFocusableInTouchMode(false);

        // Click Listener For Submit Button
        binding.submitButton.setOnClickListener(new ManualAttendanceSubmitListener(this, 1));

        // Date Picker Processor Here
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("SELECT A DATE");
        MaterialDatePicker<Long> picker = builder.build();
        // A click on the date field goes through ActionClickDispatcher, which is given the date
        // picker.
        binding.dateField.setOnClickListener(new ActionClickDispatcher(2, this, picker));
        // Each chosen date fetches that day's in/out times.
        picker.addOnPositiveButtonClickListener(new AttendanceDatePickerListener(this, picker, 1));
        // Time picker For Application
        MaterialTimePicker newPicker = new MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(pickerHour)
            .setMinute(00)
            .setInputMode(INPUT_MODE_CLOCK)
            .build();
        // One picker instance serves two listeners: one opens it on a click and the other handles
        // the confirmed time. The picker already holds pickerHour from the extras.
        binding.timeField.setOnClickListener(new TimePickClickListener(this, newPicker, 0));
        newPicker.addOnPositiveButtonClickListener(new TimePickClickListener(this, newPicker, 1));

        binding.cancelButton.setOnClickListener(new ManualAttendanceSubmitListener(this, 0));

        // Attendance type dropdown
        try {
            // These labels match the text the extras write into typeField.
            ArrayList<String> alTiming = new ArrayList<String>();
            alTiming.add("In Time");
            alTiming.add("Out Time");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, alTiming);
            binding.typeField.setAdapter(adapter);
            // Picking from the dropdown replaces whatever attendanceType the extras set.
            binding.typeField.setOnItemClickListener(new ItemSelectListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
