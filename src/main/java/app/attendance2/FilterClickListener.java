/*
 * Handles the filter buttons of AttendanceFragment, with kind choosing the branch: 0 clears the
 * date range, 1 shows or hides the filter panel, and any other value applies the range. The
 * pending fields hold the dates picked in the panel, and the applied fields hold the range in use.
 * Clearing and applying both empty the two date inputs before calling resetFilters(false).
 */
package app.attendance2;

import android.view.View;

import util.AppUtils;

public final class FilterClickListener implements View.OnClickListener {

    public final AttendanceFragment fragment;
    public final int kind;

    public FilterClickListener(AttendanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                fragment.pendingStartDate = "";
                fragment.pendingEndDate = "";
                fragment.pendingStartText = "";
                fragment.pendingEndText = "";
                fragment.appliedStartDate = "";
                fragment.appliedEndDate = "";
                fragment.binding.startDateInput.setText("");
                fragment.binding.endDateInput.setText("");
                fragment.resetFilters(false);
                fragment.binding.totalsCard.setVisibility(View.VISIBLE);
                fragment.binding.titleText.setText("Monthly Attendance");
                break;

            case 1:
                // Each tap flips filterVisible, and the panel's visibility follows it.
                fragment.filterVisible = !fragment.filterVisible;
                if (fragment.filterVisible) {
                    fragment.binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.filterLayout.setVisibility(View.GONE);
                }

                break;

            default:
                // Applies only when both pending dates are non-empty; these fields must not be
                // null, or equals throws.
                if (!(fragment.pendingStartDate.equals("")) && !(fragment.pendingEndDate.equals(""))) {
                    fragment.binding.filterLayout.setVisibility(View.GONE);
                    // The title shows the picked range as start text, a dash, then end text.
                    fragment.binding.titleText.setText(fragment.pendingStartText + " - " + fragment.pendingEndText);
                    fragment.appliedStartDate = fragment.pendingStartDate;
                    fragment.appliedEndDate = fragment.pendingEndDate;
                    fragment.binding.startDateInput.setText("");
                    fragment.binding.endDateInput.setText("");
                    fragment.resetFilters(false);
                    // The totals card stays hidden while a range is applied; clearing shows it
                    // again.
                    fragment.binding.totalsCard.setVisibility(View.GONE);
                } else {
                    // Nothing else changes, so the panel stays open for another pick.
                    AppUtils.showToast(fragment.context, "Please select valid dates");
                }
                break;
        }
    }

}
