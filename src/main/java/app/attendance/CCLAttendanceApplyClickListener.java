package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.pelmetix.R;
import com.pelmetix.activities.CCLAttendanceApplyActivity;
import com.pelmetix.retrofit.APIInterface;

import org.json.JSONObject;

import app.net.ApiClient;
import app.net.Crypto;
import app.net.ResponseCallback;
import app.ui.SessionManager;
import okhttp3.RequestBody;
import request.JsonRequestFactory;
import tasks.Presenter;
import util.AppUtils;

/**
 * Modes are 0 back, 1 start time and 2 end time; anything else submits. The default label sits
 * before cases 2 and 1, but Java matches by value, so that order changes nothing.
 */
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

	public static void onClickBack(CCLAttendanceApplyActivity dp) {
		dp.finish();
	}

	/**
	 * A start time can only be picked once a date is set. An empty remarks field means no date
	 * yet.
	 */
	public static void onClickStart(CCLAttendanceApplyActivity datePickerActivity) {
		boolean isEmpty = false;
		if (datePickerActivity.remarks.equals("")) {
			isEmpty = true;
		}
		if (isEmpty) {
			AppUtils.showToast(datePickerActivity.context, "Please Select the Date First");
		} else {
			// In MaterialTimePicker, time format 0 is the 12-hour clock and input mode 0 the dial.
			// The dial opens at maxCount hours, minute 0.
			MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(0)
					.setHour(datePickerActivity.maxCount).setMinute(0).setInputMode(0).build();
			picker.show(datePickerActivity.getSupportFragmentManager(), "Start Time");
			picker.addOnPositiveButtonClickListener(new CCLTimePickerListener(datePickerActivity, picker, 0));
		}
	}

	/**
	 * The end time needs both a date and a start time. The end listener parses startTime, and an
	 * empty one would fail to parse.
	 */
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
			MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(0).setHour(activity.maxCount)
					.setMinute(0).setInputMode(0).build();
			picker.show(activity.getSupportFragmentManager(), "End Time");

			picker.addOnPositiveButtonClickListener(new CCLTimePickerListener(activity, picker, 1));
		}
	}

	/**
	 * Checks run in order and stop at the first failure: date, start time, end time, then work
	 * place and remark, each of at least 10 characters.
	 */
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

							// In and out values are the date, one space, then the picked time
							// text. For example, date D and start T are sent as "D T".
							String str2 = cclAttendanceApplyActivity.remarks + " "
									+ cclAttendanceApplyActivity.startTime;
							String str3 = cclAttendanceApplyActivity.remarks + " " + cclAttendanceApplyActivity.endTime;

							String str4 = cclAttendanceApplyActivity.binding.workPlaceInput
									.getText().toString();
							String str5 = cclAttendanceApplyActivity.binding.remarkInput.getText()
									.toString();

							Context context = presenter.context;
							boolean isConnected = AppUtils.isNetworkConnected(context);

							if (!isConnected) {
								// When offline, only a toast is shown and nothing is queued for
								// later.
								AppUtils.showToast(context, context.getString(R.string.no_internet));
							} else {
								Dialog dialog = AppUtils.createLoadingDialog(context);
								JSONObject object = JsonRequestFactory.newRequest(dialog);
								// All five puts share one try. After a failed encryption the
								// remaining fields are skipped, but the request is still sent.
								try {
									object.put("CreationDate", Crypto.encrypt(remarks));
									object.put("Attendance_In_Time", Crypto.encrypt(str2));
									object.put("Attendance_Out_Time",
											Crypto.encrypt(str3));
									object.put("Work_Place", Crypto.encrypt(str4));
									object.put("Work_Place_Reason", Crypto.encrypt(str5));
								} catch (Exception e) {
									e.printStackTrace();
								}
								String stringA = object.toString();
								RequestBody requestBody2 = AppUtils.jwtRequestBody(stringA);
								ApiClient.getClient().create(APIInterface.class)
										.applyNewCCLAttendance(AppUtils.authHeaders(presenter.session
														.getString("AUTH_TOKEN")),
												requestBody2)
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
