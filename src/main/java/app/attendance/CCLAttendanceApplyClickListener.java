/*
 * Handles the buttons of the CCL attendance apply screen, chosen by mode. The start and end
 * buttons open a 12-hour clock picker only once the earlier steps are done, and attach a
 * CCLTimePickerListener that checks and stores the chosen time on the activity. Apply checks the
 * date, start time, end time and two text fields in that order and stops with a toast at the first
 * gap. It then encrypts each value into a JSON request and posts it with the session's AUTH_TOKEN,
 * and a ResponseCallback receives the reply and the loading dialog. remarks, startTime and endTime
 * must not be null, since each is compared with "" directly.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.pelmetix.R;
import com.pelmetix.activities.CCLAttendanceApplyActivity;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import okhttp3.RequestBody;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

public final class CCLAttendanceApplyClickListener implements View.OnClickListener {
	public final int mode;
	public final CCLAttendanceApplyActivity activity;

	public CCLAttendanceApplyClickListener(CCLAttendanceApplyActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		var activity = this.activity;
		// Case order in a switch does not affect matching: 0 goes back, 1 picks the start, 2 picks
		// the end, and every other value, 3 for example, applies.
		switch (this.mode) {
			case 0:
				onClickBack(activity);
				break;
			default:
				onClickApply(activity);
				break;

			case 2:
				onClickEnd(activity);
				break;
			case 1:
				onClickStart(activity);
		}

	}

	public static void onClickBack(CCLAttendanceApplyActivity activity) {
		activity.finish();
	}

	public static void onClickStart(CCLAttendanceApplyActivity activity) {
		boolean isEmpty = false;
		// remarks holds the date picked on this screen, so an empty value means no date has been
		// chosen yet.
		if (activity.remarks.equals("")) {
			isEmpty = true;
		}
		if (isEmpty) {
			AppUtils.showToast(activity.context, "Please Select the Date First");
		} else {
			// The dial opens at maxCount hours, minute 0.
			MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H)
					.setHour(activity.maxCount).setMinute(0).setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK).build();
			picker.show(activity.getSupportFragmentManager(), "Start Time");
			// Mode 0 makes the listener treat the confirmed time as the start time.
			picker.addOnPositiveButtonClickListener(new CCLTimePickerListener(activity, picker, 0));
		}
	}

	public static void onClickEnd(CCLAttendanceApplyActivity activity) {
		boolean isEmpty;
		if (activity.remarks.equals("")) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}

		if (isEmpty) {
			AppUtils.showToast(activity.context, "Please Select the Date First");
		} else if (activity.startTime.equals("")) {
			AppUtils.showToast(activity.context, "Please Select the Start Time First");
		} else {
			MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setHour(activity.maxCount)
					.setMinute(0).setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK).build();
			picker.show(activity.getSupportFragmentManager(), "End Time");

			picker.addOnPositiveButtonClickListener(new CCLTimePickerListener(activity, picker, 1));
		}
	}

	public static void onClickApply(CCLAttendanceApplyActivity cclAttendanceApplyActivity) {
		boolean isEmpty = false;

		if (cclAttendanceApplyActivity.remarks.equals("")) {
			isEmpty = true;
		}
		if (isEmpty) {
			AppUtils.showToast(cclAttendanceApplyActivity.context, "Please Select Date");
		} else {
			if (cclAttendanceApplyActivity.startTime.equals("")) {
				AppUtils.showToast(cclAttendanceApplyActivity.context, "Please Select Start Time");
			} else {
				if (cclAttendanceApplyActivity.endTime.equals("")) {
					AppUtils.showToast(cclAttendanceApplyActivity.context, "Please Select End Time");
				} else {
					// Both free-text fields need at least 10 characters, so a 9-character work
					// place, for example, stops here with a toast.
					if (cclAttendanceApplyActivity.binding.workPlaceInput.getText().toString()
							.length() < 10) {
						AppUtils.showToast(cclAttendanceApplyActivity.context,
								"Please Enter Work Place in min. 10 Characters");
					} else {
						if (cclAttendanceApplyActivity.binding.remarkInput.getText().toString()
								.length() < 10) {
							AppUtils.showToast(cclAttendanceApplyActivity.context,
									"Please Type Remark in min. 10 Characters");
						} else {
							Presenter presenter = cclAttendanceApplyActivity.presenter;

							String remarks = cclAttendanceApplyActivity.remarks;

							// Each timestamp is the date, a space, and the upper-cased time string
							// that CCLTimePickerListener stored.
							String inTime = cclAttendanceApplyActivity.remarks + " "
									+ cclAttendanceApplyActivity.startTime;
							String outTime = cclAttendanceApplyActivity.remarks + " " + cclAttendanceApplyActivity.endTime;

							String workPlace = cclAttendanceApplyActivity.binding.workPlaceInput
									.getText().toString();
							String workPlaceReason = cclAttendanceApplyActivity.binding.remarkInput.getText()
									.toString();

							Context context = presenter.context;
							boolean isConnected = AppUtils.isNetworkConnected(context);

							if (!isConnected) {
								AppUtils.showToast(context, context.getString(R.string.no_internet));
							} else {
								Dialog dialog = AppUtils.createLoadingDialog(context);
								JSONObject object = JsonRequestFactory.newRequest(dialog);
								try {
									object.put("CreationDate", Crypto.encrypt(remarks));
									object.put("Attendance_In_Time", Crypto.encrypt(inTime));
									object.put("Attendance_Out_Time",
											Crypto.encrypt(outTime));
									object.put("Work_Place", Crypto.encrypt(workPlace));
									object.put("Work_Place_Reason", Crypto.encrypt(workPlaceReason));
								} catch (Exception e) {
									// A failed encryption is only logged, so the request can go
									// out with some fields missing.
									e.printStackTrace();
								}
								String json = object.toString();
								RequestBody requestBody = AppUtils.jwtRequestBody(json);
								ApiClient.getClient().create(APIInterface.class)
										.applyNewCCLAttendance(AppUtils.authHeaders(presenter.session
														.getString("AUTH_TOKEN")),
												requestBody)
										.enqueue(new ResponseCallback(presenter, dialog, 12));
							}

						}
					}
					return;
				}

			}
		}
	}

}
