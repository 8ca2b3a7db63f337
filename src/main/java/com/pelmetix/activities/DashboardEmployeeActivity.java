/*
 * Hosts the employee's bottom-navigation screen with dashboard, leave and attendance fragments,
 * and opens the screen that matches a tapped notification. onCreate binds the layout, hands tab
 * selection to a CallbackDispatcher, and selects home. It then reads "type" from the "Bundle"
 * extra. Each branch of the chain below, including the notification-list fallback, starts a new
 * activity on top. Back goes to the home tab while isHomeTab is false, and leaves the activity
 * only when it is true.
 */
package com.pelmetix.activities;

import app.binding.ViewBinder;

import android.content.Intent;
import android.os.Bundle;

import com.pelmetix.R;

import base.BaseActivity;

import app.databinding.DashboardEmployeeBinding;

import app.attendance2.AttendanceFragment;
import app.attendance2.DashboardFragment;
import fragments.LeaveFragment;

import app.zentatra.CallbackDispatcher;

import app.ui.SessionManager;

public class DashboardEmployeeActivity extends BaseActivity {

    public DashboardEmployeeBinding binding;
    public Bundle intentBundle;
    /**
     * onBackPressed sets this to true before it reselects home. Nothing in this class sets it to
     * false.
     */
    public Boolean isHomeTab = true;
    /**
     * This DashboardFragment comes from app.attendance2. The MD and HOD dashboards import theirs
     * from app.ui2.
     */
    public final DashboardFragment dashboardFragment = new DashboardFragment();
    public final LeaveFragment leaveFragment = new LeaveFragment();
    public final AttendanceFragment attendanceFragment = new AttendanceFragment();
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onBackPressed() {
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
        binding = ViewBinder.bind(this, R.layout.nav_bar_c);
        // This is null when the activity is launched without a "Bundle" extra. Then only the home
        // tab is shown.
        intentBundle = getIntent().getBundleExtra("Bundle");
        new SessionManager(this, 0);
        binding.bottomNavigationView.setOnItemSelectedListener(new CallbackDispatcher(this, 19));
        // Home is selected first, so any screen started below opens over the home tab.
        binding.bottomNavigationView.setSelectedItemId(R.id.navhome);
        if (intentBundle != null) {
            if (intentBundle.containsKey("type")) {
                String notificationType = intentBundle.getString("type");
                // The bundle is emptied once the type has been read, before the chosen screen is
                // started.
                intentBundle.clear();
                if (notificationType != null) {
                    Intent intent = null;
                    // Approved, rejected and birthday types open their screen. "...Applied" and
                    // unknown types open the notification list.
                    if (notificationType.equals("LeaveApproved") || notificationType.equals("LeaveRejected")) {
                        intent = new Intent(this, EmployeeLeavesActivity.class);
                    } else if (notificationType.equals("OutdoorApproved") || notificationType.equals("OutdoorRejected")) {
                        intent = new Intent(this, OutdoorAttendanceActivity.class);
                    } else if (notificationType.equals("ManualApproved") || notificationType.equals("ManualRejected")) {
                        intent = new Intent(this, ManualAttendanceActivity.class);
                    } else if (notificationType.equals("CCLApproved") || notificationType.equals("CCLRejected")) {
                        intent = new Intent(this, CCLAttendanceActivity.class);
                    } else if (notificationType.equals("BirthdayWishes")) {
                        intent = new Intent(this, BirthdaysThisMonthActivity.class);
                    } else {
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
