/*
 * Shows the regional dashboard: a bottom navigation bar whose tab changes go to a
 * CallbackDispatcher, with the home tab selected at launch. The launch intent may carry a bundle
 * under "Bundle" whose "type" value either switches to the attendance tab or starts another
 * screen. Back presses return to the home tab before they are allowed to leave the activity.
 */
package com.pelmetix.activities;

import android.content.Intent;
import android.os.Bundle;

import com.pelmetix.R;

import app.attendance2.AttendanceFragment;
import fragments.LeaveFragment;

import base.BaseActivity;

import app.ui2.DashboardFragment;
import app.ui2.HodApprovalFragment;

import app.databinding.DashboardRmBinding;

import app.zentatra.CallbackDispatcher;

import app.ui.SessionManager;

import app.binding.ViewBinder;

public class DashboardRMActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;
    public DashboardRmBinding binding;
    public Bundle launchBundle;
    /**
     * Read by onBackPressed: while false, back reselects the home tab and sets this to true
     * instead of closing; while true, back falls through to the default behaviour.
     */
    public Boolean homeSelected = Boolean.TRUE;

    /**
     * Each fragment is created once per activity instance and held in a final field.
     */
    public final DashboardFragment dashboardFragment = new DashboardFragment();
    public final LeaveFragment leaveFragment = new LeaveFragment();
    public final HodApprovalFragment approvalFragment = new HodApprovalFragment();
    public final AttendanceFragment attendanceFragment = new AttendanceFragment();

    @Override
    public final void onBackPressed() {
        if (!homeSelected) {
            homeSelected = true;
            binding.bottomNavigationView.setSelectedItemId(R.id.navhome);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_dashboard_rm);

        // This is null when the activity is started without a "Bundle" extra; the routing block
        // below checks for that.
        launchBundle = getIntent().getBundleExtra("Bundle");
        new SessionManager(this, 0);
        // Tab switching is handled by the dispatcher
        binding.bottomNavigationView.setOnItemSelectedListener(new CallbackDispatcher(this, 21));

        // Home is selected first, so a notification type of the "...Applied" kind can then
        // override it with the attendance tab.
        binding.bottomNavigationView.setSelectedItemId(R.id.navhome);

        // A notification "type" routes to the matching screen
        if (launchBundle!=null && launchBundle.containsKey("type")) {
            String type = launchBundle.getString("type");
            int redirectTabId;
            Intent launchIntent = null;
            // clear() empties the bundle that launchBundle refers to, so "type" has to be read
            // before this call.
            launchBundle.clear();

            // A "type" key with a null value skips routing entirely, so the dashboard stays on
            // home.
            if (type != null) {
                // Example: "LeaveApproved" starts EmployeeLeavesActivity, and any unlisted value
                // opens NotificationListActivity. The four "...Applied" types only change the tab
                // and leave launchIntent null, so no screen is started.
                switch(type){
                    case "LeaveApplied":
                    case "ManualApplied":
                    case "OutdoorApplied":
                    case "CCLApplied":
                        redirectTabId = R.id.navattendance;
                        binding.bottomNavigationView.setSelectedItemId(redirectTabId);
                        break;
                    case "LeaveApproved":
                    case "LeaveRejected":
                        launchIntent = new Intent(this, EmployeeLeavesActivity.class);
                        break;
                    case "ManualApproved":
                    case "ManualRejected":
                        launchIntent = new Intent(this, ManualAttendanceActivity.class);
                        break;
                    case "OutdoorApproved":
                    case "OutdoorRejected":
                        launchIntent = new Intent(this, OutdoorAttendanceActivity.class);
                        break;
                    case "CCLApproved":
                    case "CCLRejected":
                        launchIntent = new Intent(this, CCLAttendanceActivity.class);
                        break;
                    case "BirthdayWishes":
                        launchIntent = new Intent(this, BirthdaysThisMonthActivity.class);
                        break;
                    default:
                        launchIntent = new Intent(this, NotificationListActivity.class);
                }
                if(launchIntent!=null) {
                    startActivity(launchIntent);
                }
            }
        }
    }

}
