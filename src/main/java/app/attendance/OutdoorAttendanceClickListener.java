package app.attendance;

import android.content.Intent;
import android.view.View;

import com.pelmetix.activities.OutdoorAttendanceActivity;
import com.pelmetix.activities.OutdoorAttendanceApplyActivity;

/**
 * Click listener for {@link OutdoorAttendanceActivity}; {@link #mode} selects the action:
 * {@code 0} closes the screen, any other value opens {@link OutdoorAttendanceApplyActivity}.
 */
public final class OutdoorAttendanceClickListener implements View.OnClickListener {

    public final int mode;
    public final OutdoorAttendanceActivity activity;

    public OutdoorAttendanceClickListener(OutdoorAttendanceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Closing only finishes this screen.
                activity.finish();
                break;
            default:
                // The apply screen opens on top, so Back returns here.
                activity.startActivity(new Intent(activity.activity, OutdoorAttendanceApplyActivity.class));
                break;
        }
    }
}
