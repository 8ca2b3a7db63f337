/*
 * Keeps a reference to one outdoor attendance approval activity in a final, unchangeable field.
 */
package app.hod.listeners;

import com.pelmetix.activities.hodsession.OutdoorAttendanceApprovalActivity;

public final class OutdoorAttendanceApprovalHolder {
    public final OutdoorAttendanceApprovalActivity activity;

    public OutdoorAttendanceApprovalHolder(OutdoorAttendanceApprovalActivity activity) {

        this.activity = activity;
    }
}
