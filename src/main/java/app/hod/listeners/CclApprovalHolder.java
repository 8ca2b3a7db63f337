/*
 * Keeps a reference to one CCL approval activity in a final field.
 */
package app.hod.listeners;

import com.pelmetix.activities.hodsession.CCLApprovalActivity;

public final class CclApprovalHolder {
    public final CCLApprovalActivity activity;

    public CclApprovalHolder(CCLApprovalActivity activity) {

        this.activity = activity;
    }
}
