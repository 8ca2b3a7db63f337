package app.attendance;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelmetix.R;
import com.pelmetix.activities.ManualAttendanceActivity;
import com.pelmetix.activities.ManualAttendanceApplyActivity;

import app.support.CallbackAdapter;

/**
 * Click listener for the two buttons of the mode-selection dialog shown by
 * {@link ManualAttendanceActivity}. Both dismiss the dialog and open
 * {@link ManualAttendanceApplyActivity}; {@link #mode} {@code 0} passes the first mode, any other
 * value the second.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;
    public final CallbackAdapter holder;

    public DialogButtonListener(Dialog dialog, CallbackAdapter holder, int mode) {
        this.dialog = dialog;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Dismissing before navigating means no dialog is left showing when the user
                // returns to this screen.
                dialog.dismiss();
                // holder.target must be the ManualAttendanceActivity passed when the adapter was
                // built, or this cast throws.
                ManualAttendanceActivity activity = (ManualAttendanceActivity) holder.target;
                Intent intent = new Intent(activity.activity, ManualAttendanceApplyActivity.class);
                // Both modes use the same extra key and differ only in the value. The two values
                // are the same string resources TimePickClickListener compares attendanceType
                // against.
                intent.putExtra(activity.getString(R.string.extras_msg),
                        activity.getString(R.string.value_in));
                activity.startActivity(intent);
                break;
            default:
                dialog.dismiss();
                activity = (ManualAttendanceActivity) holder.target;
                intent = new Intent(activity.activity, ManualAttendanceApplyActivity.class);
                intent.putExtra(activity.getString(R.string.extras_msg),
                        activity.getString(R.string.value_out));
                activity.startActivity(intent);
                break;
        }
    }
}
