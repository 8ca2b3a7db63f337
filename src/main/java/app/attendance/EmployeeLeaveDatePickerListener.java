package app.attendance;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelmetix.activities.EmployeeLeaveApplyActivity;

/**
 * Opens an already built date picker. Mode 0 shows it under the start tag, and any other mode
 * under the end tag.
 */
public final class EmployeeLeaveDatePickerListener implements View.OnClickListener {
	public final int mode;
	public final EmployeeLeaveApplyActivity activity;
	public final MaterialDatePicker picker;

	public EmployeeLeaveDatePickerListener(EmployeeLeaveApplyActivity activity, MaterialDatePicker datepicker, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.picker = datepicker;
	}

	@Override
	public final void onClick(View view) {
		var linearLayout = this.activity;
		MaterialDatePicker datepicker = this.picker;
		switch (this.mode) {
		case 0:
			onClickStart(linearLayout, datepicker);
			break;
		default:
			onClickEnd(linearLayout, datepicker);
		}

	}

	public static void onClickStart(EmployeeLeaveApplyActivity linearLayout, MaterialDatePicker picker) {
		// The tag names the picker fragment in the activity's FragmentManager, which keeps the
		// start and end pickers apart.
		picker.show(linearLayout.getSupportFragmentManager(),
				"MATERIAL START DATE PICKER");
	}

	public static void onClickEnd(EmployeeLeaveApplyActivity activity, MaterialDatePicker picker) {
		picker.show(activity.getSupportFragmentManager(),
				"MATERIAL END DATE PICKER");
	}

}
