package app.hod.listeners;

import com.pelmetix.activities.hodsession.ManualApprovalActivity;

/**
 * Keeps one final reference to the given ManualApprovalActivity and holds no other state.
 */
public final class ManualApprovalHolder {
    public final ManualApprovalActivity activity;

    public ManualApprovalHolder(ManualApprovalActivity activity) {

        this.activity = activity;
    }
}
