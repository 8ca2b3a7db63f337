package app.attendance;

import android.view.View;
import android.widget.AdapterView;

import com.pelmetix.activities.ForgotPasswordSecurityQuestionActivity;
import com.pelmetix.activities.ManualAttendanceApplyActivity;

import base.BaseActivity;

/**
 * Selection listener for the list-style selection widgets of the attendance and password-reset
 * screens, selected by {@link #mode}:
 * <ul>
 *   <li>{@code 0} – captures the security-question index chosen in
 *       {@link ForgotPasswordSecurityQuestionActivity}.</li>
 *   <li>any other value – captures the In/Out attendance type chosen in
 *       {@link ManualAttendanceApplyActivity} (position 1 means "Out", anything else "In").</li>
 * </ul>
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final BaseActivity target;

    public ItemSelectListener(BaseActivity target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // Mode 0 assumes target is a ForgotPasswordSecurityQuestionActivity, or this cast
                // throws.
                ForgotPasswordSecurityQuestionActivity selectQuestionActivity =
                        (ForgotPasswordSecurityQuestionActivity) target;
                // The raw list index is stored as text, so the first entry is stored as "0".
                selectQuestionActivity.selectedQuestion = String.valueOf(position);
                break;
            default:
                ManualAttendanceApplyActivity manualAttendanceApplyActivity =
                        (ManualAttendanceApplyActivity) target;
                // Only position 1 gives "Out"; position 0 and any other position give "In". The
                // cast above requires a ManualAttendanceApplyActivity.
                if (position == 1) {
                    manualAttendanceApplyActivity.attendanceType = "Out";
                } else {
                    manualAttendanceApplyActivity.attendanceType = "In";
                }
                break;
        }
    }
}
