/*
 * Handles the confirm click of a Material date picker that three attendance screens share. The
 * mode picks which host activity to cast to and update. Each mode formats the picked selection as
 * MM/dd/yyyy into a field of that activity and shows the picker's header text in its date label.
 * Mode 1 also encrypts the date into a request for that day's manual in and out times and hands
 * the reply to a DialogResponseCallback together with the loading dialog. The mode passed to the
 * constructor must match the host's concrete class, or the cast throws ClassCastException.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pelmetix.R;
import com.pelmetix.activities.CCLAttendanceApplyActivity;
import com.pelmetix.activities.ManualAttendanceApplyActivity;
import com.pelmetix.activities.OutdoorAttendanceApplyActivity;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.DialogResponseCallback;
import base.BaseActivity;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

public final class AttendanceDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
	public final int mode;
	public final BaseActivity host;
	public final MaterialDatePicker picker;

	public AttendanceDatePickerListener(BaseActivity host, MaterialDatePicker picker, int mode) {
		this.mode = mode;
		this.host = host;
		this.picker = picker;
	}

	@Override
	public final void onPositiveButtonClick(Object selectionObject) {
		var picker = this.picker;
		BaseActivity ba = this.host;
		int mode = this.mode;
		// A single-date Material picker reports the chosen day as a Long of milliseconds since the
		// epoch, in UTC.
		var selection = (Long) selectionObject;

		switch (mode) {
			case 0: {
				CCLAttendanceApplyActivity activity = (CCLAttendanceApplyActivity) ba;
				// This screen keeps its date in remarks, and its other listeners compare remarks
				// with "" to tell whether a date has been chosen.
				activity.remarks = AppUtils.formatDate("MM/dd/yyyy", selection);
				activity.binding.dateText.setText(picker.getHeaderText());
				return;
			}
			case 1: {
				ManualAttendanceApplyActivity activity = (ManualAttendanceApplyActivity) ba;
				activity.endTime = AppUtils.formatDate("MM/dd/yyyy", selection);
				activity.binding.dateText.setText(picker.getHeaderText());
				Presenter presenter = activity.presenter;
				String date = activity.endTime;
				Context context = presenter.context;
				// When offline, only a toast is shown, and endTime and the label keep the new
				// date.
				if (!AppUtils.isNetworkConnected(context)) {
					AppUtils.showToast(context, context.getString(R.string.no_internet));
				} else {
					Dialog dialog = AppUtils.createLoadingDialog(context);
					JSONObject object = JsonRequestFactory.newRequest(dialog);
					try {
						object.put("CreationDate", Crypto.encrypt(date));
					} catch (Exception e) {
						e.printStackTrace();
					}
					ApiClient.getClient().create(APIInterface.class)
							.getManualInTimeOutTime(
									AppUtils.authHeaders(presenter.session.getString("AUTH_TOKEN")),
									AppUtils.jwtRequestBody(object.toString()))
							.enqueue(new DialogResponseCallback(presenter, dialog, 0));
				}
				return;
			}
			default: {
				OutdoorAttendanceApplyActivity activity = (OutdoorAttendanceApplyActivity) ba;
				activity.fromTime = AppUtils.formatDate("MM/dd/yyyy", selection);
				activity.binding.dateText.setText(picker.getHeaderText());
			}
		}

	}

}
