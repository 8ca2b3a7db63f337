/*
 * Shows the manual attendance time picker, or reads its chosen hour and minute and accepts them
 * only inside the window for the selected attendance mode. An accepted time is formatted with the
 * activity's timeFormat into startTime and shown upper-cased. A rejected time sets startTime to
 * null, so the submit listener refuses to send. Both modes use the same picker instance.
 */
package app.attendance;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.pelmetix.R;
import com.pelmetix.activities.ManualAttendanceApplyActivity;

import java.text.DateFormat;
import java.util.Calendar;

import util.AppUtils;

/**
 * Click listener for the time picker of {@link ManualAttendanceApplyActivity}. Shows the
 * picker in mode {@code 0}; any other mode validates and records the chosen time (7:00-15:00
 * for the first attendance mode, 11:00-23:59 for the second).
 */
public final class TimePickClickListener implements View.OnClickListener {

    public final int mode;
    public final ManualAttendanceApplyActivity activity;
    public final MaterialTimePicker picker;

    public TimePickClickListener(ManualAttendanceApplyActivity activity, MaterialTimePicker picker,
                          int mode) {
        this.activity = activity;
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                picker.show(activity.getSupportFragmentManager(), "Select Time");
                break;
            default:
                try {
                    int hour = picker.getHour();
                    int min = picker.getMinute();
                    // If attendanceType is still null, this equals call throws, and the catch
                    // shows the error toast with nothing stored.
                    boolean isInSelected = activity.attendanceType.equals(activity.getString(R.string.value_in));
                    DateFormat format = activity.timeFormat;

                    // The In window is hours 7 to 14 with any minute, plus exactly 15:00: 14:59
                    // and 15:00 pass, while 15:01 and 6:59 fail.
                    if (isInSelected && ((hour >= 7 && hour <= 14) || (hour == 15 && min == 0))) {
                        // The calendar keeps today's date and current seconds and takes only the
                        // picked hour and minute; only its formatted time is kept.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, min);
                        calendar.setLenient(false);
                        activity.startTime = format.format(calendar.getTime()).toString();
                        activity.binding.timeText.setText(activity.startTime.toUpperCase());
                    } else if (activity.attendanceType.equals(activity.getString(R.string.value_out))
                            && hour >= 11 && hour <= 23) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, min);
                        calendar.setLenient(false);
                        activity.startTime = format.format(calendar.getTime()).toString();
                        activity.binding.timeText.setText(activity.startTime.toUpperCase());
                    } else {
                        activity.startTime = null;
                        activity.binding.timeText.setText("");
                        // Any type other than the In value gets the Out message, including a type
                        // matching neither.
                        if (activity.attendanceType.equals(activity.getString(R.string.value_in))) {
                            AppUtils.showToast(activity.activity, "Invalid Time! Please " +
                                    "select between:-\n7:00 AM - 15:00 PM");
                        } else {
                            AppUtils.showToast(activity.activity, "Invalid Time! Please " +
                                    "select between:-\n11:00 AM- 23:59 PM");
                        }
                    }
                } catch (Exception e) {
                    AppUtils.showToast(activity.activity, "Error picking the Start Time");
                    e.printStackTrace();
                }
                break;
        }
    }
}
