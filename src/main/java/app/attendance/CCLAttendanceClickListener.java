/*
 * Handles the two buttons of the CCL attendance list. Mode 0 finishes the screen, and any other
 * mode opens CCLAttendanceApplyActivity without waiting for a result.
 */
package app.attendance;

import android.content.Intent;
import android.view.View;

import com.pelmetix.activities.CCLAttendanceActivity;
import com.pelmetix.activities.CCLAttendanceApplyActivity;

public final class CCLAttendanceClickListener implements View.OnClickListener {
	public final int mode;
	public final CCLAttendanceActivity activity;

	public CCLAttendanceClickListener(CCLAttendanceActivity activity, int mode) {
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
		}
	}

	public static void onClickBack(CCLAttendanceActivity dp) {
		dp.finish();
	}

	public static void onClickApply(CCLAttendanceActivity activity) {
		// The intent is built from the activity's context field and passes no extras.
		Intent intent = new Intent(activity.context, CCLAttendanceApplyActivity.class);
		activity.startActivity(intent);
	}
}
