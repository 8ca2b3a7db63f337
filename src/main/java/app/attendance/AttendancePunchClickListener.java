/*
 * Routes clicks on the attendance punch screen by mode. Mode 0 closes the screen, mode 1 opens
 * PunchInActivity with isFrom "1", and any other mode opens it with isFrom "2". One screen serves
 * both punch directions, and the extra tells them apart.
 */
package app.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelmetix.activities.AttendancePunchActivity;
import com.pelmetix.activities.PunchInActivity;

public final class AttendancePunchClickListener implements View.OnClickListener {
	public final int mode;
	public final AttendancePunchActivity activity;

	public AttendancePunchClickListener(AttendancePunchActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AttendancePunchActivity ac = this.activity;
		switch (this.mode) {
			case 0:
				onClickBack(ac);
				break;
			case 1:
				onClickIn(ac);
				break;
			default:
				onClickOut(ac);
		}
	}

	public static void onClickBack(AttendancePunchActivity activity) {
		activity.finish();
	}

	public static void onClickIn(Activity ac) {
		Intent i = new Intent(ac.getApplicationContext(), PunchInActivity.class);
		// The extra is put as a String, so the receiving screen has to read it with
		// getStringExtra, not as an int.
		i.putExtra("isFrom", "1");
		ac.startActivity(i);
	}

	public static void onClickOut(Activity ac) {
		Intent i = new Intent(ac.getApplicationContext(), PunchInActivity.class);
		i.putExtra("isFrom", "2");
		ac.startActivity(i);
	}
}
