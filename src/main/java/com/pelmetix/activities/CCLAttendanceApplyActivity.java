/*
 * Collects dates, a time and remarks for a new CCL request and submits them. onCreate creates a
 * Presenter with this activity as its listener and calls init(). When the month's holiday list
 * arrives, onSuccess builds a MaterialDatePicker. Its CalendarConstraints use a
 * HolidayDateValidator over those holidays. onSuccess then makes the date and time fields tap-only
 * and attaches every click listener in the form. A reply to the apply call closes the screen when
 * its status contains "INSERTED". Otherwise that reply shows the status, or the server message
 * when there is no data.
 */
package com.pelmetix.activities;

import util.AppUtils;

import app.binding.ViewBinder;

import json.JsonUtils;

import android.os.Bundle;
import android.text.InputType;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmetix.R;
import com.pelmetix.beans.CommonMessageBean;
import com.pelmetix.beans.HolidayBean;
import com.pelmetix.beans.ResponseBean;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.attendance.AttendanceDatePickerListener;
import app.attendance.CCLAttendanceApplyClickListener;

import app.databinding.CclAttendanceApplyBinding;

import app.net.ApiAction;
import app.net.ApiResultListener;

import app.ui.HolidayDateValidator;
import app.zentatra.ActionClickDispatcher;

import tasks.Presenter;

public class CCLAttendanceApplyActivity extends BaseActivity implements ApiResultListener {

    public CclAttendanceApplyBinding binding;
    public CCLAttendanceApplyActivity context;
    public Presenter presenter;
    public Date fromDate;
    public Date toDate;
    public final int maxCount = 1;
    public String remarks = "", startTime = "", endTime = "";
    /**
     * This raw list holds the data from the last holiday reply. It stays null until that reply
     * arrives.
     */
    public List holidays;
    /**
     * The format uses a 12-hour clock with an AM/PM marker in the device locale. In an English
     * locale, 14:05 formats as "02:05 PM".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onSuccess(ResponseBean responseBean, ApiAction action) {
        if (action == ApiAction.APPLY_NEW_CCL_ATTENDANCE && JsonUtils.isValid(responseBean.getData())) {
            CommonMessageBean commonMessageBean = JsonUtils.fromJson(CommonMessageBean.class, responseBean.getData());
            if (commonMessageBean.getData() != null) {
                // This is a substring match, so any status containing "INSERTED" counts as
                // success: it shows a fixed confirmation and finishes the activity.
                if (commonMessageBean.getData().getMessageStatus().contains("INSERTED")) {
                    AppUtils.showToast(context, "Your Request has been Submitted");
                    finish();
                } else {
                    AppUtils.showToast(context, commonMessageBean.getData().getMessageStatus());
                }
            } else {
                AppUtils.showToast(context, responseBean.getMessage());
            }
        }
        if (action == ApiAction.LIST_SHOW_HOLIDAY_THIS_MONTHS && JsonUtils.isValid(responseBean.getData())) {
            HolidayBean holidayBean = JsonUtils.fromJson(HolidayBean.class, responseBean.getData());
            if (holidayBean.getData() != null) {
                holidays = holidayBean.getData();
                // The validator receives the holiday list, and the picker uses it to decide which
                // days can be chosen.
                CalendarConstraints constraints = new CalendarConstraints.Builder().setValidator(new HolidayDateValidator(holidays)).build();
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText("SELECT A DATE");
                builder.setCalendarConstraints(constraints);
                MaterialDatePicker picker = builder.build();
                // Each field is made clickable but not focusable and has no input type, so a tap
                // fires its click listener instead of opening the soft keyboard.
                binding.fromDateField.setClickable(true);
                binding.fromDateField.setFocusable(false);
                binding.fromDateField.setInputType(InputType.TYPE_NULL);
                binding.fromDateField.setFocusableInTouchMode(false);
                binding.toDateField.setClickable(true);
                binding.toDateField.setFocusable(false);
                binding.toDateField.setInputType(InputType.TYPE_NULL);
                binding.toDateField.setFocusableInTouchMode(false);
                binding.timeField.setClickable(true);
                binding.timeField.setFocusable(false);
                binding.timeField.setInputType(InputType.TYPE_NULL);
                binding.timeField.setFocusableInTouchMode(false);
                // Only the from-date field opens the picker, through ActionClickDispatcher. The
                // to-date and time fields use CCLAttendanceApplyClickListener with codes 1 and 2.
                binding.fromDateField.setOnClickListener(new ActionClickDispatcher(1, this, picker));
                // The picker's confirm button reports the chosen date to
                // AttendanceDatePickerListener, built with code 0.
                picker.addOnPositiveButtonClickListener(new AttendanceDatePickerListener(this, picker, 0));
                binding.actionButton.setOnClickListener(new CCLAttendanceApplyClickListener(this, 0));
                binding.toDateField.setOnClickListener(new CCLAttendanceApplyClickListener(this, 1));
                binding.timeField.setOnClickListener(new CCLAttendanceApplyClickListener(this, 2));
                // These listeners are set nowhere else in this class, so until the holiday reply
                // arrives, none of these views has a click listener from this class.
                binding.submitButton.setOnClickListener(new CCLAttendanceApplyClickListener(this, 3));
            } else {
                AppUtils.showToast(context, responseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(String error, ApiAction action) {
        // Every error, from either call, is only shown as a toast. No logout or redirect happens
        // here.
        AppUtils.showToast(context, error);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.ccl_attendance_apply);
        context = this;
        presenter = new Presenter(this, this);
        presenter.init();
    }

}
