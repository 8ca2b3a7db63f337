package app.attendance;

import android.view.View;
import android.widget.AdapterView;

import com.pelmetix.activities.EmployeeLeaveApplyActivity;

/**
 * Selection listener for the date mode spinners of {@link EmployeeLeaveApplyActivity}, selected
 * by {@link #mode}. {@code 0} is the start-date mode spinner, any other value the end-date mode
 * spinner.
 */
public final class LeaveModeSelectListener implements AdapterView.OnItemClickListener {

    public final EmployeeLeaveApplyActivity activity;
    public final int mode;

    public LeaveModeSelectListener(EmployeeLeaveApplyActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // Position 1 maps to "1", and every other position, including 0, maps to "2". This
                // class never writes "0", the value LeaveClickListener treats as unchosen.
                if (position == 1) {
                    activity.fromDayType = "1";
                } else {
                    activity.fromDayType = "2";
                }
                break;
            default:
                if (position == 1) {
                    activity.toDayType = "1";
                } else {
                    activity.toDayType = "2";
                }
                break;
        }
    }
}
