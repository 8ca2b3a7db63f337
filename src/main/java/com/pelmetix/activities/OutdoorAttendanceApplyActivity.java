/*
 * Collects an outdoor attendance request from date fields, time fields and a submit button. The
 * actual work is left to click listeners. onCreate turns the date and time fields into tap
 * targets. It attaches one shared MaterialDatePicker and several OutdoorApplyClickListener
 * instances, told apart by an index. onSuccess closes the screen when the server reports INSERTED.
 * Any other status or message is toasted and the form stays open.
 */
package com.pelmetix.activities;

import util.AppUtils;

import json.JsonUtils;

import app.binding.ViewBinder;

import android.os.Bundle;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.ResponseBean;

import app.attendance.AttendanceDatePickerListener;
import app.attendance.OutdoorApplyClickListener;
import app.databinding.OutdoorAttendanceApplyBinding;
import app.net.ApiAction;
import app.net.ApiResultListener;
import app.zentatra.ActionClickDispatcher;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tasks.Presenter;

public class OutdoorAttendanceApplyActivity extends BaseActivity implements ApiResultListener {

    public OutdoorAttendanceApplyActivity activity;

    public OutdoorAttendanceApplyBinding binding;

    public Presenter presenter;

    public Date startDate, endDate;
    public final int requestType = 1;
    public String fromTime = "", toTime = "", reason = "";
    /**
     * Twelve-hour clock with an AM/PM marker in the device locale; for example 14:30 formats as
     * "02:30 PM" in an English locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.activity_outdoor_attendance_apply);

        activity = this;

        presenter = new Presenter(this, this);

        // One picker is built here and reused; its positive-button listener is attached once,
        // below.
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("SELECT DATE");
        final MaterialDatePicker materialDatePicker = builder.build();

        /*
         Start Date
        */

        binding.startDate.setClickable(true);

        binding.startDate.setFocusable(false);

        // Input type 0 (TYPE_NULL) together with no focus keeps the soft keyboard from opening, so
        // a tap only fires the click listener set below.
        binding.startDate.setInputType(0);

        binding.startDate.setFocusableInTouchMode(false);

        /*
        From Time
         */
        binding.fromTime.setClickable(true);

        binding.fromTime.setFocusable(false);

        binding.fromTime.setInputType(0);

        binding.fromTime.setFocusableInTouchMode(false);

        binding.startDate.setOnClickListener(new ActionClickDispatcher(3, this, materialDatePicker));

        binding.fromTime.setOnClickListener(new OutdoorApplyClickListener(activity, 0));

        // The picker's confirmed result goes to AttendanceDatePickerListener, which is also given
        // the picker itself.
        materialDatePicker.addOnPositiveButtonClickListener(new AttendanceDatePickerListener(activity, materialDatePicker, 2));


        binding.toTime.setOnClickListener(new OutdoorApplyClickListener(activity, 1));

        /*
         End Date
        */

        binding.endDate.setClickable(true);

        binding.endDate.setFocusable(false);

        binding.endDate.setInputType(0);

        binding.endDate.setFocusableInTouchMode(false);

        binding.endDate.setOnClickListener(new OutdoorApplyClickListener(activity, 2));

        binding.submitButton.setOnClickListener(new OutdoorApplyClickListener(activity, 3));

    }

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction apiAction) {

        if (apiAction == ApiAction.APPLY_OUTDOOR_ATTENDANCE) {
            if (JsonUtils.isValid(responseBean.getData())) {
                CommonMessageBean formResponse = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
                if (formResponse.getData() != null) {

                    // Only the exact status INSERTED counts as success; any other status text is
                    // toasted as it is.
                    if (formResponse.getData().getMessageStatus().equals("INSERTED")) {
                        AppUtils.showToast(activity, "Your Request has been Submitted");
                        finish();
                    } else {
                        AppUtils.showToast(activity, formResponse.getData().getMessageStatus());
                    }
                } else {
                    // A missing data object falls back to the outer response message.
                    AppUtils.showToast(activity, responseBean.getMessage());
                }
            }
        }
    }

    /**
     * A failed submit is shown as a toast, and the form stays as it was.
     */
    @Override
    public final void onError(String error, ApiAction apiAction) {
        AppUtils.showToast(activity, error);
    }

    public static final int DEFAULT_CODE = 0;
}
