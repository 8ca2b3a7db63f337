package app.attendance;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.pelmetix.activities.CCLAttendanceApplyActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;

import util.AppUtils;

/**
 * Handles OK on the CCL time pickers. Mode 0 sets the start time, and any other mode the end time.
 */
public final class CCLTimePickerListener implements View.OnClickListener {
	public final int mode;
	public final CCLAttendanceApplyActivity activity;
	public final MaterialTimePicker picker;

	public CCLTimePickerListener(CCLAttendanceApplyActivity activity, MaterialTimePicker datepicker, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.picker = datepicker;
	}

	@Override
	public final void onClick(View view) {
		var linearLayout = this.activity;
		MaterialTimePicker datepicker = this.picker;
		switch (this.mode) {
		case 0:
			onClickStart(linearLayout, datepicker);
			break;
		default:
			onClickEnd(linearLayout, datepicker);
		}

	}

	public static void onClickStart(CCLAttendanceApplyActivity linearLayout, MaterialTimePicker picker) {
		try {
			int hour = picker.getHour();
			int minute = picker.getMinute();
			DateFormat dateFormat = linearLayout.timeFormat;
			try {
				Calendar instance = Calendar.getInstance();
				// Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. The picker
				// reports the hour as 0–23 even on the 12-hour clock.
				instance.set(11, hour);
				instance.set(12, minute);
				instance.setLenient(false);
				// The value is round-tripped through timeFormat, so it holds only what that format
				// keeps. That puts it on equal terms with the parsed endTime.
				linearLayout.fromDate = dateFormat
						.parse(dateFormat.format(instance.getTime()));
				// The start is accepted when no end is set or it is strictly earlier. A start
				// equal to the end is dropped with no message; a later one gets a toast.
				if (linearLayout.endTime.equals("") || linearLayout.fromDate
						.compareTo(dateFormat.parse(linearLayout.endTime)) < 0) {
					linearLayout.startTime = linearLayout.fromDate.toString();
					Calendar instance2 = Calendar.getInstance();
					instance2.set(11, hour);
					instance2.set(12, minute);
					instance2.setLenient(false);
					// Stored upper-cased, so any am/pm marker is kept in capitals.
					linearLayout.startTime = dateFormat.format(
							instance2.getTime())
							.toUpperCase();
					linearLayout.binding.startTimeText.setText(linearLayout.startTime);
				} else if (linearLayout.fromDate.compareTo(dateFormat.parse(linearLayout.endTime)) > 0) {
					AppUtils.showToast(
							linearLayout.context,
							"Please Select the Valid Start Time");
				}
			} catch (ParseException e) {
				AppUtils.showToast(
						linearLayout.context,
						"Error picking the Start Time");
			} catch (Exception e2) {
				AppUtils.showToast(
						linearLayout.context,
						"Error picking the Start Time");
				e2.printStackTrace();
			}
		} catch (Exception e4) {
			AppUtils.showToast(linearLayout.context,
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
				calendar.set(11, hour);
				calendar.set(12, minute);
				calendar.setLenient(false);
				// The same round trip as the start time, so both sides parse through one format.
				activity.toDate = timeFormat.parse(timeFormat.format(calendar.getTime()));
				// The end must be strictly after the start. An equal time changes nothing and
				// shows no message. An empty startTime makes parse throw, which is caught below.
				if (activity.toDate.compareTo(timeFormat.
						parse(activity.startTime)) > 0) {
					Calendar calendar2 = Calendar.getInstance();
					calendar2.set(11, hour);
					calendar2.set(12, minute);
					calendar2.setLenient(false);
					// Only this branch sets endTime, which the apply checks require.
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
