package app.ui2;

import android.content.Intent;
import android.view.View;

import com.pelmetix.activities.BirthdaysThisMonthActivity;
import com.pelmetix.activities.CCLAttendanceActivity;
import com.pelmetix.activities.EmployeeLeavesActivity;
import com.pelmetix.activities.HolidaysActivity;
import com.pelmetix.activities.IndentListActivity;
import com.pelmetix.activities.ManualAttendanceActivity;
import com.pelmetix.activities.OptionalHolidayActivity;
import com.pelmetix.activities.OutdoorAttendanceActivity;

/**
 * One listener per dashboard card. currentTab values 0 to 6 each open a fixed screen.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final int currentTab;
    public final DashboardFragment outerThis;

    public DashboardClickListener(DashboardFragment outerThis, int currentTab) {
        this.currentTab = currentTab;
        this.outerThis = outerThis;
    }

    @Override
    public final void onClick(View view) {
        // Every branch builds its intent from the fragment's stored context, which is set in
        // onCreateView.
        DashboardFragment context;
        switch (currentTab) {
            case 0:
                context = outerThis;
                context.startActivity(new Intent(context.context, HolidaysActivity.class));
                break;
            case 1:
                context = outerThis;
                context.startActivity(new Intent(context.context, OptionalHolidayActivity.class));
                break;
            case 2:
                context = outerThis;
                context.startActivity(new Intent(context.context, EmployeeLeavesActivity.class));
                break;
            case 3:
                context = outerThis;
                context.startActivity(new Intent(context.context, BirthdaysThisMonthActivity.class));
                break;
            case 4:
                context = outerThis;
                context.startActivity(new Intent(context.context, OutdoorAttendanceActivity.class));
                break;
            case 5:
                context = outerThis;
                context.startActivity(new Intent(context.context, ManualAttendanceActivity.class));
                break;
            case 6:
                context = outerThis;
                context.startActivity(new Intent(context.context, CCLAttendanceActivity.class));
                break;
            // Catches 7 and any other unlisted value, so an unknown index opens the indent list.
            default:
                context = outerThis;
                context.startActivity(new Intent(context.context, IndentListActivity.class));
                break;
        }
    }
}
