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

/**
 * Opens a screen by kind: 0 holidays, 1 optional holidays, 2 leaves, 3 birthdays, 4 outdoor
 * attendance, 5 manual attendance, and any other value CCL attendance.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final DashboardFragment f;
    public final int kind;

    public NavigationClickListener(DashboardFragment f, int kind) {
        this.kind = kind;
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                f.startActivity(new Intent(f.context, HolidaysActivity.class));
                break;

            case 1:
                f.startActivity(new Intent(f.context, OptionalHolidayActivity.class));
                break;

            case 2:
                f.startActivity(new Intent(f.context, EmployeeLeavesActivity.class));
                break;

            case 3:
                f.startActivity(new Intent(f.context, BirthdaysThisMonthActivity.class));
                break;

            case 4:
                f.startActivity(new Intent(f.context, OutdoorAttendanceActivity.class));
                break;

            case 5:
                f.startActivity(new Intent(f.context, ManualAttendanceActivity.class));
                break;

            // Covers kind 6 and any unmapped value.
            default:
                f.startActivity(new Intent(f.context, CCLAttendanceActivity.class));
        }
    }

}
