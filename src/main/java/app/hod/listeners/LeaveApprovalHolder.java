package app.hod.listeners;

import com.pelmetix.activities.hodsession.LeaveApprovalActivity;

/**
 * Keeps one final reference to the given LeaveApprovalActivity and holds no other state.
 */
public final class LeaveApprovalHolder {
    public final LeaveApprovalActivity activity;

    public LeaveApprovalHolder(LeaveApprovalActivity activity) {

        this.activity = activity;
    }
}
