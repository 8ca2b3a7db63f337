/*
 * Hosts a bottom-navigation screen over dashboard, leave, approval and attendance fragments, and
 * routes a tapped notification. onCreate binds the layout and hands tab selection to a
 * CallbackDispatcher with code 20. It then selects home and reads "type" from the "Bundle" extra.
 * "...Applied" types only change the selected tab. Approved, rejected, birthday and unlisted types
 * start a screen through the single startActivity call at the end. Back goes home while isHomeTab
 * is false and closes the activity when it is true.
 */
package com.pelmetix.activities;

import app.binding.ViewBinder;

import android.content.Intent;
import android.os.Bundle;

import com.pelmetix.R;

import base.BaseActivity;

import app.databinding.DashboardHodBinding;

import app.attendance2.AttendanceFragment;
import fragments.LeaveFragment;

import app.ui2.DashboardFragment;
import app.ui2.HodApprovalFragment;

import app.zentatra.CallbackDispatcher;

import app.ui.SessionManager;

public class DashboardHODActivity extends BaseActivity {

    public DashboardHodBinding binding;
    public Bundle intentBundle;
    /**
     * onBackPressed sets this to true before it reselects home. Nothing in this class sets it to
     * false.
     */
    public Boolean isHomeTab = true;
    /**
     * Each fragment is created once per activity instance. DashboardFragment and
     * HodApprovalFragment come from app.ui2.
     */
    public final DashboardFragment dashboardFragment = new DashboardFragment();
    public final LeaveFragment leaveFragment = new LeaveFragment();
    public final HodApprovalFragment approvalFragment = new HodApprovalFragment();
    public final AttendanceFragment attendanceFragment = new AttendanceFragment();
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onBackPressed() {
        // On any other tab, back only returns to home.
        if (!isHomeTab) {
            isHomeTab = true;
            binding.bottomNavigationView.setSelectedItemId(R.id.navhome);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.bind(this, R.layout.nav_bar_d);
        // This is null when there is no "Bundle" extra. All notification handling below is then
        // skipped.
        intentBundle = getIntent().getBundleExtra("Bundle");
        new SessionManager(this, 0);
        binding.bottomNavigationView.setOnItemSelectedListener(new CallbackDispatcher(this, 20));
        // The dashboard tab is selected before the notification is handled, so an "...Applied"
        // type can then switch to the approval tab.
        binding.bottomNavigationView.setSelectedItemId(R.id.navhome);
        if (intentBundle != null) {
            if (intentBundle.containsKey("type")) {
                String notificationType = intentBundle.getString("type");
                // The bundle is emptied as soon as the type is read, whichever branch follows.
                intentBundle.clear();
                if (notificationType != null) {
                    // This stays null for the tab-only cases, so the check at the end starts
                    // nothing for them.
                    Intent intent = null;
                    // "...Applied" types switch to the approval tab. Approved and rejected types
                    // open the matching screen on top. Unknown types open the notification list.
                    switch (notificationType) {
                        case "LeaveApproved":
                        case "LeaveRejected":
                            intent = new Intent(this, EmployeeLeavesActivity.class);
                            break;
                        case "OutdoorApplied":
                            binding.bottomNavigationView.setSelectedItemId(R.id.navattendance);
                            break;
                        case "OutdoorApproved":
                        case "OutdoorRejected":
                            intent = new Intent(this, OutdoorAttendanceActivity.class);
                            break;
                        case "ManualApplied":
                            binding.bottomNavigationView.setSelectedItemId(R.id.navattendance);
                            break;
                        case "ManualApproved":
                        case "ManualRejected":
                            intent = new Intent(this, ManualAttendanceActivity.class);
                            break;
                        case "CCLApplied":
                            binding.bottomNavigationView.setSelectedItemId(R.id.navattendance);
                            break;
                        case "CCLApproved":
                        case "CCLRejected":
                            intent = new Intent(this, CCLAttendanceActivity.class);
                            break;
                        case "BirthdayWishes":
                            intent = new Intent(this, BirthdaysThisMonthActivity.class);
                            break;
                        case "LeaveApplied":
                            binding.bottomNavigationView.setSelectedItemId(R.id.navattendance);
                            break;
                        // Any type not listed above lands here and opens the notification list.
                        default:
                            intent = new Intent(this, NotificationListActivity.class);
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        }
    }
}
