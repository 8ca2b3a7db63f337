/*
 * Shows a Material date picker for the leave form. Mode 0 shows it under the start-date tag and
 * any other mode under the end-date tag, so the fragment manager can tell the dialogs apart. This
 * class adds no listener to the picker.
 */
package app.attendance;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmetix.activities.EmployeeLeaveApplyActivity;

public final class EmployeeLeaveDatePickerListener implements View.OnClickListener {
	public final int mode;
	public final EmployeeLeaveApplyActivity activity;
	public final MaterialDatePicker picker;

	public EmployeeLeaveDatePickerListener(EmployeeLeaveApplyActivity activity, MaterialDatePicker picker, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.picker = picker;
	}

	@Override
	public final void onClick(View view) {
		var activity = this.activity;
		MaterialDatePicker picker = this.picker;
		switch (this.mode) {
		case 0:
			onClickStart(activity, picker);
			break;
		default:
			onClickEnd(activity, picker);
		}

	}

	public static void onClickStart(EmployeeLeaveApplyActivity activity, MaterialDatePicker picker) {
		picker.show(activity.getSupportFragmentManager(),
				"MATERIAL START DATE PICKER");
	}

	public static void onClickEnd(EmployeeLeaveApplyActivity activity, MaterialDatePicker picker) {
		picker.show(activity.getSupportFragmentManager(),
				"MATERIAL END DATE PICKER");
	}

}
