/*
 * Checks the managers' home and approvals tabs under Robolectric, signed in as hod1. The home
 * tests advance the main looper 200 ms and then wait for the server's answers. One of them first
 * adds a punch to the seed data to get a reporting time; the other relies on there being none. The
 * approvals test waits for the first row's holder, compares the fragment's list with the expected
 * pending counts, and taps a row to check which screen it opens.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.pelmetix.R;
import com.pelmetix.activities.DashboardHODActivity;
import com.pelmetix.activities.HolidaysActivity;
import com.pelmetix.activities.IndentListActivity;
import com.pelmetix.activities.hodsession.LeaveApprovalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.adapters.BindingViewHolder;
import testing.StandIn;

/** The managers' home and approvals tabs (MD, HOD and RM share them). */
@RunWith(RobolectricTestRunner.class)
public class ManagementTabsTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    /**
     * The cast requires hod1 to land on DashboardHODActivity.
     */
    private static DashboardHODActivity signIn() {
        return (DashboardHODActivity) StandIn.signIn("hod1", "hod1@123");
    }

    @Test
    public void homeShowsTheUserAndItsCardsOpenTheirScreens() {
        DashboardHODActivity hod = signIn();
        DashboardFragment home = hod.dashboardFragment;
        // hod1 has not punched in today, so the server has no reporting time for today.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // With no punch for today, the reporting-time request ends in the No Record Found toast.
        StandIn.assertToasted("No Record Found!!");
        assertEquals("Harpreet Kaur", home.binding.employeeName.getText().toString());
        // The loader is hidden once the home's requests finish; waiting for that first keeps the
        // assertion from racing the answer.
        StandIn.await(() -> home.binding.loader.getVisibility() == View.GONE);
        assertEquals(View.GONE, home.binding.loader.getVisibility());

        home.binding.holidaysCard.performClick();
        assertEquals(HolidaysActivity.class.getName(), shadowOf(hod).getNextStartedActivity().getComponent().getClassName());
        home.binding.indentCard.performClick();
        assertEquals(IndentListActivity.class.getName(), shadowOf(hod).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void todaysReportingTimeIsShown() {
        // The seed is changed before signing in, so the home's first request already sees a 09:15
        // punch for employee 103.
        standIn.reseed(seed -> seed.getAsJsonArray("punches").add(new JsonParser().parse("{\"emp\": \"103\", \"date\": \"+0\", \"in\": \"09:15\"}")));
        DashboardFragment home = signIn().dashboardFragment;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        StandIn.await(() -> home.binding.reportingTime.length() > 0);
        assertEquals("Reporting Time : 09:15 AM", home.binding.reportingTime.getText().toString());
    }

    @Test
    public void approvalsShowThePendingCountsOfTheReporteesAndARowOpensItsScreen() {
        DashboardHODActivity hod = signIn();
        hod.findViewById(R.id.navattendance).performClick();
        HodApprovalFragment approvals = hod.approvalFragment;
        // Waits until the binding exists and a holder sits at position 0, which means the list has
        // been laid out with data.
        StandIn.await(() -> approvals.binding != null && approvals.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // The expected title and pending count of each row, in list order.
        String[][] rows = {{"Leave's", "2"}, {"Manual Attendance", "1"}, {"Outdoor Attendance", "1"}, {"CCL Attendance", "1"}};
        for (int i = 0; i < 4; i++) {
            assertEquals(rows[i][0], approvals.aprovalList.get(i).getTitle());
            assertEquals(rows[i][1], approvals.aprovalList.get(i).getRemaningCount());
        }
        BindingViewHolder leaves = (BindingViewHolder) approvals.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // In this row layout the title goes into statusText and the count into titleText.
        assertEquals("Leave's", leaves.binding.statusText.getText().toString());
        assertEquals("2", leaves.binding.titleText.getText().toString());
        leaves.itemView.performClick();
        // Tapping the Leave's row opens the leave approval screen.
        assertEquals(LeaveApprovalActivity.class.getName(), shadowOf(hod).getNextStartedActivity().getComponent().getClassName());
    }
}
