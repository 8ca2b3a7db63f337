/*
 * Maps a dashboard card index to the screen it opens: each listener stores one card number and, on
 * click, starts the matching activity through its owning fragment, using that fragment's stored
 * context. The fragment creates one listener per card and passes its own reference, so the
 * fragment's context must already be set when a click arrives.
 */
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
 * One listener per dashboard card. card values 0 to 6 each open a fixed screen.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a listener always opens the same screen however many times it is
     * clicked.
     */
    public final int card;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment fragment, int card) {
        this.card = card;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch calls startActivity on the fragment rather than on the view's own context,
        // so navigation depends on the fragment being attached.
        switch (card) {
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
            case 6:
                fragment.startActivity(new Intent(fragment.context, CCLAttendanceActivity.class));
                break;
            // The fragment passes 7 for the indent card, which lands here; any other value outside
            // 0 to 6 also opens the indent list.
            default:
                fragment.startActivity(new Intent(fragment.context, IndentListActivity.class));
                break;
        }
    }
}
