package app.attendance2;

import android.view.View;

import util.AppUtils;

/**
 * Handles the filter-panel buttons by kind: 0 resets, 1 shows or hides the panel, and any other
 * value applies the chosen range.
 */
public final class NavigationFilterClickListener implements View.OnClickListener {

    public final AttendanceFragment f;
    public final int kind;

    public NavigationFilterClickListener(AttendanceFragment f, int kind) {
        this.kind = kind;
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            // resetFilters(false) keeps the applied dates, so they are cleared here first. The
            // refetch then sends empty dates and the monthly totals card returns.
            case 0:
                f.pendingStartDate = "";
                f.pendingEndDate = "";
                f.pendingStartText = "";
                f.pendingEndText = "";
                f.appliedStartDate = "";
                f.appliedEndDate = "";
                f.binding.startDateInput.setText("");
                f.binding.endDateInput.setText("");
                f.resetFilters(false);
                f.binding.totalsCard.setVisibility(View.VISIBLE);
                f.binding.titleText.setText("Monthly Attendance");
                break;

            case 1:
                f.filterVisible = !f.filterVisible;
                if (f.filterVisible) {
                    f.binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    f.binding.filterLayout.setVisibility(View.GONE);
                }

                break;

            default:
                // Applies only when both ends are picked. The applied dates are copied before
                // resetFilters(false), which keeps them and refetches for the new range.
                if (!(f.pendingStartDate.equals("")) && !(f.pendingEndDate.equals(""))) {
                    f.binding.filterLayout.setVisibility(View.GONE);
                    f.binding.titleText.setText(f.pendingStartText + " - " + f.pendingEndText);
                    f.appliedStartDate = f.pendingStartDate;
                    f.appliedEndDate = f.pendingEndDate;
                    f.binding.startDateInput.setText("");
                    f.binding.endDateInput.setText("");
                    f.resetFilters(false);
                    f.binding.totalsCard.setVisibility(View.GONE);
                } else {
                    AppUtils.showToast(f.context, "Please select valid dates");
                }
                break;
        }
    }

}
