/*
 * Signs in each role and checks its dashboard: which fragment fills frame_container, which
 * bottom-navigation items exist, and how Back moves from a tab to home and then closes. It also
 * checks where a push type in the launch intent leads. shown idles the main looper first, so
 * fragment transactions started by a click are done before the container is read.
 */
package com.pelmetix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.pelmetix.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.attendance2.AttendanceFragment;
import app.ui2.HodApprovalFragment;
import fragments.LeaveFragment;
import team.TeamFragment;
import testing.StandIn;

/** The five role dashboards: tabs, Back, and the push types they route. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {
    @Rule
    public final StandIn.Running standIn = new StandIn.Running();

    private static Class<?> shown(AppCompatActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass();
    }

    @Test
    public void eachRoleLandsOnItsHomeTabAndSwitchesTabs() {
        // Each row holds the user, the expected dashboard class and the home fragment. Only the
        // roles whose home is app.ui2.DashboardFragment have the approvals tab.
        Object[][] roles = {
                {"md1", DashBoardMDActivity.class, app.ui2.DashboardFragment.class},
                {"hod1", DashboardHODActivity.class, app.ui2.DashboardFragment.class},
                {"rm1", DashboardRMActivity.class, app.ui2.DashboardFragment.class},
                {"emp1", DashboardEmployeeActivity.class, app.attendance2.DashboardFragment.class},
                {"dpo1", DashboardDPOActivity.class, TeamFragment.class}};
        for (Object[] role : roles) {
            AppCompatActivity dashboard = (AppCompatActivity) StandIn.signIn((String) role[0], role[0] + "@123");
            assertEquals(role[1], dashboard.getClass());
            assertEquals(role[2], shown(dashboard));
            boolean approver = dashboard.findViewById(R.id.navattendance) != null;
            // approver is true exactly when navattendance exists, and that must match having the
            // app.ui2 home fragment.
            assertEquals(role[2] == app.ui2.DashboardFragment.class, approver);
            if (approver) {
                dashboard.findViewById(R.id.navattendance).performClick();
                assertEquals(HodApprovalFragment.class, shown(dashboard));
            }
            dashboard.findViewById(R.id.navprofile).performClick();
            assertEquals(AttendanceFragment.class, shown(dashboard));
            dashboard.findViewById(R.id.navlocation).performClick();
            assertEquals(LeaveFragment.class, shown(dashboard));

            // The first Back returns to the home fragment without finishing. A second Back, on the
            // home tab, finishes the dashboard.
            dashboard.onBackPressed();
            assertEquals(role[2], shown(dashboard));
            assertFalse(dashboard.isFinishing());
            dashboard.onBackPressed();
            assertTrue(dashboard.isFinishing());
        }
    }

    @Test
    public void aPushTypeOpensTheScreenItNames() {
        // rm1's session serves all six launches. Each row, not the signed-in role, names the
        // dashboard class that is built.
        StandIn.signIn("rm1", "rm1@123");
        // Each row holds the dashboard to launch, the push type, and the activity it must start.
        // Null means the push is handled in place by selecting the approvals tab.
        Object[][] pushes = {
                {DashBoardMDActivity.class, "LeaveApplied", null},
                {DashboardHODActivity.class, "CCLApplied", null},
                {DashboardRMActivity.class, "OutdoorApplied", null},
                {DashboardRMActivity.class, "LeaveApproved", EmployeeLeavesActivity.class},
                {DashboardEmployeeActivity.class, "ManualRejected", ManualAttendanceActivity.class},
                {DashboardDPOActivity.class, "BirthdayWishes", BirthdaysThisMonthActivity.class}};
        for (Object[] push : pushes) {
            Bundle bundle = new Bundle();
            bundle.putString("type", (String) push[1]);
            AppCompatActivity dashboard = (AppCompatActivity) Robolectric.buildActivity((Class<? extends AppCompatActivity>) push[0],
                    new Intent().putExtra("Bundle", bundle)).setup().get();
            // The next started activity is read for every row but checked only when an activity is
            // expected.
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            if (push[2] == null) {
                assertEquals(R.id.navattendance, ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).getSelectedItemId());
                assertEquals(HodApprovalFragment.class, shown(dashboard));
            } else {
                assertEquals(((Class<?>) push[2]).getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void theDpoDashboardShowsTheServersMessageWhenNoOneHasABirthday() {
        // With no user holding Employee_DOB, nobody has a birthday, so the test expects the
        // server's No Record Found!! toast.
        standIn.reseed(seed -> {
            seed.getAsJsonArray("users").forEach(u -> u.getAsJsonObject().remove("Employee_DOB"));
            // dpo1 has punched in today, so the home tab's reporting time toasts nothing.
            seed.getAsJsonArray("punches").add(new JsonParser().parse("{\"emp\": \"105\", \"date\": \"+0\", \"in\": \"09:10\"}"));
        });
        DashboardDPOActivity dpo = (DashboardDPOActivity) StandIn.signIn("dpo1", "dpo1@123");
        StandIn.await(() -> dpo.teamFragment.binding.reportingTimeText.length() > 0);
        assertEquals("Reporting Time : 09:10 AM", dpo.teamFragment.binding.reportingTimeText.getText().toString());
        StandIn.assertToasted("No Record Found!!");
    }
}
