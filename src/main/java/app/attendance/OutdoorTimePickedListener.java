/*
 * Handles the OK button of the outdoor time pickers: action 0 stores a start time, and any other
 * action stores an end time. Each branch builds today's calendar with the picked hour and minute,
 * then formats it with the activity's timeFormat and parses it back, so it compares on the same
 * basis as the stored strings. A start goes to activity.toTime and tvStartTime, and an end goes to
 * activity.reason and tvEndTime, both upper-cased. A start that is not before an existing end is
 * refused, and so is an end that is not after the start.
 */
package app.attendance;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.pelmetix.activities.OutdoorAttendanceApplyActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;

import util.AppUtils;

public final class OutdoorTimePickedListener implements View.OnClickListener {
    public final int action;
    public final OutdoorAttendanceApplyActivity activity;
    public final MaterialTimePicker picker;

    public OutdoorTimePickedListener(
            OutdoorAttendanceApplyActivity activity, MaterialTimePicker picker, int action) {
        this.action = action;
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        OutdoorAttendanceApplyActivity activity = this.activity;
        MaterialTimePicker picker = this.picker;
        switch (action) {
            case 0:
                try {
                    // timeFormat is shared with the activity, so both branches format and parse
                    // with the same pattern.
                    DateFormat sdf = activity.timeFormat;
                    Calendar cal = Calendar.getInstance();
                    cal.set(
                            Calendar.HOUR_OF_DAY,
                            picker.getHour());
                    cal.set(
                            Calendar.MINUTE,
                            picker.getMinute());
                    cal.setLenient(false);
                    // The format-then-parse round trip drops every field the pattern does not
                    // print, so this value compares like the strings later parsed from toTime and
                    // reason.
                    activity.startDate =
                            sdf.parse(sdf.format(cal.getTime()));
                    // With an end time already set, a start equal to it is refused without a
                    // message, and only a later start shows the toast; either way the previous
                    // start time is kept.
                    if (!activity.reason.equals("")
                            && activity.startDate.compareTo(sdf.parse(activity.reason)) >= 0) {

                        if (activity.startDate.compareTo(sdf.parse(activity.reason)) > 0) {
                            AppUtils.showToast(activity.activity, "Please Select the Valid Start Time");
                        }

                        return;
                    }
                    activity.toTime = activity.startDate.toString();

                    Calendar cal1 = Calendar.getInstance();
                    cal1.set(
                            Calendar.HOUR_OF_DAY,
                            picker.getHour());
                    cal1.set(
                            Calendar.MINUTE,
                            picker.getMinute());
                    cal1.setLenient(false);
                    // The stored start string is the formatted time upper-cased, and the end-time
                    // branch later parses it back with the same format.
                    activity.toTime = sdf.format(cal1.getTime()).toUpperCase();
                    activity.binding.tvStartTime.setText(sdf.format(cal1.getTime()).toUpperCase());
                } catch (ParseException e1) {
                    AppUtils.showToast(
                            activity.activity, "Error picking the Start Time");
                } catch (Exception e) {
                    AppUtils.showToast(
                            activity.activity, "Error picking the Start Time");
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    DateFormat sdf2 = activity.timeFormat;

                    Calendar cal2 = Calendar.getInstance();
                    cal2.set(
                            Calendar.HOUR_OF_DAY,
                            picker.getHour());
                    cal2.set(
                            Calendar.MINUTE,
                            picker.getMinute());
                    cal2.setLenient(false);
                    activity.endDate =
                            sdf2.parse(sdf2.format(cal2.getTime()));
                    // The end must be strictly after the start: an earlier end shows a toast, and
                    // an equal one leaves reason and tvEndTime unchanged without a message.
                    if (activity.endDate.compareTo(sdf2.parse(activity.toTime)) > 0) {

                        Calendar cal3 = Calendar.getInstance();
                        cal3.set(
                                Calendar.HOUR_OF_DAY,
                                picker.getHour());
                        cal3.set(
                                Calendar.MINUTE,
                                picker.getMinute());
                        cal3.setLenient(false);
                        activity.reason = sdf2.format(cal3.getTime()).toUpperCase();
                        activity.binding.tvEndTime.setText(sdf2.format(cal3.getTime()).toUpperCase());

                    } else if (activity.endDate.compareTo(sdf2.parse(activity.toTime)) < 0) {
                        AppUtils.showToast(activity.activity, "Please Select the Valid End Time");
                    }
                } catch (ParseException e1) {
                    AppUtils.showToast(
                            activity.activity, "Error picking the Start Time");
                } catch (Exception e) {
                    AppUtils.showToast(
                            activity.activity, "Error picking the Start Time");
                    e.printStackTrace();
                }
                break;
        }
    }
}
