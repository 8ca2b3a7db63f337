/*
 * Receives confirm clicks from the time pickers of the CCL apply screen and stores the chosen time
 * only if start stays before end. Each handler sets today's Calendar to the picked hour and
 * minute, formats it with the activity's timeFormat and parses the text back. Both sides of each
 * comparison therefore hold only what that format prints. Mode 0 writes startTime and the start
 * label, and any other mode writes endTime and the end label, each as upper-cased formatted text.
 * The end handler parses startTime, which the listener that opens the end picker requires to be
 * set.
 */
package app.attendance;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.pelmetix.activities.CCLAttendanceApplyActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;

import util.AppUtils;

public final class CCLTimePickerListener implements View.OnClickListener {
	public final int mode;
	public final CCLAttendanceApplyActivity activity;
	public final MaterialTimePicker picker;

	public CCLTimePickerListener(CCLAttendanceApplyActivity activity, MaterialTimePicker picker, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.picker = picker;
	}

	@Override
	public final void onClick(View view) {
		var activity = this.activity;
		MaterialTimePicker picker = this.picker;
		switch (this.mode) {
		case 0:
			onClickStart(activity, picker);
			break;
		default:
			onClickEnd(activity, picker);
		}

	}

	public static void onClickStart(CCLAttendanceApplyActivity activity, MaterialTimePicker picker) {
		try {
			int hour = picker.getHour();
			int minute = picker.getMinute();
			DateFormat dateFormat = activity.timeFormat;
			try {
				Calendar instance = Calendar.getInstance();
				// The picker reports the hour as 0–23 even on the 12-hour clock.
				instance.set(Calendar.HOUR_OF_DAY, hour);
				instance.set(Calendar.MINUTE, minute);
				instance.setLenient(false);
				// Formatting and parsing back leaves fromDate with only the fields timeFormat
				// prints, so it compares on the same terms as the parsed endTime string.
				activity.fromDate = dateFormat
						.parse(dateFormat.format(instance.getTime()));
				// With no end time yet, any start is accepted; otherwise the start must be
				// strictly earlier, so a 9:30 start passes against an 11:00 end.
				if (activity.endTime.equals("") || activity.fromDate
						.compareTo(dateFormat.parse(activity.endTime)) < 0) {
					activity.startTime = activity.fromDate.toString();
					Calendar instance2 = Calendar.getInstance();
					instance2.set(Calendar.HOUR_OF_DAY, hour);
					instance2.set(Calendar.MINUTE, minute);
					instance2.setLenient(false);
					activity.startTime = dateFormat.format(
							instance2.getTime())
							.toUpperCase();
					activity.binding.startTimeText.setText(activity.startTime);
				} else if (activity.fromDate.compareTo(dateFormat.parse(activity.endTime)) > 0) {
					AppUtils.showToast(
							activity.context,
							"Please Select the Valid Start Time");
				}
			} catch (ParseException e) {
				AppUtils.showToast(
						activity.context,
						"Error picking the Start Time");
			} catch (Exception e2) {
				AppUtils.showToast(
						activity.context,
						"Error picking the Start Time");
				e2.printStackTrace();
			}
		} catch (Exception e4) {
			AppUtils.showToast(activity.context,
					"Error picking the Start Time");
			e4.printStackTrace();
		}
	}

	public static void onClickEnd(CCLAttendanceApplyActivity activity, MaterialTimePicker picker) {
		try {
			int hour = picker.getHour();
			int minute = picker.getMinute();
			DateFormat timeFormat = activity.timeFormat;
			try {
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.HOUR_OF_DAY, hour);
				calendar.set(Calendar.MINUTE, minute);
				calendar.setLenient(false);
				activity.toDate = timeFormat.parse(timeFormat.format(calendar.getTime()));
				// The end must be strictly later than the start. An equal time changes nothing
				// silently, and an earlier time only shows the toast below.
				if (activity.toDate.compareTo(timeFormat.
						parse(activity.startTime)) > 0) {
					Calendar calendar2 = Calendar.getInstance();
					calendar2.set(Calendar.HOUR_OF_DAY, hour);
					calendar2.set(Calendar.MINUTE, minute);
					calendar2.setLenient(false);
					activity.endTime =
							timeFormat.format(calendar2.getTime())
									.toUpperCase();
					activity.binding.endTimeText.setText(activity.endTime);
				} else if (activity.toDate.compareTo(timeFormat.parse(activity.startTime)) < 0) {
					AppUtils.showToast(activity.context,
							"Please Select the Valid End Time");
				}
			} catch (ParseException e) {
				AppUtils.showToast(activity.context, "Error picking the Start Time");
			} catch (Exception e2) {
				AppUtils.showToast(activity.context, "Error picking the Start Time");
				e2.printStackTrace();
			}
		} catch (Exception e4) {
			AppUtils.showToast(activity.context, "Error picking the Start Time");
			e4.printStackTrace();
		}
	}

}
