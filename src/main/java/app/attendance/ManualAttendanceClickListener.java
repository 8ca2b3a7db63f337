/*
 * Either closes the manual attendance screen or builds a fresh choice dialog on each click, whose
 * two buttons lead to the apply screen.
 */
package app.attendance;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.google.android.material.button.MaterialButton;
import com.pelmetix.R;
import com.pelmetix.activities.ManualAttendanceActivity;

import java.util.Objects;

import app.support.CallbackAdapter;

/**
 * Click listener for {@link ManualAttendanceActivity}; {@link #mode} selects the action:
 * {@code 0} closes the screen, any other value shows the mode-selection dialog before applying
 * for manual attendance.
 */
public final class ManualAttendanceClickListener implements View.OnClickListener {

    public final int mode;
    public final ManualAttendanceActivity activity;

    public ManualAttendanceClickListener(ManualAttendanceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                // The adapter wraps this activity so DialogButtonListener can cast holder.target
                // back to ManualAttendanceActivity; one adapter serves both buttons.
                CallbackAdapter callback = new CallbackAdapter(activity);
                Dialog dialog = new Dialog(activity.activity, R.style.LoadingDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_attendance_type);
                // requireNonNull throws a NullPointerException instead of continuing when the
                // dialog has no window.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                MaterialButton offline = dialog.getWindow().findViewById(R.id.offline_button);
                MaterialButton online = dialog.getWindow().findViewById(R.id.online_button);
                // Offline uses mode 0, which opens the apply screen with the value_in extra;
                // online uses mode 1, which sends value_out.
                offline.setOnClickListener(new DialogButtonListener(dialog, callback, 0));
                online.setOnClickListener(new DialogButtonListener(dialog, callback, 1));
                dialog.show();
                break;
        }
    }
}
