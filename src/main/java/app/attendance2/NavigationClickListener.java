/*
 * Starts the dashboard screen chosen by kind, using the fragment's stored context. Kinds 0 to 5
 * each open one listed activity, and any other value falls to CCLAttendanceActivity.
 * DashboardFragment creates one listener per button.
 */
package app.attendance2;

import android.content.Intent;
import android.view.View;

import com.pelmetix.activities.BirthdaysThisMonthActivity;
import com.pelmetix.activities.CCLAttendanceActivity;
import com.pelmetix.activities.EmployeeLeavesActivity;
import com.pelmetix.activities.HolidaysActivity;
import com.pelmetix.activities.ManualAttendanceActivity;
import com.pelmetix.activities.OptionalHolidayActivity;
import com.pelmetix.activities.OutdoorAttendanceActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final DashboardFragment fragment;
    public final int kind;

    public NavigationClickListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The kind is fixed at construction, so a given button always opens the same activity.
        switch (kind) {

            case 0:
                fragment.startActivity(new Intent(fragment.context, HolidaysActivity.class));
                break;

            case 1:
                fragment.startActivity(new Intent(fragment.context, OptionalHolidayActivity.class));
                break;

            case 2:
                fragment.startActivity(new Intent(fragment.context, EmployeeLeavesActivity.class));
                break;

            case 3:
                fragment.startActivity(new Intent(fragment.context, BirthdaysThisMonthActivity.class));
                break;

            case 4:
                fragment.startActivity(new Intent(fragment.context, OutdoorAttendanceActivity.class));
                break;

            case 5:
                fragment.startActivity(new Intent(fragment.context, ManualAttendanceActivity.class));
                break;

            // Reached by kind 6 and also by any value above 6 or below 0.
            default:
                fragment.startActivity(new Intent(fragment.context, CCLAttendanceActivity.class));
        }
    }

}
